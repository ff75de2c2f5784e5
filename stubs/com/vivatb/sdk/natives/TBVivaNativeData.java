// Stand-in for the TBViva ad SDK's native ad data (com.vivatb.sdk, no public artifact): a blank test ad of the
// image pattern (1), with no title, images or app info. It offers no dislike reasons.
package com.vivatb.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

public class TBVivaNativeData {
    private static final String TAG = "TBVivaNative";

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    /** The advertised app's details; a blank test ad has none. */
    public static class AppInfo {
        public String getAppName() {
            return null;
        }

        public String getDeveloperName() {
            return null;
        }

        public String getAppVersion() {
            return null;
        }

        public String getPrivacyUrl() {
            return null;
        }

        public String getPermissionInfoUrl() {
            return null;
        }

        public String getFunctionDescUrl() {
            return null;
        }
    }

    private List<View> clickViews = Collections.emptyList();

    public int getAdPatternType() {
        return 1;
    }

    public String getTitle() {
        return "";
    }

    public String getCTAText() {
        return "";
    }

    public List<String> getImageUrlList() {
        return Collections.emptyList();
    }

    public AppInfo getAppInfo() {
        return new AppInfo();
    }

    /** Makes the view with the app's renderer, fills it and puts it in the container. */
    public void connectAdToView(Activity activity, TBVivaNativeContainer container,
            TBVivaNativeRender<TBVivaNativeData> render) {
        View view = render.createView(activity, getAdPatternType());
        render.renderAdView(view, this);
        container.removeAllViews();
        container.addView(view);
    }

    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
    }

    public void bindViewForInteraction(Context context, View root, List<View> clickViews, List<View> creativeViews,
            View dislikeView) {
        this.clickViews = clickViews;
        for (View view : clickViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "ad clicked");
                }
            });
        }
    }

    public void bindImageViews(Context context, List<ImageView> imageViews, int defaultImageRes) {
        for (ImageView imageView : imageViews) {
            imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    public void bindMediaView(Context context, FrameLayout mediaLayout) {
        View blank = new View(context);
        blank.setBackgroundColor(Color.WHITE);
        mediaLayout.removeAllViews();
        mediaLayout.addView(blank);
    }

    public void destroy() {
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
    }
}

// Part of the stand-in for the TBViva ad SDK (com.vivatb.sdk, no public artifact): the one blank test ad it serves
// for each request, and the reasons it refuses a request. The ad is a white page with a label and a close button.
package com.vivatb.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BlankAd {
    /** A blank video plays this long before it ends; a splash shows this long before it closes. */
    public static final long PLAY_MILLIS = 5000;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Events {
        void onClicked();

        void onEnded();

        void onClosed();
    }

    /** Why a request gets no ad, or null when it gets one. */
    public static TBVivaError refusal(String placementId) {
        if (TBVivaAd.sharedAds().appId == null) {
            return new TBVivaError(600100, "SDK not started");
        }
        if (placementId == null || placementId.isEmpty()) {
            return new TBVivaError(600200, "no placement id");
        }
        return null;
    }

    /** The ad's page: a click on it is an ad click, the button closes it. */
    public static FrameLayout page(Context context, String label, String closeText, final Runnable onClick,
            final Runnable onClose) {
        FrameLayout page = new FrameLayout(context);
        page.setBackgroundColor(Color.WHITE);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.run();
            }
        });
        TextView text = new TextView(context);
        text.setText(label);
        page.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        Button close = new Button(context);
        close.setText(closeText);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose.run();
            }
        });
        page.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return page;
    }

    /** Shows a blank video full screen: it ends after PLAY_MILLIS; closing it (button or back) ends the show. */
    public static void play(Activity activity, final Events events) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final Runnable end = new Runnable() {
            @Override
            public void run() {
                events.onEnded();
            }
        };
        dialog.setContentView(page(activity, "Test ad", "Close", new Runnable() {
            @Override
            public void run() {
                events.onClicked();
            }
        }, new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }));
        dialog.setOnDismissListener(d -> {
            MAIN.removeCallbacks(end);
            events.onClosed();
        });
        dialog.show();
        MAIN.postDelayed(end, PLAY_MILLIS);
    }
}

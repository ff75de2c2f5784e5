/*
 * Renders a native ad into one of two cached layouts for the ad SDK. createView inflates or reuses
 * the view for a style id and records whether the small id set applies. renderAdView relies on
 * that flag: it looks up the child views, shows the part matching the ad's pattern type, registers
 * views for interaction, loads images or the media view, and fills the app info fields and link
 * buttons. The view fields are reassigned on every render, so they refer to the last rendered
 * view.
 */
package com.misarel.android.sigmob;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misarel.android.MainActivityHolder;
import com.vivatb.sdk.natives.TBVivaNativeData;
import com.vivatb.sdk.natives.TBVivaNativeRender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAdRender implements TBVivaNativeRender<TBVivaNativeData> {

    private static final String TAG = NativeAdRender.class.getSimpleName();

    private Context context;

    private TextView mAppName;
    private TextView mAppVersion;
    private TextView mDevName;
    private TextView mPrivacyUrl;
    private TextView mPermissionInfoUrl;
    private TextView mFunctionDescUrl;

    private ImageView mImagePoster;

    private FrameLayout mMediaViewLayout;

    private LinearLayout native_3img_ad_container;
    private ImageView img_1,img_2,img_3;
    /**
     * Set by createView and read by renderAdView, so each render must follow the createView call
     * for the same style id.
     */
    private boolean mIsSmall;
    /**
     * Holds one inflated view per style id for the renderer's lifetime. A later createView with
     * the same id returns the same view, so visibility set by an earlier render carries over.
     */
    private Map<Integer,View> developViewMap = new HashMap<>();

    @Override
    public View createView(Context context, int i) {
        Log.d(TAG, "createView" + i);
        this.context = context;
        View view = developViewMap.get(i);
        if (view == null) {
            if(i == 1){ // small style
                // renderAdView picks its id set from this flag; it is set again below so that it
                // also matches a view returned from the cache.
                mIsSmall = true;
                view = LayoutInflater.from(context).inflate(R.layout.native_ad_item_small,null);
            }else{
                mIsSmall = false;
                view = LayoutInflater.from(context).inflate(R.layout.native_ad_item_normal, null);
            }
            view.setClickable(false);
            developViewMap.put(i, view);
        }
        mIsSmall = i == 1;
        // A cached view may still be attached to the container it was last shown in. It is
        // detached so the caller can add it again, since a ViewGroup refuses a child that already
        // has a parent.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void renderAdView(final View view, final TBVivaNativeData adData) {
        Log.d(TAG, "renderAdView:" + adData.getTitle());

        // The small layout uses its own ids, suffixed 2, for the same six text fields. Both
        // layouts share the media, poster and three-image ids below.
        if(mIsSmall){
            mAppName = view.findViewById(R.id.app_name2);
            mDevName = view.findViewById(R.id.dev_name2);
            mAppVersion = view.findViewById(R.id.app_version2);
            mPrivacyUrl = view.findViewById(R.id.privacy_url2);
            mPermissionInfoUrl = view.findViewById(R.id.permission_info_url2);
            mFunctionDescUrl = view.findViewById(R.id.function_desc_url2);

        }else{
            mAppName = view.findViewById(R.id.app_name);
            mDevName = view.findViewById(R.id.dev_name);
            mAppVersion = view.findViewById(R.id.app_version);
            mPrivacyUrl = view.findViewById(R.id.privacy_url);
            mPermissionInfoUrl = view.findViewById(R.id.permission_info_url);
            mFunctionDescUrl = view.findViewById(R.id.function_desc_url);
        }

        mMediaViewLayout = view.findViewById(R.id.media_layout);
        mImagePoster = view.findViewById(R.id.img_poster);
        FrameLayout mCustomLayout = view.findViewById(R.id.custom_container);
        native_3img_ad_container = view.findViewById(R.id.native_3img_ad_container);
        img_1 = view.findViewById(R.id.img_1);
        img_2 = view.findViewById(R.id.img_2);
        img_3 = view.findViewById(R.id.img_3);

        // viewList holds the root view plus the media part for the pattern type and is passed to
        // bindViewForInteraction; nonViews is passed empty.
        List<View> viewList = new ArrayList<>();
        viewList.add(view);
        List<View> nonViews = new ArrayList<>();
        // imageViews collects the views that need an image loaded. It stays empty for video and
        // for unknown types, which sends the later step to the media branch.
        List<ImageView> imageViews = new ArrayList<>();
        int  patternType = adData.getAdPatternType();
        Log.d(TAG, "patternType:" + patternType);
        // Big and small image ads show only the poster. Video (4) adds the media layout here and
        // sets visibility later, and group image (3) shows the three-image row. Other values add
        // nothing and leave visibility as the previous render left it.
        if(patternType == 1 || patternType == 2 ){ //大图（1）小图（2）
            native_3img_ad_container.setVisibility(View.GONE);
            mMediaViewLayout.setVisibility(View.GONE);
            mImagePoster.setVisibility(View.VISIBLE);
            viewList.add(mImagePoster);
            imageViews.add(mImagePoster);
        }else if(patternType == 4 ){ //视频（4）
            viewList.add(mMediaViewLayout);
        }else if(patternType == 3){ //组图（3）
            native_3img_ad_container.setVisibility(View.VISIBLE);
            mMediaViewLayout.setVisibility(View.GONE);
            viewList.add(native_3img_ad_container);
            imageViews.add(img_1);
            imageViews.add(img_2);
            imageViews.add(img_3);
        }
        adData.bindViewForInteraction(context, view, viewList, nonViews, null);

        if(!imageViews.isEmpty()){
            if(patternType == 1 || patternType == 2 ){ //大图（1）小图（2）
                // The loop keeps the last URL in the list: for [a, b] it loads b. An empty list
                // leaves imgUrl null, and the poster is then handed to the SDK's bindImageViews
                // instead.
                String imgUrl = null;
                for (String temp : adData.getImageUrlList()) {
                    imgUrl = temp;
                }
                if (imgUrl != null) {
                    // Glide is tied to the stored activity, not to the context passed to
                    // createView, so the load follows that activity's lifecycle.
                    Glide.with(MainActivityHolder.ACTIVITY).load(imgUrl).into(imageViews.get(0));
                } else {
                    adData.bindImageViews(context, imageViews, 0);
                }
            }else{
                adData.bindImageViews(context, imageViews, 0);
            }
        }else{
            // For video, the poster and three-image row are hidden here, since the first branch
            // added the media layout without changing visibility.
            if(patternType == 4 ){ //视频（4）
                mImagePoster.setVisibility(View.GONE);
                native_3img_ad_container.setVisibility(View.GONE);
                mMediaViewLayout.setVisibility(View.VISIBLE);
                adData.bindMediaView(context, mMediaViewLayout);
            }
        }

        String ctaText = adData.getCTAText();
        Log.d(TAG, "ctaText:" + ctaText);
        updateAdAction(ctaText);

        try {
            // A null field is made INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            if (adData.getAppInfo().getAppName() == null) {
                mAppName.setVisibility(View.INVISIBLE);
            } else {
                mAppName.setVisibility(View.VISIBLE);
                mAppName.setText(adData.getAppInfo().getAppName());
            }
            if (adData.getAppInfo().getDeveloperName() == null) {
                mDevName.setVisibility(View.INVISIBLE);
            } else {
                mDevName.setVisibility(View.VISIBLE);
                mDevName.setText(adData.getAppInfo().getDeveloperName());
            }
            if (adData.getAppInfo().getAppVersion() == null) {
                mAppVersion.setVisibility(View.INVISIBLE);
            } else {
                mAppVersion.setVisibility(View.VISIBLE);
                mAppVersion.setText(adData.getAppInfo().getAppVersion());
            }
            // Each link is shown only when its URL is neither null nor empty. The click listener
            // reads the URL again at click time and opens it with ACTION_VIEW from the stored
            // activity.
            if (adData.getAppInfo().getPrivacyUrl() != null && !adData.getAppInfo().getPrivacyUrl().isEmpty()) {
                Log.d(TAG, "mPrivacyUrl" + adData.getAppInfo().getPrivacyUrl());
                mPrivacyUrl.setVisibility(View.VISIBLE);
                mPrivacyUrl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = adData.getAppInfo().getPrivacyUrl();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        MainActivityHolder.ACTIVITY.startActivity(intent);
                    }
                });
            } else {
                mPrivacyUrl.setVisibility(View.INVISIBLE);
            }

            if (adData.getAppInfo().getPermissionInfoUrl() != null && !adData.getAppInfo().getPermissionInfoUrl().isEmpty()) {
                Log.d(TAG, "mPermissionInfoUrl" + adData.getAppInfo().getPermissionInfoUrl());
                mPermissionInfoUrl.setVisibility(View.VISIBLE);
                mPermissionInfoUrl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = adData.getAppInfo().getPermissionInfoUrl();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        MainActivityHolder.ACTIVITY.startActivity(intent);
                    }
                });
            } else {
                mPermissionInfoUrl.setVisibility(View.INVISIBLE);
            }

            if (adData.getAppInfo().getFunctionDescUrl() != null && !adData.getAppInfo().getFunctionDescUrl().isEmpty()) {
                Log.d(TAG, "mFunctionDescUrl" + adData.getAppInfo().getFunctionDescUrl());
                mFunctionDescUrl.setVisibility(View.VISIBLE);
                mFunctionDescUrl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = adData.getAppInfo().getFunctionDescUrl();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        MainActivityHolder.ACTIVITY.startActivity(intent);
                    }
                });
            } else {
                mFunctionDescUrl.setVisibility(View.INVISIBLE);
            }

        } catch (Exception e) {
            // Any exception in this block, such as a missing app info object, hides all six
            // fields, including any already filled before the failure.
            Log.e(TAG, e.getMessage());
            mAppName.setVisibility(View.INVISIBLE);
            mDevName.setVisibility(View.INVISIBLE);
            mAppVersion.setVisibility(View.INVISIBLE);
            mPrivacyUrl.setVisibility(View.INVISIBLE);
            mPermissionInfoUrl.setVisibility(View.INVISIBLE);
            mFunctionDescUrl.setVisibility(View.INVISIBLE);
        }

    }

    public void updateAdAction(String ctaText) {

    }


}

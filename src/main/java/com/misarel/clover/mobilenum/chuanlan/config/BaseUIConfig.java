/*
 * Holds the activity, context and dp screen size shared by one-key-login auth page configurators.
 * The static factory always returns a DialogPortConfig, passing both strings through to its
 * constructor. Subclasses call updateScreenSize before building the page so that mScreenWidthDp
 * and mScreenHeightDp match the orientation the page will use. initSwitchView builds a centered
 * text view for the page.
 */
package com.misarel.clover.mobilenum.chuanlan.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misarel.clover.mobilenum.MobileNumCallback;
import com.misarel.clover.mobilenum.R;
import com.misarel.clover.mobilenum.ali.AppUtils;

public abstract class BaseUIConfig {
    public Context mContext;
    public Activity mActivity;
    public int mScreenWidthDp;
    public int mScreenHeightDp;

    public BaseUIConfig(Activity activity) {
        this.mActivity = activity;
        // The application context is kept beside the activity, and the dp-to-pixel helpers are
        // called with it.
        this.mContext = mActivity.getApplicationContext();
    }

    public static BaseUIConfig init(Activity activity, String switchAccText, String titleWords) {
        return new DialogPortConfig(activity, switchAccText, titleWords);
    }

    /**
     * 配置授权页面
     */
    public abstract void configAuthPage(MobileNumCallback mobileNumcallback);

    /**
     * No-op hook that subclasses may override.
     */
    public void onResume() {
    }

    /**
     * @param top top margin in dp
     * @return the switch text view
     */
    protected View initSwitchView(int top) {
        TextView switchTv = new TextView(mActivity);
        // Width wraps the text and height is fixed at 50dp, converted to pixels.
        RelativeLayout.LayoutParams switchLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, AppUtils.dp2px(mActivity, 50));
        // The top argument is in dp and becomes a pixel margin here.
        switchLp.setMargins(0, AppUtils.dp2px(mContext, top), 0, 0);
        switchLp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        switchTv.setText(R.string.switch_msg);
        switchTv.setTextColor(0xFF000000);
        switchTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        switchTv.setLayoutParams(switchLp);
        return switchTv;
    }

    protected void updateScreenSize(int authPageOrientation) {
        // Display size in dp as currently reported, before any swap for orientation.
        int screenHeightDp = AppUtils.px2dp(mContext, AppUtils.getPhoneHeightPixels(mContext));
        int screenWidthDp = AppUtils.px2dp(mContext, AppUtils.getPhoneWidthPixels(mContext));
        int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
        // USER defers to whatever orientation the activity has requested.
        if (authPageOrientation == ActivityInfo.SCREEN_ORIENTATION_USER) {
            authPageOrientation = mActivity.getRequestedOrientation();
        }
        // A landscape request forces ROTATION_90 so width and height swap, and a portrait request
        // forces ROTATION_180 so they stay. Any other value keeps the real display rotation.
        // Example: the display reports 360 wide and 780 high, and a landscape request is made;
        // mScreenWidthDp becomes 780 and mScreenHeightDp becomes 360.
        if (authPageOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                authPageOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE ||
                authPageOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
            rotation = Surface.ROTATION_90;
        } else if (authPageOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
                authPageOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT ||
                authPageOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            rotation = Surface.ROTATION_180;
        }
        switch (rotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                mScreenWidthDp = screenWidthDp;
                mScreenHeightDp = screenHeightDp;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                mScreenWidthDp = screenHeightDp;
                mScreenHeightDp = screenWidthDp;
                break;
            // An unknown rotation leaves both fields at their previous values.
            default:
        }
    }

}

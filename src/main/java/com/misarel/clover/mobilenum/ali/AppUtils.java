/*
 * Static helpers that convert between dp and pixels using the display density and read the default
 * display's pixel width and height.
 */
package com.misarel.clover.mobilenum.ali;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils {

    public static int dp2px(Context context, float dpValue) {
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75
            // gives 27.5 + 0.5 = 28.
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception e) {
            // If the density cannot be read, the dp value is returned truncated, as if density
            // were 1.
            return (int) dpValue;
        }
    }

    public static int px2dp(Context context, float pxValue) {
        try {
            float scale = context.getResources().getDisplayMetrics().density;
            // Same rounding in reverse: 28 px at density 2.75 gives 10.18 + 0.5, which truncates
            // to 10.
            return (int) (pxValue / scale + 0.5f);
        } catch (Exception e) {
            return (int) pxValue;
        }
    }

    /**
     * 获取手机的宽度。像素
     *
     * @param ctx 上下文
     * @return 手机屏幕宽度
     */
    public static int getPhoneWidthPixels(Context ctx) {
        // Without a window manager the metrics stay at their defaults, so the width returned is 0.
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.widthPixels;
    }

    /**
     * 获取手机的高度。像素
     *
     * @param ctx 上下文
     * @return 手机屏幕高度
     */
    public static int getPhoneHeightPixels(Context ctx) {
        // Same lookup as the width; returns 0 when no window manager is available.
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.heightPixels;
    }
}

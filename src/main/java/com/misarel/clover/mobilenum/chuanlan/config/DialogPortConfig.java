/*
 * Builds the theme for the one-key-login authorization page and installs it on the
 * OneKeyLoginManager singleton. It first chooses an orientation and refreshes the inherited screen
 * size. It then loads drawables and makes an extra "other login" text view. Finally it chains
 * these into a ShanYanUIConfig. Tapping that text view reports result code 3 through the supplied
 * callback, so the caller can switch login methods.
 */
package com.misarel.clover.mobilenum.chuanlan.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.misarel.clover.mobilenum.MobileNumCallback;
import com.misarel.clover.mobilenum.R;
import com.misarel.clover.mobilenum.ali.AppUtils;

public class DialogPortConfig extends BaseUIConfig {
    private String mPackageName;
    private String mTitleWords;

    public DialogPortConfig(Activity activity, String packageName, String titleWords) {
        super(activity);
        this.mPackageName = packageName;
        this.mTitleWords = titleWords;
    }

    @Override
    public void configAuthPage(MobileNumCallback callBack) {

        //屏幕方向,强制竖屏即为7,其它参数非特殊需求不需更改
        //强制横屏即为6,其它参数非特殊需求不需更改
        int authPageOrientation;
        // On API level 26 the orientation is USER, so updateScreenSize follows the activity's
        // requested orientation. Every other level forces sensor portrait.
        if (Build.VERSION.SDK_INT == 26) {
            authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_USER;
        } else {
            authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // Refreshes the inherited mScreenWidthDp and mScreenHeightDp for the chosen orientation.
        updateScreenSize(authPageOrientation);

        // All three drawables come from the application context's resources and are handed to the
        // builder below.
        Drawable imgClose = mContext.getResources().getDrawable(R.drawable.icon_close);
        Drawable imgLoginbtn = mContext.getResources().getDrawable(R.drawable.login_btn_bg);
        Drawable miconDrawable =mContext.getResources().getDrawable(R.drawable.mobilenum_icon);

        // The custom view uses 20sp text and is centered horizontally with a 270dp top margin.
        // That places it below the login button, which is offset by 214.
        TextView textView = new TextView(mContext);
        textView.setText("其他方式登录");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, AppUtils.dp2px(mContext,270), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(layoutParams);


        // Vertical offsets run top to bottom: logo 18, slogan 118, number field 160, login button
        // 214, then the custom view at 270dp. Several setters appear twice in the chain, and the
        // logo, title and size calls are repeated with new values. When changing one, edit the
        // later call.
        ShanYanUIConfig authPageConfig = new ShanYanUIConfig.Builder()
                .setLogoImgPath(miconDrawable)
                // 自定义log图片宽度
                .setLogoWidth(200)
                // 自定义log图片高度
                .setLogoHeight(230)
                // 设置标题栏文字
                .setNavText(mTitleWords)
                // 设置标题栏背景颜色
                .setNavColor(0xffffff00)
                // 导航栏文字颜色
                .setNavTextColor(0xff000000)
                // 自定义导航栏返回按钮图片
                .setNavReturnImgPath(imgClose)
                .setNavReturnBtnWidth(25)
                .setNavReturnBtnHeight(25)
                .setNavReturnBtnOffsetRightX(0)
                .setNavText(mTitleWords)
                .setLogoHidden(true)
                .setLogoOffsetY(18)
                // 自定义logo图片
                .setLogoImgPath(miconDrawable)
                .setLogoHidden(false)
                .setLogoWidth(80)
                .setLogoHeight(80)
                .setSloganOffsetY(118)
                .setPrivacyState(false)
                .setPrivacyCustomToastText("请同意服务条款")
                .setNumFieldOffsetY(160)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnOffsetY(214)
                .addCustomView(textView, true, false, new ShanYanCustomInterface() {
                    @Override
                    public void onClick(Context context, View view) {
                        // A null callback makes the tap do nothing. Otherwise the result is code 3
                        // with an empty message.
                        if (callBack != null) {
                            // 切换到其他登录方式
                            callBack.onResult(3, "");
                        }

                    }
                })
                .setAppPrivacyOne("隐私政策", "http://game-app.example/privacy.html")
                .setAppPrivacyTwo("用户协议", "https://studio.example/site/protocol")
                .build();
        // 授权页面相关设置
        OneKeyLoginManager.getInstance().setAuthThemeConfig(authPageConfig, null);

    }
}

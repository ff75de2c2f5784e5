/*
 * Configures the one-tap login authorization page as a centred portrait dialog, titled with the
 * caller's words and sized from the current screen width. configAuthPage first clears earlier
 * custom registrations, then picks the orientation, refreshes the screen size with it and hands
 * one built AuthUIConfig to the auth helper.
 */
package com.misarel.clover.mobilenum.ali.config;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.widget.ImageView;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public class DialogPortConfig extends BaseUIConfig {
    private String mPackageName;
    /**
     * Shown as the navigation bar title of the dialog.
     */
    private String mTitleWords;

    public DialogPortConfig(Activity activity, PhoneNumberAuthHelper authHelper, String packageName, String titleWords) {
        super(activity, authHelper);
        this.mPackageName = packageName;
        this.mTitleWords = titleWords;
    }

    @Override
    public void configAuthPage() {

        // Clearing earlier registrations first keeps repeated calls from stacking custom views
        // from a previous configuration on top of this one.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        int configUIOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Only on API level 26 is the orientation BEHIND, which follows the activity underneath
        // instead of locking to portrait.
        if (Build.VERSION.SDK_INT == 26) {
            configUIOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        updateScreenSize(configUIOrientation);
        // 80% of the screen width in dp, truncated: a 360 dp screen gives a 288 dp wide dialog,
        // while the height stays fixed at 457.
        int dialogWidth = (int) (mScreenWidthDp * 0.8f);

        // Vertical offsets stack from the dialog top: logo at 18 (80 high, ending at 98), slogan
        // at 118, number at 160, login button at 214 and the switch link at 288.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavText(mTitleWords)
                .setNavColor(0xffffff00)
                .setNavTextColor(Color.BLACK)

                .setNavReturnImgPath("icon_close")
                .setNavReturnImgHeight(16)
                .setNavReturnImgWidth(16)
                .setNavReturnScaleType(ImageView.ScaleType.CENTER)

                .setLogoOffsetY(18)
                .setLogoImgPath("mobilenum_icon")
                .setLogoHidden(false)
                .setLogoWidth(80)
                .setLogoHeight(80)

                .setSloganOffsetY(118)

                .setNumFieldOffsetY(160)
                .setNumberSizeDp(24)

                .setLogBtnText("本机号码一键登录")
                .setLogBtnOffsetY(214)
                .setSwitchAccText("其他方式登录")
                .setSwitchOffsetY(288)

                .setAppPrivacyOne("隐私政策", "http://app.example/privacy.html")
                .setAppPrivacyTwo("用户协议", "https://company.example/site/protocol")

                .setPageBackgroundPath("dialog_page_background")

                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")

                .setScreenOrientation(configUIOrientation)
                .setDialogWidth(dialogWidth)
                .setDialogHeight(457)
                .setDialogBottom(false)

                .create());
    }

}

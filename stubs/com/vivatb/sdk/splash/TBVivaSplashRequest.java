// Stand-in for the TBViva ad SDK's splash ad request (com.vivatb.sdk, no public artifact).
package com.vivatb.sdk.splash;

import java.util.Map;

public class TBVivaSplashRequest {
    final String placementId;
    boolean disableAutoHideAd;
    String appTitle;
    String appDesc;

    public TBVivaSplashRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    /** With true, the ad's page stays when the splash closes; the app takes it down. */
    public void setDisableAutoHideAd(boolean disableAutoHideAd) {
        this.disableAutoHideAd = disableAutoHideAd;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }
}

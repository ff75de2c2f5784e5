// Stand-in for the TBViva ad SDK's splash ad listener (com.vivatb.sdk, no public artifact).
package com.vivatb.sdk.splash;

import com.vivatb.sdk.TBVivaError;
import com.vivatb.sdk.models.AdInfo;

public interface TBVivaSplashListener {
    void onSplashAdSuccessLoad(String placementId);

    void onSplashAdFailToLoad(TBVivaError error, String placementId);

    void onSplashAdSuccessPresent(AdInfo adInfo);

    void onSplashAdClicked(AdInfo adInfo);

    void onSplashClosed(AdInfo adInfo, TBVivaSplashEye splashEye);
}

// Stand-in for the TBViva ad SDK's splash eye (com.vivatb.sdk, no public artifact): what is left of a closed splash
// ad on screen; destroy() takes it down.
package com.vivatb.sdk.splash;

import android.view.View;
import android.view.ViewGroup;

public class TBVivaSplashEye {
    private final View adView;

    TBVivaSplashEye(View adView) {
        this.adView = adView;
    }

    public void destroy() {
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}

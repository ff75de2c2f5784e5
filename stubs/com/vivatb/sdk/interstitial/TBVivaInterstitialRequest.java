// Stand-in for the TBViva ad SDK's full-screen video request (com.vivatb.sdk, no public artifact).
package com.vivatb.sdk.interstitial;

import java.util.Map;

public class TBVivaInterstitialRequest {
    final String placementId;

    public TBVivaInterstitialRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}

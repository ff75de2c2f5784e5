// Stand-in for the TBViva ad SDK's native (feed) ad request (com.vivatb.sdk, no public artifact).
package com.vivatb.sdk.natives;

import java.util.Map;

public class TBVivaNativeRequest {
    final String placementId;
    final int adCount;

    public TBVivaNativeRequest(String placementId, String userId, int adCount, Map<String, Object> options) {
        this.placementId = placementId;
        this.adCount = adCount;
    }
}

package com.misarel.android.platform;

import java.util.HashMap;
import java.util.Map;

/**
 * What a finished payment hands back to the game, keyed by the PlatformConstants PAYMENT_* names.
 */
public class PaymentResult {
    private String orderId;
    private String tradeId;
    private String channelId;
    private Map<String, Object> detail;

    public static PaymentResult createResult(String orderId, String tradeId, String channelId,
            Map<String, Object> detail) {
        PaymentResult result = new PaymentResult();
        result.orderId = orderId;
        result.tradeId = tradeId;
        result.channelId = channelId;
        result.detail = detail;
        return result;
    }

    /**
     * The detail entry is left out when there is none.
     */
    public Map<String, Object> asMap() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(PlatformConstants.PAYMENT_ORDER_ID, orderId);
        map.put(PlatformConstants.PAYMENT_TRADE_ID, tradeId);
        map.put(PlatformConstants.PAYMENT_CHANNEL_ID, channelId);
        if (detail != null) {
            map.put(PlatformConstants.PAYMENT_DETAIL, detail);
        }
        return map;
    }
}

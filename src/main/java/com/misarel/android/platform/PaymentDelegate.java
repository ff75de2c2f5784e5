package com.misarel.android.platform;

import com.misarel.android.InvokeCallback;

import java.util.Map;

/**
 * A payment channel that APSManager keeps by type number. The game asks it for an order id, then
 * buys with that id; the result reaches the callback.
 */
public interface PaymentDelegate {
    String generateOrderId();

    void buy(String tradeId, Map<String, Object> params, InvokeCallback callback);
}

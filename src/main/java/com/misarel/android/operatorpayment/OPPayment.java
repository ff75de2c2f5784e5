package com.misarel.android.operatorpayment;

import com.misarel.android.platform.PaymentDelegate;

/**
 * A payment channel that names itself in its results (PaymentResult's channel).
 */
public interface OPPayment extends PaymentDelegate {
    String getConsumerName();
}

/*
 * Reuses UnicomPayment's payment flow unchanged, adding only a private log tag.
 */
package com.misarel.android.operatorpayment.unicom;

public class UniMultiPayment extends UnicomPayment {
    private static final String TAG = "UniMultiPayment";

}

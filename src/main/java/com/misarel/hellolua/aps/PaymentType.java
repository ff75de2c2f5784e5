/*
 * Lists payment type codes with a delegate class name for each, and can lazily build and cache one
 * delegate per constant. typeOf resolves a code to its constant, and getDelegate instantiates the
 * named class by reflection the first time it is asked. APSManager uses the codes of two constants
 * here for its registration checks and builds payment delegates from its own class name argument.
 */
package com.misarel.hellolua.aps;

import com.misarel.android.platform.PaymentDelegate;
import com.misarel.android.utils.LogUtils;

public enum PaymentType {

    /**
     * Codes are not contiguous. For example, typeOf(2) finds no constant and returns null.
     */
    CHINA_MOBILE(1, "com.misarel.android.operatorpayment.cmmm.CmmmPayment"),
    CHINA_TELECOM(3, "com.misarel.android.operatorpayment.telecom.TelecomPayment"),
    WDJ(4, "com.misarel.android.platform.wandoujia.WandoujiaPaymentDelegate"),
    QQ(5, "com.misarel.android.platform.tencent.TencentPaymentDelegate"),
    MI(6, "com.misarel.android.platform.xiaomi.MiGamePaymentDelegate"),
    QIHOO(7, "com.misarel.android.platform.qihoo.QihooPaymentDelegate"),
    MDO(8, "com.misarel.android.operatorpayment.chinamobile.MdoPaymentDelegate"),
    CHINA_MOBILE_GAME(9, "com.misarel.android.operatorpayment.cmgame.CMGamePayment"),
    DUOKU(10, "com.misarel.hellolua.duoku.DuokuPaymentDelegate"),
    WECHAT(11, "com.misarel.clover.wechat.WechatPaymentDelegate"),
    ALIPAY(12, "com.misarel.clover.alipay.sdk.AliPaymentDelegate"),
    VIVO(14, "com.misarel.android.vivosdk.VivoPaymentDelegate"),
    QQWALLET(22, "com.misarel.clover.tencent.MidasPaymentDelegate");

    private PaymentDelegate delegate;
    private int type;
    private String delegateClazz;
    private String helperClazz;
    private static String TAG = PaymentType.class.getSimpleName();

    private PaymentType(int type, String delegateClazz, String helperClazz) {
        this.type = type;
        this.delegateClazz = delegateClazz;
        this.helperClazz = helperClazz;
    }

    private PaymentType(int type, String delegateClazz) {
        this(type, delegateClazz, null);
    }

    public int getType() {
        return type;
    }

    public String getDelegateClazz() {
        return delegateClazz;
    }

    public String getHelperClazz() {
        return helperClazz;
    }

    public PaymentDelegate getDelegate() {
        // The null check outside the lock skips synchronization once the delegate exists. The
        // inner check stops two threads from both creating one.
        if (this.delegate == null && this.delegateClazz != null) {
            synchronized (this) {
                if (this.delegate == null) {
                    try {
                        this.delegate = (PaymentDelegate) Class.forName(this.delegateClazz).newInstance();
                    } catch (Exception e) {
                        LogUtils.e(this.getClass().getSimpleName(), "getDelegate exception: " + e.toString());
                    }
                }
            }
        }

        return this.delegate;
    }

    public static PaymentType typeOf(int type) {
        // Returns the first match in declaration order, or null when no constant carries the code.
        for (PaymentType pt : values()) {
            if (type == pt.getType()) {
                return pt;
            }
        }
        return null;
    }
}

/*
 * String keys shared across the platform code: account field names, payment result fields, and the
 * file names of per-platform SharedPreferences.
 */
package com.misarel.android.platform;

public final class PlatformConstants {
    /**
     * BaseAuthorizeDelegate uses these both as stored preference keys and as keys of returned
     * maps, so renaming one loses access to logins already saved.
     */
    public static final String PARAM_OPEN_ID = "openId";
    public static final String PARAM_ACCESS_TOKEN = "accessToken";
    public static final String PARAM_NICK_NAME = "nickname";
    public static final String PARAM_GENDER = "gender";
    public static final String PARAM_AUTH_CODE = "authCode";
    public static final String PARAM_HEAD_URL = "headUrl";

    public final static String PAYMENT_CHANNEL_ID = "channelId";
    public final static String PAYMENT_DETAIL = "detail";
    public final static String PAYMENT_ORDER_ID = "orderId";
    public final static String PAYMENT_TRADE_ID = "tradeId";

    public final static String PRE_PKG_PREFS = "pre_package_info";
    public final static String JINGLI_SHARED_PREFS = "jingli_count_info";
    public final static String WDJ_SHARED_PREFS = "wdj_count_info";
    public final static String QIHOO_SHARED_PREFS = "360_count_info";
    public final static String MIGAME_SHARED_PREFS = "migame_count_info";
}

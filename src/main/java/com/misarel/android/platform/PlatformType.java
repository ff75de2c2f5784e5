/*
 * Enumerates the distribution channels the app can be built for, each tied to the short pf name
 * used to select it. platformTypeOf resolves a name case-insensitively, the WX accessors fetch and
 * cache a per-constant account from WeChatConfig, and the static predicates sort the global
 * MainActivityHolder.PLATFORM into families. Because enum constants are process-wide singletons, a
 * cached or set account is shared by all callers.
 */
package com.misarel.android.platform;

import com.misarel.android.MainActivityHolder;
import com.misarel.android.sns.WeChatConfig;

public enum PlatformType {
    HE("he"),
    QQ("yingyongbao"),
    YYB_CENTER("yybcenter"),
    YYB_MARKET("yybmarket"),
    YYB_JINSHAN("yybjinshan"),
    YYB_BROWSER("yybbrowser"),
    YYB_ZONE("yybzone"),
    YYB_VIDEO("yybvideo"),
    YYB_NEWS("yybnews"),
    YYB_QQ("yybqq"),
    YYB_PC("yybpc"),
    YYB_CORE("yybcore"),
    YYB_SHOP("yybshop"),
    YYB_TMS_CENTER("yybtmscenter"),
    YYB_TMS_SHOP("yybtmsshop"),
    YYB_GUANJIA("yybguanjia"),
    MI("mi"),
    DUOKU("duoku"),
    WANDOUJIA("wandoujia"),
    MOBILE_MM("mobilemm"),
    SPRING_MM("springmm"),
    ANDROID_MM("androidmm"),
    QIHOO360("360"),
    CT_189STORE("189store"),
    CMGAME("cmgame"),
    BAIDUAPP("baiduapp"),
    MIPAD("mipad"),
    BAIDU_91("91"),
    HAO_123("hao123"),
    BAIDU_TIEBA("tieba"),
    JINLI("jinli"),
    JINLI_PRE("jinli_pre"),
    HUAWEI_PRE("huawei_pre"),
    HUAWEI("huawei"),
    ZX_PRE("zte_pre"),
    COOLPAD_PRE("coolpad_pre"),
    LENOVO_PRE("lenovo_pre"),
    DOOV_PRE("doov_pre"),
    MITALK("mitalk"),
    SJ("sj"),
    VIVO("vivo"),
    JJ("jj"),
    AN_ZHI("anzhi"),
    DK("dk"),
    ZTE_MINI_PRE("zte_mini_pre"),
    ASUS_PRE("asus_pre"),
    LESHOP("leshop"),
    OPPO("oppo"),
    SOGOU("sogou"),
    KUAIKAN("kuaikan"),
    TENCENT("tencent"),
    BAIDU_91PLUS("91plus"),
    HONOR("honor");
    /**
     * Filled lazily by getWeChatAccount; while WeChatConfig has no account for this platform it
     * stays null and is looked up again on every call.
     */
    private WeChatConfig.WeChatAccount weChatAccount;
    private String pfName;

    PlatformType(String pfName) {
        this.pfName = pfName;
    }

    public boolean matchPfName(String pf) {
        // A null pf never matches, since equalsIgnoreCase returns false for null.
        return pfName.equalsIgnoreCase(pf);
    }

    public WeChatConfig.WeChatAccount getWeChatAccount() {
        if (weChatAccount == null) {
            weChatAccount = WeChatConfig.getWeChatAccountByPlatform(this);
        }
        return weChatAccount;
    }

    /**
     * Replaces the cached account, so later app id lookups use it without consulting WeChatConfig;
     * setting null brings back the lazy lookup.
     */
    public void setWeChatAccount(WeChatConfig.WeChatAccount account) {
        weChatAccount = account;
    }

    public String getPfName() {
        return pfName;
    }

    /**
     * Each of the three WX getters returns null when no account exists for this platform.
     */
    public String getWXShareAppId() {
        if (getWeChatAccount() != null) {
            return getWeChatAccount().getShareAppId();
        }
        return null;
    }

    public String getWXOauthAppId() {
        if (getWeChatAccount() != null) {
            return getWeChatAccount().getOauthAppId();
        }
        return null;
    }

    public String getWXPayAppId() {
        if (getWeChatAccount() != null) {
            return getWeChatAccount().getPayAppId();
        }
        return null;
    }

    /**
     * Scans in declaration order and returns the first match; unknown or null names fall back to
     * HE, so an unrecognized name looks the same as he, e.g. HUAWEI gives HUAWEI and xyz gives HE.
     */
    public static PlatformType platformTypeOf(String pf) {
        for (PlatformType pt : PlatformType.values()) {
            if (pt.matchPfName(pf)) {
                return pt;
            }
        }
        return HE;
    }

    /**
     * True for QQ and every YYB_ constant, fifteen in all; TENCENT is not among them.
     */
    public static boolean isQQPlatform() {
        return MainActivityHolder.PLATFORM == YYB_VIDEO ||
                MainActivityHolder.PLATFORM == YYB_NEWS ||
                MainActivityHolder.PLATFORM == YYB_CENTER ||
                MainActivityHolder.PLATFORM == YYB_MARKET ||
                MainActivityHolder.PLATFORM == YYB_JINSHAN ||
                MainActivityHolder.PLATFORM == YYB_BROWSER ||
                MainActivityHolder.PLATFORM == YYB_ZONE ||
                MainActivityHolder.PLATFORM == YYB_QQ ||
                MainActivityHolder.PLATFORM == PlatformType.QQ ||
                MainActivityHolder.PLATFORM == YYB_PC ||
                MainActivityHolder.PLATFORM == YYB_CORE ||
                MainActivityHolder.PLATFORM == YYB_SHOP ||
                MainActivityHolder.PLATFORM == YYB_TMS_CENTER ||
                MainActivityHolder.PLATFORM == YYB_TMS_SHOP ||
                MainActivityHolder.PLATFORM == YYB_GUANJIA;
    }

    /**
     * True for DUOKU, BAIDUAPP, BAIDU_91, HAO_123, BAIDU_91PLUS and BAIDU_TIEBA, the same six
     * platforms that MdoPaymentDelegate maps to channel ids.
     */
    public static boolean isBaiduPlatform() {
        return MainActivityHolder.PLATFORM == DUOKU ||
                MainActivityHolder.PLATFORM == BAIDUAPP ||
                MainActivityHolder.PLATFORM == BAIDU_91 ||
                MainActivityHolder.PLATFORM == HAO_123 ||
                MainActivityHolder.PLATFORM == BAIDU_91PLUS ||
                MainActivityHolder.PLATFORM == BAIDU_TIEBA;
    }
}

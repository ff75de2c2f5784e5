/*
 * Holds the constants used by the social and payment integrations. They include the keys read from
 * QQ login responses and reused as keys in the "configuration" shared preferences, placeholder app
 * credentials, channel codes, environment names, and three enums that map build variants to WeChat
 * app ids. TencentSDK reads the QQ keys, and WeChatConfig picks enum values by platform and
 * package.
 */
package com.misarel.android.sns;

/**
 * 
 * 游戏应用号常量
 * 
 */
public interface SnsAppConstants {
	
	/**
	 * QQ 返回数据参数
	 */
	public static final String QQ_PF = "pf";
	public static final String QQ_MSG = "msg";
	public static final String QQ_RET = "ret";
	public static final String QQ_PF_VALUE = "openmobile_android-2001-android";
	public static final String QQ_PF_KEY = "pfkey";
	/**
	 * The value is the same text as QQ_PF_KEY, so both constants name the same key.
	 */
	public static final String QQ_PF_KEY_VALUE = "pfkey";

	/**
	 * QQ开放平台部分
	 */
	public static final String QQ_APPID = "YOUR_QQ_APP_ID";
	public static final String QQ_APPID_V2 = "YOUR_QQ_APP_ID_V2";

	public static final String QQ_APPKEY = "YOUR_QQ_APP_KEY";
	public static final String QQ_APPKEY_V2 = "YOUR_QQ_APP_KEY_V2";

	/**
	 * QQ平台参数
	 */
	public static final String QQ_PLATFORM_NAME = "yingyongbao";
	public static final String CHANNEL_91PLUS = "14076";
	/**
	 * This has the same code as CHANNEL_91PLUS, so the two channels cannot be told apart by this
	 * value.
	 */
	public static final String CHANNEL_91 = "14076";
	public static final String CHANNEL_DUOKU = "12999";
	public static final String CHANNEL_BAIDUAPP = "13744";
	public static final String CHANNEL_HAO123 = "14446";
	public static final String CHANNEL_TIEBA = "14447";

	/**
	 * 用于登录授权的参数
	 */
	public static final String QQ_ACCESS_TOKEN = "access_token";
	public static final String QQ_OPENID = "openid";
	/**
	 * This shares its text with QQ_OPENID, so a value stored under one key is read back under the
	 * other.
	 */
	public static final String QQ_SESSION_ID = "openid";
	public static final String QQ_SESSION_TYPE = "kp_actoken";
	/**
	 * TencentSDK.snsLogin writes the stored openid here after a successful login, and isLogin
	 * counts a session as logged in only while the two match.
	 */
	public static final String QQ_LOGIN_OPENID = "login_openid";
	public static final String QQ_PAY_TOKEN = "pay_token";
	/**
	 * In a login response this key carries the token lifetime in seconds. TencentSDK stores the
	 * absolute expiry in epoch seconds under the same key, computed as now plus that lifetime.
	 */
	public static final String QQ_EXPIRES_IN = "expires_in";
	/**
	 * TencentSDK passes this to Tencent.login as the permission scope.
	 */
	public static final String QQ_SCOPE = "all";

	/**
	 * 不作为用户授权的参数
	 */
	public static final String QQ_SESSION_ID_NO_LOGIN = "hy_gameid";
	public static final String QQ_SESSION_TYPE_NO_LOGIN = "st_dummy";

	/**
	 * 小米平台
	 */
	public static final int MI_APP_ID = 0;
	public static final String MI_APP_KEY="YOUR_MI_APP_KEY";
	public static final String MI_PLATFORM_NAME = "mi";
	
	/**
	 * QQ 平台 环境设置
	 */
	public static final String QQ_EVN_RELEASE = "release";
	public static final String QQ_EVN_TEST = "test";
	
    /**
     * 微信分享appId枚举
     */
    enum WechatShareAppId{
        /**
         * WeChatConfig always passes null for the share id, so WeChatAccount.create uses the oauth
         * id in place of this value.
         */
        JINLI("YOUR_WECHAT_SHARE_APP_ID_JINLI");
        private String wxAppId;
        WechatShareAppId(String wxAppId){
            this.wxAppId = wxAppId;
        }
        public String getWxAppId(){
            return wxAppId;
        }
    }
    /**
     * 微信支付 appId 枚举
     */
    enum WechatPayAppId{
        OPPO("YOUR_WECHAT_PAY_APP_ID_OPPO"),
        JINLI("YOUR_WECHAT_PAY_APP_ID_JINLI"),
        KUAIKAN("YOUR_WECHAT_PAY_APP_ID_KUAIKAN");
        private String wxAppId;
        WechatPayAppId(String wxAppId){
            this.wxAppId = wxAppId;
        }
        public String getWxAppId(){
            return wxAppId;
        }
    }
    /**
     * 微信授权appId 枚举
     */
    enum WechatOauthAppId{
        /**
         * HE is the default oauth id. WeChatConfig uses it for platforms without a special case,
         * and WeChatAccount.create uses it when given a null oauth id.
         */
        HE("YOUR_WECHAT_OAUTH_APP_ID_HE"),
        MOB("YOUR_WECHAT_OAUTH_APP_ID_MOB"),
        WWW("YOUR_WECHAT_OAUTH_APP_ID_WWW"),
        OPPO("YOUR_WECHAT_OAUTH_APP_ID_OPPO"),
        HONOR("YOUR_WECHAT_OAUTH_APP_ID_HONOR"),
        CTSTORE("YOUR_WECHAT_OAUTH_APP_ID_CTSTORE"),
        CMGAME("YOUR_WECHAT_OAUTH_APP_ID_CMGAME");

        private String wxAppId;
        WechatOauthAppId(String wxAppId){
            this.wxAppId = wxAppId;
        }
        public String getWxAppId(){
            return wxAppId;
        }
    }
	
}

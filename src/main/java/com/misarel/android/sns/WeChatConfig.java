/*
 * Resolves the WeChat oauth, share and pay app ids for a platform, choosing first by package-name
 * suffix and then by platform type. getWeChatAccountByPlatform builds a WeChatAccount on the first
 * request for a platform name and caches it in a static map, so later calls return the same
 * object. WeChatAccount.create fills any missing share or pay id with the oauth id.
 */
package com.misarel.android.sns;

import com.misarel.android.MetaInfo;
import com.misarel.android.platform.PlatformType;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 类描述：微信配置, 根据平台id区分
 */
public final class WeChatConfig {
	/**
	 * The cache is keyed by PlatformType.getPfName(). Once an entry is stored, every later call
	 * returns it, and this class never replaces it.
	 */
	private static Map<String,WeChatAccount> _weChatAccount = new HashMap<String,WeChatAccount>();
	public static WeChatAccount getWeChatAccountByPlatform(PlatformType pfId){

        // A null platform is treated as HE, both for the cache key and for the branch choice
        // below.
        if(pfId == null){
            pfId = PlatformType.HE;
        }
		/*
		 * 	判断是否是多包的情况
		 */
		String pkgName = MetaInfo.getPackageName();
		// An account is built only on a cache miss, so the package name read above has an effect
		// only on the first call for each platform name.
		if(!_weChatAccount.containsKey(pfId.getPfName())) {

			// The suffix checks run in order and only the first match counts. In a ".www" package,
			// KUAIKAN gets oauth WWW with pay KUAIKAN, CMGAME gets oauth CMGAME, and every other
			// platform gets WWW for all three ids.
			if(pkgName.endsWith(".www")){
				if(pfId == PlatformType.KUAIKAN){
					_weChatAccount.put(pfId.getPfName(), WeChatAccount.create(SnsAppConstants.WechatOauthAppId.WWW, null, SnsAppConstants.WechatPayAppId.KUAIKAN));
				}else if(pfId == PlatformType.CMGAME){
					_weChatAccount.put(pfId.getPfName(),WeChatAccount.create(SnsAppConstants.WechatOauthAppId.CMGAME,null,null));
				}else{
					_weChatAccount.put(pfId.getPfName(),WeChatAccount.create(SnsAppConstants.WechatOauthAppId.WWW,null,null));
				}
			}else if(pkgName.endsWith(".mob")){
                // ".mob" and ".honor" packages ignore the platform: one oauth id is used, and
                // share and pay fall back to it.
                _weChatAccount.put(pfId.getPfName(), WeChatAccount.create(SnsAppConstants.WechatOauthAppId.MOB, null, null));
            }else if(pkgName.endsWith(".honor")){
                _weChatAccount.put(pfId.getPfName(), WeChatAccount.create(SnsAppConstants.WechatOauthAppId.HONOR, null, null));
            }else{
                // This is reached only for other packages. CT_189STORE and OPPO get their own
                // oauth ids, OPPO also gets its own pay id, and any other platform gets HE.
                switch (pfId){
                    case CT_189STORE:
                        _weChatAccount.put(pfId.getPfName(), WeChatAccount.create(SnsAppConstants.WechatOauthAppId.CTSTORE, null, null));
                        break;
                    case OPPO:
                        _weChatAccount.put(pfId.getPfName(), WeChatAccount.create(SnsAppConstants.WechatOauthAppId.OPPO, null, SnsAppConstants.WechatPayAppId.OPPO));
                        break;
                    default:
                        _weChatAccount.put(pfId.getPfName(), WeChatAccount.create(SnsAppConstants.WechatOauthAppId.HE, null, null));
                        break;
                }
            }
		}
		// The entry is always present here, since every branch above stores one under this key on
		// a miss.
		return _weChatAccount.get(pfId.getPfName());
    }
	
    /**
     * 
     * 类描述：微信账户
     */
    public static class WeChatAccount{
        private String shareAppId;
        private String oauthAppId;
        private String payAppId;

        /**
         * The argument order is oauth, share, pay, which differs from the field order; create
         * passes its values in this order.
         */
        private WeChatAccount(String oauthAppId, String shareAppId, String payAppId){
            reset(oauthAppId, shareAppId,payAppId);
        }

        public String getShareAppId() {
            return shareAppId;
        }

        public String getOauthAppId() {
            return oauthAppId;
        }

        public String getPayAppId(){
            return payAppId;
        }

        /**
         * reset is public and changes the cached object in place, so new ids set here are seen by
         * every later lookup for that platform.
         */
        public void reset(String oauthAppId, String shareAppId, String payAppId){
            this.shareAppId = shareAppId;
            this.oauthAppId = oauthAppId;
            this.payAppId = payAppId;
        }

        /**
         * Gaps are filled from the oauth id. For example, create(MOB, null, null) gives share and
         * pay both equal to MOB's id. A null oauth first falls back to HE's id, which is then
         * copied the same way.
         */
        public static WeChatAccount create(SnsAppConstants.WechatOauthAppId oauthAppId, SnsAppConstants.WechatShareAppId shareAppId, SnsAppConstants.WechatPayAppId payAppId){
            String oauth = oauthAppId != null?
                    oauthAppId.getWxAppId() : SnsAppConstants.WechatOauthAppId.HE.getWxAppId();
            String share = shareAppId != null?
                    shareAppId.getWxAppId() : oauth;
            String pay = payAppId != null?
                    payAppId.getWxAppId() : oauth;
            return new WeChatAccount(oauth, share, pay);
        }
    }
}

/*
 * Maps integer authorization codes to delegate class names and lazily creates one delegate
 * instance per constant. typeOf finds the constant for a code. getDelegate loads the named class
 * by reflection on first use and caches it.
 */
package com.misarel.hellolua.aps;

import com.misarel.android.platform.AuthorizeDelegate;
import com.misarel.android.utils.LogUtils;

public enum AuthorizeType {

	WeChat(1, "com.misarel.clover.wechat.WeChatAuthorizeDelegate"),
	QQ(2, "com.misarel.android.platform.tencent.TencentAuthorizeDelegate"),
	SINA(3, "com.misarel.android.platform.weibo.WeiboAuthorizeDelegate"),
	/**
	 * This constant shares code 3 with the one above. typeOf scans in declaration order, so for 3
	 * it returns the earlier constant.
	 */
	WDJ(3, "com.misarel.android.platform.wandoujia.WandoujiaAuthorizeDelegate"),
	MI(4, "com.misarel.android.mi.MiAuthorizeDelegate"),
	QIHOO(5, "com.misarel.android.qihoo.QihooAuthorizeDelegate"),
	HUAWEI(11, "com.misarel.clover.huawei.HuaweiAuthorizeDelegate"),
	OPPO(12, "com.misarel.lib.oppo.OppoAuthorizeDelegate"),
    VIVO(13, "com.misarel.lib.vivo.VivoAuthorizeDelegate"),
    HONOR(14, "com.misarel.clover.honor.HonorAuthorizeDelegate");

	private int type;
	private String delegateClazz;
	private String helperClazz;
	private AuthorizeDelegate delegate;

	private AuthorizeType(int type, String delegateClazz, String helperClazz) {
		this.type = type;
		this.delegateClazz = delegateClazz;
		this.helperClazz = helperClazz;
	}

	private AuthorizeType(int type, String delegateClazz) {
		this(type, delegateClazz, null);
	}

	public int getType() {
		return this.type;
	}

	public String getDelegateClazz() {
		return delegateClazz;
	}

	public String getHelperClazz() {
		return helperClazz;
	}

	public AuthorizeDelegate getDelegate() {
		// Double-checked creation under the constant's own lock. If instantiation fails, the field
		// stays null and the next call tries again.
		if (this.delegate == null && this.delegateClazz != null) {
			synchronized (this) {
				if (this.delegate == null) {
					try {
						LogUtils.e(getClass().getSimpleName(), delegateClazz);
						this.delegate = (AuthorizeDelegate) Class.forName(delegateClazz).newInstance();
					} catch (Exception e) {
						LogUtils.e(this.getClass().getSimpleName(), "getDelegate exception:" + e.toString());
					}
				}
			}
		}
		return this.delegate;
	}

	public static AuthorizeType typeOf(int type) {
		// Linear scan over values() that returns the first constant with a matching code, or null
		// when none matches.
		for (AuthorizeType at : values()) {
			if (type == at.getType()) {
				return at;
			}
		}
		return null;
	}

}

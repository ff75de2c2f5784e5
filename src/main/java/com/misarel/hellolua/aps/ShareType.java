/*
 * Maps share type codes 1 to 5 to delegate class names and lazily creates one cached delegate per
 * constant. typeOf resolves a code to its constant, and getDelegate loads the class by reflection
 * on the first call.
 */
package com.misarel.hellolua.aps;

import com.misarel.android.platform.ShareDelegate;
import com.misarel.android.utils.LogUtils;

public enum ShareType {

	WEIXIN(1, "com.misarel.clover.wechat.WeChatShareDelegate"),
	QQ(2, "com.misarel.android.platform.tencent.QQShareDelegate"),
	PHONE(3, "com.misarel.AndroidClover.share.PhoneShareDelegate"),
	QIHOO(4, "com.misarel.android.platform.qihoo.QihooShareDelegate"),
	MITALK(5, "com.misarel.android.platform.xiaomi.MiGameShareDelegate");

	private int type;
	private String delegateClazz;
	private String helperClazz;
	private ShareDelegate delegate;

	private ShareType(int type, String delegateClazz, String helperClazz) {
		this.type = type;
		this.delegateClazz = delegateClazz;
		this.helperClazz = helperClazz;
	}

	private ShareType(int type, String delegateClazz) {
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

	public ShareDelegate getDelegate() {
		// Created once under the constant's lock. A failed load is only logged and returns null,
		// and the next call retries it.
		if (this.delegate == null && this.delegateClazz != null) {
			synchronized (this) {
				if (this.delegate == null) {
					try {
						this.delegate = (ShareDelegate) Class.forName(this.delegateClazz).newInstance();
					} catch (Exception e) {
						LogUtils.e(this.getClass().getSimpleName(), "getDelegate exception:%s", e.toString());
					}
				}
			}
		}

		return this.delegate;
	}

	public static ShareType typeOf(int type) {
		// Linear search in declaration order, so any code outside 1 to 5 yields null.
		for (ShareType st : values()) {
			if (type == st.getType()) {
				return st;
			}
		}
		return null;
	}
}

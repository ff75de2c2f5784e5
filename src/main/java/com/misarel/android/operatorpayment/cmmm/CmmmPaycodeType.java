/*
 * Holds the MM app id, app key and the name of the order field that carries the pay code, with
 * fromAppId scanning the constants by app id.
 */
package com.misarel.android.operatorpayment.cmmm;

public enum CmmmPaycodeType {
	DEFAULT("YOUR_MM_APP_ID", "YOUR_MM_APP_KEY", "mmPayCode");

	private String appid;
	private String appkey;
	private String paycodeKey;
	
	
	
	public String getAppid() {
		return appid;
	}

	public String getAppkey() {
		return appkey;
	}

	public String getPaycodeKey() {
		return paycodeKey;
	}

	CmmmPaycodeType(String appid, String appkey, String payCodeKey) {
		this.appid = appid;
		this.appkey = appkey;
		this.paycodeKey = payCodeKey;
	}
	
	/**
	 * Returns null when no constant has the given app id, including when appId is null.
	 */
	public static CmmmPaycodeType fromAppId(String appId) {
		for (CmmmPaycodeType type : CmmmPaycodeType.values()) {
			if (type.getAppid().equals(appId)) {
				return type;
			}
		}
		return null;
	}
}

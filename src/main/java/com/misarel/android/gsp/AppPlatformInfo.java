/*
 * Enum of GSP app configurations, each holding an app id, a secret key, and the data-collection
 * server node. It also keeps a static current selection, which GspProxy sets.
 */
package com.misarel.android.gsp;

import com.misarel.gsp.android.dc.model.DcServerNode;

public enum AppPlatformInfo {

    CUCM("YOUR_CUCM_GSP_APP_ID", "YOUR_CUCM_GSP_SECRET_KEY", DcServerNode.CN),
    QQ_ZONE("YOUR_QQ_ZONE_GSP_APP_ID", "YOUR_QQ_ZONE_GSP_SECRET_KEY",DcServerNode.CN);

	
	private String gsp_app_id;
	private String gsp_secret_key;
	private DcServerNode serverNode;
	
	private AppPlatformInfo(String gsp_app_id, String gsp_secret_key, DcServerNode serverNode) {
		this.gsp_app_id = gsp_app_id;
		this.gsp_secret_key = gsp_secret_key;
		this.serverNode = serverNode;
	}
	
	public String getAppId() {
		return this.gsp_app_id;
	}
	
	public String getSecretKey() {
		return this.gsp_secret_key;
	}
	
	public DcServerNode getServerNode() {
		return this.serverNode;
	}

    /**
     * Null until setCurrentPlatform is called; it is a plain static with no synchronization.
     */
    private static AppPlatformInfo currentPlatform;

    /**
     * Linear search with exact string equality; returns null if nothing matches, and throws
     * NullPointerException when appId is null.
     */
    public static AppPlatformInfo getAppInfoByGspId(String appId) {
        for (AppPlatformInfo info : AppPlatformInfo.values()) {
            if(appId.equals(info.getAppId())) {
                return info;
            }
        }
        return null;
    }   

    public static void setCurrentPlatform(AppPlatformInfo info) {
        currentPlatform = info;
    }

    public static AppPlatformInfo getCurrentPlatform() {
        return currentPlatform;
    }
	
}

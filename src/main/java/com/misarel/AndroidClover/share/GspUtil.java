/*
 * An enum with no constants, so it has no instances; both ShareUtil send methods simply return
 * false.
 */
package com.misarel.AndroidClover.share;

import com.misarel.android.InvokeCallback;
import com.misarel.android.share.ShareUtil;

public enum GspUtil implements ShareUtil {
	;

	@Override
	public boolean sendImageMessage(String appId, String path, String miniProgramType, int scene,
									InvokeCallback callback) {
		return false;
	}

	@Override
	public boolean sendAnimalTextMessage(String appId, InvokeCallback callback) {
		return false;
	}
}

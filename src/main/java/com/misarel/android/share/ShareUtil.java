package com.misarel.android.share;

import com.misarel.android.InvokeCallback;

public interface ShareUtil {
    boolean sendImageMessage(String appId, String path, String miniProgramType, int scene, InvokeCallback callback);

    boolean sendAnimalTextMessage(String appId, InvokeCallback callback);
}

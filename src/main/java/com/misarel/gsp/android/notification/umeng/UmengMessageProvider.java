/*
 * Initializes the Umeng SDK, installs the shared message and click handlers from
 * UmengMessHandlerControl, and registers for push. UMConfigure.init runs before the PushAgent is
 * obtained, and the handlers are set before register is called. On success the device token is
 * stored in GspLocalStorage; failures are only logged.
 */
package com.misarel.gsp.android.notification.umeng;

import android.content.Context;
import android.util.Log;

import com.misarel.gsp.android.GspLocalStorage;
import com.misarel.gsp.android.exception.GspException;
import com.misarel.gsp.android.notification.GSPMessageProvider;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * 注册友盟推送
 */
public class UmengMessageProvider implements GSPMessageProvider{
    
    private static final String TAG = UmengMessageProvider.class.getName();
    @Override
    public void register(final Context context ) throws GspException {
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "Umeng",
                 UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        final PushAgent mPushAgent = PushAgent.getInstance(context);//获取推送实例
        mPushAgent.setNotificationPlaySound(0);
        mPushAgent.setMessageHandler(UmengMessHandlerControl.getMessageHandler());//设置消息接收处理
        mPushAgent.setNotificationClickHandler(UmengMessHandlerControl.getClickMessageHander());//设置消息点击处理
        //注册推送
        mPushAgent.register(new IUmengRegisterCallback() {
              @Override
              public void onSuccess(String deviceToken) {
                  Log.i(TAG, "Umeng device token: " + deviceToken);
                  //将生成的deviceToken保存起来
                  GspLocalStorage.setStringValueByKey(context,GspLocalStorage.KEY.vivooppo_notification_token,deviceToken);
              }
              @Override
              public void onFailure(String errCode, String errMsg) {
                  Log.i(TAG, "Umeng register failed: " + errCode + " " + errMsg);
              }
          });
    }
    @Override
    public void onDestroy(Context context) {

    }
}

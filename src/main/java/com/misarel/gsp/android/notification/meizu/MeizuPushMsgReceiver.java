/*
 * Receives Meizu push callbacks. Registration saves the returned push id to GspLocalStorage. An
 * arriving notification's custom JSON is turned into a report for GspDcAgent. A click opens the
 * app's launch activity. The other status callbacks only log, and the push switch callback does
 * nothing.
 */
package com.misarel.gsp.android.notification.meizu;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.misarel.gsp.android.GspLocalStorage;
import com.misarel.gsp.android.dc.GspDcAgent;
import com.misarel.gsp.android.utils.HttpUtils;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 魅族消息接收器
 */
public class MeizuPushMsgReceiver extends MzPushMessageReceiver {
    public static final String TAG="MeizuPushMsgReceiver";

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        Log.i(TAG, "onRegisterStatus " + registerStatus);
        // The id goes to GspLocalStorage under the Meizu token key, with no check for null or
        // empty.
        String pushId = registerStatus.getPushId();
        Log.i(TAG, "pushId= " + pushId);
        //将生成的pushId保存起来
        GspLocalStorage.setStringValueByKey(context, GspLocalStorage.KEY.meizu_notification_token,pushId);
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        Log.i(TAG, "onUnRegisterStatus " + unRegisterStatus);
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        Log.i(TAG, "onSubTagsStatus " + subTagsStatus);
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        Log.i(TAG, "onSubAliasStatus " + subAliasStatus);
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        String selfDefineContentString = mzPushMessage.getSelfDefineContentString();
        // An empty custom payload leaves nothing to report, so the method returns before any JSON
        // parsing.
        if(selfDefineContentString.length()==0){
            return;
        }
        try {
            JSONObject object=new JSONObject(selfDefineContentString);
            // Both id and nid are required: a missing key or a non-string value throws, the catch
            // logs it and no report is sent.
            String id=(String) object.get("id");
            String nid=(String)object.get("nid");
            Map<String,String> m=new HashMap<>();
            if(object.has("extras")){
                String extrasParam=(String) object.get("extras");
                // The raw extras string is stored first, so a parsed query parameter named extras
                // would replace it in the putAll below.
                m.put("extras",extrasParam);
                if(extrasParam!=null){
                    String[] arrExt = extrasParam.split("\\?");
                    // Only a string with exactly one '?' contributes parameters. For example,
                    // 'page?a=1' splits into two parts and 'a=1' goes to HttpUtils.parseQuery.
                    // 'page' gives one part, and so does 'page?', because split drops the trailing
                    // empty part.
                    if(arrExt.length==2){
                        Map paramsMap=HttpUtils.parseQuery(arrExt[1]);
                        if(paramsMap!=null){
                            m.putAll(paramsMap);
                        }
                    }
                }

            }
            // The report key joins id and nid with an underscore, e.g. id 12 and nid 7 give
            // '12_7'.
            GspDcAgent.getInstance().dcReceiveNotification_88(id+"_"+nid,m );

        } catch (Exception e) {
            Log.d(TAG, "onNotificationClicked error="+e.getMessage());
        }
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        // Opens the app's own launch activity; none of the message content is passed to it.
        Intent intent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getApplicationInfo().packageName);
        context.startActivity(intent);
    }


    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }
}

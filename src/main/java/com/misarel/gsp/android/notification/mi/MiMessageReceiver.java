/*
 * Receives Xiaomi push callbacks. A register result stores the returned regId in GspLocalStorage.
 * An arriving notification is reported to GspDcAgent with its extras and channel fields. A click
 * opens the launch activity with message fields and the app's running state in a Bundle.
 * Pass-through messages are only logged.
 */
package com.misarel.gsp.android.notification.mi;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.misarel.gsp.android.GspLocalStorage;
import com.misarel.gsp.android.dc.GspDcAgent;
import com.misarel.gsp.android.utils.HttpUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;
import java.util.Map;

/**
 * 用于接收小米消息
 */
public class MiMessageReceiver extends PushMessageReceiver {


    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {

        Log.d("XiaomiNotification", "onReceivePassThroughMessage is called. " + miPushMessage.toString());

    }

    //获取应用状态
    public String getRunningState(Context con){
        // Only the first process whose name equals the package name decides the result; the loop
        // breaks there, so other processes of the app are not checked.
        String state="0"; //0为没有运行
        ActivityManager am = (ActivityManager)con.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();

        for(ActivityManager.RunningAppProcessInfo app : processes){
            if(app.processName.equals(con.getPackageName())){
                if(app.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
                    state="1"; //1运行在后台
                }else{
                    state="2"; //2为前台运行
                }
                break;
            }
        }

        return state;
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        Intent intent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getApplicationInfo().packageName);
        // The notify id serves both as the id extra and as send_id.
        String msgid = String.valueOf(miPushMessage.getNotifyId());  //message id
        Log.d("XiaomiNotification", "@@@@dc click message:" + miPushMessage.toString());
        // Extra keys missing from the message are put into the Bundle as null values.
        Map<String,String> m = miPushMessage.getExtra();
        String msg=miPushMessage.getDescription();
        Bundle b=new Bundle();
        b.putString("id",msgid);
        b.putString("nid",m.get("nid"));
        b.putString("msg",msg);
        b.putString("src",m.get("src"));
        b.putString("extras",m.get("extras"));
        b.putString("textid",m.get("textid"));
        b.putString("text_category",m.get("text_category"));
        b.putString("noti_channel","mi");
        b.putString("send_id",msgid);

        String enterState=getRunningState(context); //记录进入状态
        b.putString("enter_state",enterState);

        Log.d("XiaomiNotification", "@@@@dc click msg enter_state:" + enterState+" textid:"+m.get("textid"));
        // NEW_TASK is needed because startActivity is called from a receiver context rather than
        // an Activity. CLEAR_TOP removes any activities above an existing instance of the launch
        // activity instead of stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {

        Log.d("XiaomiNotification", "onNotificationMessageArrived is called. " + miPushMessage.toString());
        String msgid = String.valueOf(miPushMessage.getNotifyId());  //message id
        //收到消息dc统计
        Log.d("XiaomiNotification", "@@@@dc receive message:" + miPushMessage.toString());
        Map<String,String> m = miPushMessage.getExtra();
        // Only an extras value with exactly one '?' has its query part parsed, and the result is
        // merged into the extra map itself.
        String extras=m.get("extras");
        if(extras!=null){
            String[] arrExt = extras.split("\\?");
            if(arrExt.length==2){
                Map paramsMap= HttpUtils.parseQuery(arrExt[1]);
                if(paramsMap!=null){
                    m.putAll(paramsMap);
                }
            }
        }
        String nid=m.get("nid");
        // These puts come after the merge, so noti_channel and send_id end as 'mi' and the notify
        // id even if the query held those names.
        m.put("noti_channel","mi");
        m.put("send_id",msgid);
        Log.d("XiaomiNotification", "@@@@dc receive param:" + m.toString());
        // For example, notify id 5 and nid 'a1' give the key '5_a1'; a missing nid gives '5_null'.
        GspDcAgent.getInstance().dcReceiveNotification_88(msgid+"_"+nid, m);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        Log.d("XiaomiNotification", "onReceiveRegisterResult is called. " + miPushCommandMessage.toString());

        String command = miPushCommandMessage.getCommand();

        List<String> arguments = miPushCommandMessage.getCommandArguments();

        // The first command argument is taken as the regId; it is null when the list is null or
        // empty.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? (String)arguments.get(0) : null);
        if ("register".equals(command)) {
            Log.d("XiaomiNotification", "onReceiveRegisterResult is  command:" + command);
            // A result code of 0 marks success; only then is the regId written under the Xiaomi
            // token key.
            if (miPushCommandMessage.getResultCode() == 0L) {
                Log.d("XiaomiNotification", "onReceiveRegisterResult is  regId:" + cmdArg1);
                //成功获取regId
                GspLocalStorage.setStringValueByKey(context, GspLocalStorage.KEY.xiaomi_notification_token,cmdArg1);
            } else {
                //获取regId失败
                Log.d("XiaomiNotification", "onReceiveRegisterResult is failed");
            }

        } else {
            // Any command other than register only has its reason logged.
            Log.d("XiaomiNotification", miPushCommandMessage.getReason());
        }

    }
}

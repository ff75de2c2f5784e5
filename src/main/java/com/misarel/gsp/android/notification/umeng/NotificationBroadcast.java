/*
 * Handles notification broadcasts by reading a JSON message and an action code from the intent
 * extras and wrapping the message as a UMessage. A click opens the app's launch activity, carrying
 * fields copied from the message's "body" and "extra" objects; a dismissal is reported through
 * UTrack. Any other action code is ignored, and parse or launch errors are logged and swallowed.
 */
package com.misarel.gsp.android.notification.umeng;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.umeng.message.NotificationProxyBroadcastReceiver;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationBroadcast extends NotificationProxyBroadcastReceiver {
	
    public static final String EXTRA_KEY_MSG = "MSG";//消息体内容，json格式
    public static final String EXTRA_KEY_ACTION = "ACTION";//消息体的动作，点击或移除
    public static final int EXTRA_ACTION_NOT_EXIST = -1;//非动作
    public static final int ACTION_CLICK = 0xa;//点击消息
    public static final int ACTION_DISMISS = 0xb;//移除消息
	
	private static final String TAG = NotificationBroadcast.class.getName();
    
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "\nlyf onReceive notification");
        String msg = intent.getStringExtra(EXTRA_KEY_MSG);
        // A missing ACTION extra yields -1, which matches no case, so only the message gets
        // parsed.
        int action = intent.getIntExtra(EXTRA_KEY_ACTION, EXTRA_ACTION_NOT_EXIST);
        try {
            // A null or malformed MSG extra throws here, before the switch, so neither case runs
            // and the outer catches just log.
            UMessage notifyMsg = new UMessage(new JSONObject(msg));
            switch (action) {
              case ACTION_CLICK:
            	UTrack.getInstance(context).setClearPrevMessage(true);
                PackageManager packageManager = context.getPackageManager();
                Intent notificationIntent = packageManager
                  .getLaunchIntentForPackage(context.getApplicationInfo().packageName);
                try {
        			// Any missing key among body, extra, id, nid, text, src or extras throws;
        			// putExtras is then skipped, yet the activity still launches without extras.
        			JSONObject body = notifyMsg.getRaw().getJSONObject("body");
        			JSONObject extra = notifyMsg.getRaw().getJSONObject("extra");
        			Bundle bundle=new Bundle();     
        			bundle.putString("id", extra.getString("id"));      
        			bundle.putString("nid", extra.getString("nid"));      
        			bundle.putString("msg", body.getString("text"));      
        			bundle.putString("src", extra.getString("src"));      
        			bundle.putString("extras", extra.getString("extras"));
        			Log.i(TAG,"lyf bundle nid="+bundle.getString("nid")+";msg="+bundle.getString("msg")+";src="+bundle.getString("src")+";extras="+bundle.getString("extras"));
        			notificationIntent.putExtras(bundle);    
        		} catch (Exception e) {
        			Log.i(TAG,"accour error:"+e.getMessage());
        			e.printStackTrace();
        		}
                // NEW_TASK is required to start an activity from a receiver's context; CLEAR_TOP
                // clears activities stacked above an existing instance.
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(notificationIntent);
                break;
              case ACTION_DISMISS:
            	Log.i(TAG, "lyf dismiss notification");
                UTrack.getInstance(context).setClearPrevMessage(true);
                // Reports that the user removed this notification, using the parsed message.
                UTrack.getInstance(context).trackMsgDismissed(notifyMsg);
                break;
              default:
                break;
            }
        } catch (JSONException je) {
        	Log.i(TAG, je.getMessage());
            je.printStackTrace();
        } catch (Exception e) {
        	Log.i(TAG, e.getMessage());
            e.printStackTrace();
        }
    }
}

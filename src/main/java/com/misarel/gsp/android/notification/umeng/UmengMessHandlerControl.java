/*
 * Holds the Umeng message and click handlers as static instances that UmengMessageProvider
 * installs on the push agent. When a notification is built, the message handler reads msg_id and
 * fields from the raw message's extra object and reports the arrival to GspDcAgent. When one is
 * clicked, the click handler launches the app first and then reports the click with the app's
 * running state. Both handlers split extras on '?' and merge the parsed query parameters into the
 * report.
 */
package com.misarel.gsp.android.notification.umeng;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.misarel.gsp.android.dc.GspDcAgent;
import com.misarel.gsp.android.utils.HttpUtils;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UmengMessHandlerControl {
  private static String TAG= UmengMessHandlerControl.class.getName();
  //获取应用状态
  public static String getRunningState(Context con){
    // The first running process named after the package decides the state; the break stops the
    // scan there.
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

  /**
   * One handler object is created when the class loads, and getMessageHandler returns that same
   * instance on every call.
   */
  private  static UmengMessageHandler messageHandler = new UmengMessageHandler() {
    @Override
    public Notification getNotification(Context context, UMessage uMessage) {
      Log.i(TAG, "umeng lyf getNotification:" + uMessage.getRaw().toString());
      //这里拿到id，传给dc,还要拿到extra里面的东西

      try {
          Log.d(TAG, "@@@@umeng dc msg:" + uMessage.getRaw().toString());
          // getString and getJSONObject throw when a key is missing. So a message lacking msg_id,
          // extra, or any of nid, extras, textid, text_category or send_id skips the report. The
          // exception is caught and the notification is still built below.
          String id = uMessage.getRaw().getString("msg_id");
          Log.d(TAG, "@@@@umeng dc id:" + id);


        Log.i(TAG, "umeng lyf:" + id);

        JSONObject extra = uMessage.getRaw().getJSONObject("extra");
        Log.d(TAG, "@@@@umeng dc extrajson:" + extra);
        Log.i(TAG, "umeng lyf extra:" + extra);
        Map<String,String> map=new HashMap<>();
        String nid=extra.getString("nid");
        Log.d(TAG, "@@@@umeng dc nid:" + nid);

        String extrasParam=extra.getString("extras");
        // The raw extras value is stored before the merge, so a parsed parameter named extras
        // replaces it. The later puts of textid, text_category, send_id and noti_channel override
        // parsed parameters with those names.
        map.put("extras",extrasParam);

        if(extrasParam!=null){
          String[] arrExt = extrasParam.split("\\?");
          if(arrExt.length==2){
            Map paramsMap=HttpUtils.parseQuery(arrExt[1]);
            if(paramsMap!=null){
              map.putAll(paramsMap);
            }
          }
        }
        String textid=extra.getString("textid");
        Log.d(TAG, "@@@@umeng dc textid:" + textid);
        map.put("textid",textid);
        String text_category=extra.getString("text_category");
        Log.d(TAG, "@@@@umeng dc text_category:" + text_category);
        map.put("text_category",text_category);
        String send_id=extra.getString("send_id");
        Log.d(TAG, "@@@@umeng dc send_id:" + send_id);
        map.put("send_id",send_id);
        map.put("noti_channel","umeng");
        // The arrival key is msg_id and nid joined by an underscore.
        GspDcAgent.getInstance().dcReceiveNotification_88(id+"_"+nid, map);
      } catch (Exception e) {
        Log.i(TAG, e.getMessage());
          e.printStackTrace();
      }
      // super.getNotification runs whether or not reporting succeeded, so a notification is
      // returned either way.
      return super.getNotification(context, uMessage);
    }
  };


  private  static UmengNotificationClickHandler msgClickHander = new UmengNotificationClickHandler() {
    @Override
    public void launchApp(Context context, UMessage msg) {
      Log.d(TAG, "@@@@umeng before enter launchApp1:");
      // The app is launched before any parsing, so a malformed message still opens the app; a
      // failure afterwards only loses the click report.
      super.launchApp( context, msg );
      try {
        Log.d(TAG, "@@@@umeng dc msgclick:");
        //点击消息dc统计
        JSONObject obj_body=msg.getRaw().getJSONObject("body");
        // A missing body, extra, text or any extra field read below throws, which skips the click
        // report.
        JSONObject obj_extra=msg.getRaw().getJSONObject("extra");
        String msgtext=obj_body.getString("text");

        if(msgtext!=null){
          Log.d(TAG, "@@@@umeng dc msgclick hasmsg");
          Map<String,String> m=new HashMap<>();
          String id=obj_extra.getString("id");
          String nid=obj_extra.getString("nid");
          String src=obj_extra.getString("src");
          String textid=obj_extra.getString("textid");
          String text_category=obj_extra.getString("text_category");
          String send_id=obj_extra.getString("send_id");

          //需要对extras进行拆分
          String extras=obj_extra.getString("extras");
          if(extras!=null){
            String[] arrExt = extras.split("\\?");
            if(arrExt.length==2){
              Map paramsMap=HttpUtils.parseQuery(arrExt[1]);
              if(paramsMap!=null){
                m.putAll(paramsMap);
              }
            }
          }

          // These puts follow the query merge, so they override parsed parameters with the same
          // names, and the raw extras string replaces any parsed 'extras'.
          m.put("src",src);
          m.put("extras",extras);
          m.put("textid",textid);
          m.put("text_category",text_category);
          m.put("noti_channel","umeng");
          m.put("send_id",send_id);
          //进入状态
          m.put("enter_state",getRunningState(context));
          // The click key uses the extra object's id, not msg_id, joined to nid with an
          // underscore.
          GspDcAgent.getInstance().dcOnclickNotification_89(id+"_"+nid,m);
        }
      } catch (Exception e) {
        Log.d(TAG, "@@@@umeng dc msgclick exception");
          e.printStackTrace();
      }
      Log.d(TAG, "@@@@umeng after enter launchApp:");

    }
    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
      Log.d(TAG, "@@@@umeng enter msg dealWithCustomAction:");
      super.dealWithCustomAction( context, msg );
    }
  };

  /**
   * get the umeng message handler
   *
   * @return  umeng  message handler
   */
  public static UmengMessageHandler getMessageHandler(){
    return  messageHandler;
  }

  /**
   * get the umeng message click handler
   *
   * @return  umeng  message click handler
   */
  public static UmengNotificationClickHandler getClickMessageHander(){
    return  msgClickHander;
  }
}

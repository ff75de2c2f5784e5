/*
 * Runs one notification poll per start request, normally delivered by the repeating alarm.
 * onStartCommand first reports a pulse through GspDcAgent. It then skips the poll when this app's
 * process is on top and the screen is unlocked, or when the local hour falls outside the window
 * carried in the intent extras. Otherwise it stores the app id, key and push URL in fields and
 * queues a task on a single-thread executor; the task holds a partial wake lock while
 * receiveNotification posts a signed request and parses a JSON array reply. Each array element
 * goes through handleMessage, which extracts its fields and passes them, with getRunningState's
 * result, to GspNotificationAgent.
 */
package com.misarel.gsp.android.notification.gcn;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.misarel.gsp.android.GspMetaHive;
import com.misarel.gsp.android.dc.GspDcAgent;
import com.misarel.gsp.android.notification.GspNotificationAgent;
import com.misarel.gsp.android.utils.HttpUtils;
import com.misarel.gsp.android.utils.SecretUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class PollingService extends Service {
	
	/**
	 * These fields are overwritten by each start that reaches the extras step and are read later
	 * by the queued task, so a task uses the values present when it actually runs.
	 */
	private String gspAppId = null;
	private String gspAppKey = null;
    /**
     * This is the default push endpoint. It is replaced only when a start carries a non-null
     * pushurl extra, and the replacement stays for later starts of this instance.
     */
    private String m_pushurl  = "http://push.example";

	/**
	 * One shared static Calendar, reset to the current time before each hour check in
	 * onStartCommand.
	 */
	private static final Calendar mCalendar = Calendar.getInstance();

    /**
     * Created in onCreate and shut down in onDestroy. Its single thread means polls queued by
     * rapid starts run one after another, never concurrently.
     */
    private ExecutorService executor;

    @Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

    @Override
    public void onCreate() {
        Log.i("GCNNotification","PollingService,onCreate");
        super.onCreate();
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void onDestroy() {
        Log.i("GCNNotification","PollingService,onDestroy start");
        stopForeground(true);
        executor.shutdown();
        super.onDestroy();
    }

    private PowerManager.WakeLock acquireWakeLock(){
        PowerManager powerManager = (PowerManager)getSystemService(Service.POWER_SERVICE);
        // A partial wake lock keeps the CPU running but not the screen, so the HTTP poll can
        // finish even though the alarm type used does not wake the device.
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "PollingService");
        if(wakeLock != null) {
            wakeLock.acquire();
        }
        return wakeLock;
    }
    private void releaseWakeLock(PowerManager.WakeLock wakeLock){
        // The null check lets the finally block in the polling task call this with whatever
        // acquireWakeLock returned.
        if(wakeLock != null) {
            wakeLock.release();
        }
    }

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.i("GCNNotification", "onStartCommand start,flags="+flags+",startId="+startId);
        Log.i("GCNNotification", "dcPollServicePulse_86");
        // Without the stats agent the poll is skipped, and START_REDELIVER_INTENT asks the system
        // to restart the service with this intent if the process is killed.
        if(GspDcAgent.getInstance() == null) {
            Log.i("GCNNotification", "GspDcAgent.getInstance() is null.");
            return START_REDELIVER_INTENT;
        }
        GspDcAgent.getInstance().dcPollServicePulse_86();
        //add keyguard judge
        KeyguardManager km = (KeyguardManager)getSystemService(Context.KEYGUARD_SERVICE);
        // This is true while the device is locked. In that case the app counts as not in use, so
        // polling goes ahead even if its activity is on top.
        boolean  blockedKeyguardOn = km.inKeyguardRestrictedInputMode();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Below API 21 the package of the top task decides; from API 21 on, the running processes
        // are examined instead.
        if(Build.VERSION.SDK_INT<21){
            List<ActivityManager.RunningTaskInfo> appProcesses = activityManager.getRunningTasks(1);
            if(appProcesses != null && appProcesses.size()>0) {
                String currentPkgName = appProcesses.get(0).topActivity.getPackageName();
                if(currentPkgName.equals(getApplicationInfo().packageName)){
                    if(!blockedKeyguardOn) {
                        Log.i("GCNNotification", "app is running, stop poll notification msg");
                        return START_NOT_STICKY;
                    }
                }
            }
        }else{
            Field processStateField = null;
            try {
                // processState is read by reflection. If this lookup fails the field stays null,
                // the getInt call below then throws, and the first foreground process found ends
                // this start.
                processStateField = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
            } catch (Exception e) {
            }
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes == null) {
                Log.i("GCNNotification", "get RunningAppProcesses list is null.");
                return START_NOT_STICKY;
            }
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only processes at foreground importance are examined further.
                if (process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    continue;
                }
                Integer integer = null;

                try {
                    integer = processStateField.getInt(process);
                } catch (Exception e) {
                    Log.e("GCNNotification", e.getMessage(), e);
                    return START_NOT_STICKY;
                }
                // The poll is skipped only when this app's own process is in that top state and
                // the screen is unlocked.
                if (integer != null && integer == 2
                        && process.processName.equals(getApplicationInfo().packageName)) {//2代表TOP
                    if (!blockedKeyguardOn) {
                        Log.i("GCNNotification", "app is running, stop poll notification msg");
                        return START_NOT_STICKY;
                    }
                }

            }
        }
		// The null-intent check comes after the foreground checks, so a pulse is reported even for
		// a start that carries no intent.
		if(intent ==null){
            Log.i("GCNNotification", "intent == null,onStartCommand return.");
			return START_NOT_STICKY;
		}
		Bundle extras = intent.getExtras();
		gspAppId = extras.getString("gspAppId");
		gspAppKey = extras.getString("gspAppKey");
        String pushurl = extras.getString("pushurl");
        // getInt returns 0 for a missing key, so absent hours give a window of 0 to 0 rather than
        // the -1 that disables the check.
        int startHour  = extras.getInt("startHour");
        int endHour    = extras.getInt("endHour");
        // Polling happens only when startHour <= hour < endHour. With 8 and 22, hour 22 or hour 7
        // returns here while hour 8 proceeds; if startHour is not below endHour, every hour fails
        // this test.
        if(startHour!=-1 && endHour!=-1){
            long current = System.currentTimeMillis();
            mCalendar.setTimeInMillis(current);
            int pushHour = mCalendar.get(Calendar.HOUR_OF_DAY);
            if(pushHour>=endHour || pushHour<startHour)
            {
                Log.i("GCNNotification", "GSP Notification service are not sent in the " + endHour + ":00 to " + startHour +":00");
                return START_NOT_STICKY;
            }
        }
        if(pushurl!=null) {
            m_pushurl = pushurl;
        }
        // The network work runs off the main thread on the executor. The wake lock is held only
        // for the task's duration and is released in finally even when the poll throws.
        executor.execute(new Runnable() {
			@Override
			public void run() {			
                PowerManager.WakeLock wakelock = acquireWakeLock();
                try {
				// The user id is read fresh from storage on each run, and an empty or null id
				// skips the request.
				String gameUserId = GspMetaHive.getInstance().getGameUserIdInStorage();
				if(!TextUtils.isEmpty(gameUserId)){
					receiveNotification(gspAppId, gspAppKey, gameUserId);
				} else {
					Log.i("GCNNotification", ">>>>gameUserId is null...");
				}
                } finally {
                releaseWakeLock(wakelock);
                }
			}
		});
		// After a kill the service is not restarted by the system; the next alarm starts it again.
		return START_NOT_STICKY;
	}

	private void receiveNotification(String gspAppId, String gspAppKey,String gameUserId) {
		Log.i("GCNNotification", "receiveNotification start...");

        String result = null;
        // This is seconds since the epoch; for example, a clock of 1234567 ms gives "1234".
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String,String> paras=new HashMap<String,String>();
		paras.put("a",gspAppId);
		paras.put("t",timeStamp);
		paras.put("u",gameUserId);
		// The signature is the first 10 characters of the MD5 string of app id, timestamp, user id
		// and key joined in that order. The key itself is not sent; only a, t, u and s are posted.
		String raw = gspAppId + timeStamp + gameUserId +gspAppKey;
		String sign = SecretUtils.getMD5Str(raw);
        sign = sign.substring(0,10);
		paras.put("s", sign);

        Log.d("GCNNotification", "paraStr=" + paras.toString());

		try {
			// Any failure while posting the request ends this poll, with only a log entry.
			result=HttpUtils.stringFromPost(m_pushurl,paras);
			Log.d("GCNNotification", "result=" + result);
		} catch (Exception e) {		
			Log.e("GCNNotification", e.getMessage(), e);
			return;
		}
        JSONArray json= null;
		try {
			if (result == null || result.equals("")) {
				return;
			}
			JSONTokener jt = new JSONTokener(result);
			// The reply must be a JSON array. Malformed text is caught by the JSONException
			// handler, and a valid non-array value fails the cast and lands in the generic
			// handler.
			json = (JSONArray) jt.nextValue();

            if(json==null) {
                return;
            }
		} catch (JSONException e ) {
			Log.d("GCNNotification", "JSONArray Exception=" + e.toString());
			return;
		} catch (Exception e){
			Log.d("GCNNotification", "Exception=" + e.toString());
			return;
		}

		int len = json.length();
		Context context = getApplicationContext();
		for (int i = 0; i < len; ++i) {
			try {
				// A JSONException on one element is logged, and the loop moves on to the next
				// element.
				JSONObject responseJson = (JSONObject) json.get(i);
				handleMessage(context,responseJson);
			} catch (JSONException e) {
				Log.d("GCNNotification", "JSONArray get msg Exception=" + e.toString());
			}
		}
	}

	/**
	 * Returns "2" when this package's process is at foreground importance, "1" when it is listed
	 * at any other importance, and "0" when no process name matches the package.
	 */
	public String getRunningState(Context context) {
	    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	    List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
	    String running_state = "0";
	    for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
	        if (processInfo.processName.equals(context.getPackageName())) {
	            if (processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
	                running_state = "1";//background
	            } else {
	                running_state = "2";//foreground
	            }
	            break;
	        }
	    }
	    return running_state;
	}

    /**
     * Only message is required: it is URL-decoded as UTF-8, and if it is missing the whole entry
     * is dropped. A missing id, extras, textid, text_category or send_id becomes an empty string,
     * and a missing nid becomes "-1".
     */
    private void handleMessage(Context context,JSONObject responseJson) {

        String msg = "";
        String strId= "";
        String strnid = "-1";
        String src = "";
        String extrasStr = "";
        String textid = "";
        String text_category = "";
        String send_id = "";
        String running_state = "0";
        try {
            msg = URLDecoder.decode(responseJson.getString("message"), "utf-8");
        } catch (JSONException e) {
            Log.d("GCNNotification", "JSONArray get msg Exception=" + e.toString());
            return;
        } catch (UnsupportedEncodingException e) {
            Log.d("GCNNotification", "JSONArray get msg Exception=" + e.toString());
            return;
        }
        try {
            strId = responseJson.getString("id");
        }catch (JSONException e) {
            strId = "";
            Log.d("GCNNotification", "JSON Exception,id is null:" + e.toString());
        }
        try {
            strnid = responseJson.getString("nid");
        }catch (JSONException e) {
            strnid = "-1";
            Log.d("GCNNotification", "JSON Exception,nid is null:" + e.toString());
        }catch (Exception e) {
            strnid = "-1";
            Log.d("GCNNotification", "Exception,nid is null:" + e.toString());
        }
        src = responseJson.optString("src");					//optString,Jsonobject.get(str)会抛异常
        try {
            extrasStr = (String) responseJson.get("extras");
        }catch (JSONException e) {
            extrasStr = "";
            Log.d("GCNNotification", "JSON Exception,extras is null:" + e.toString());
        }
        try {
            textid = (String) responseJson.get("textid");
        }catch (JSONException e) {
            textid = "";
            Log.d("GCNNotification", "JSON Exception,textid is null:" + e.toString());
        }
        try {
            text_category = (String) responseJson.get("text_category");
        }catch (JSONException e) {
            text_category = "";
            Log.d("GCNNotification", "JSON Exception,text_category is null:" + e.toString());
        }
        try {
            send_id = (String) responseJson.get("send_id");
        }catch (JSONException e) {
            send_id = "";
            Log.d("GCNNotification", "JSON Exception,send_id is null:" + e.toString());
        }
        // The running state is sampled for each message, just before the message is handed to the
        // agent.
        running_state = getRunningState(context);
        GspNotificationAgent.getInstance().handleNotification(context,msg, strId, strnid,src,extrasStr,textid,text_category,send_id,running_state);
	}
}

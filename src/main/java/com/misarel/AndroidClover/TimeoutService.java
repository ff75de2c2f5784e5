package com.misarel.AndroidClover;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.misarel.AndroidClover.share.NotificationUtil;
import com.misarel.android.ApplicationHelper;

/**
 * Started service that may post a local notification, then stops itself. Its onDestroy exits the
 * application.
 */
public class TimeoutService extends Service {

    private static final String TAG = "TimeoutService";

    @Override
    public void onCreate() {
        Log.i(TAG, "TimeoutService-->onCreate()");

        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.i(TAG, "TimeoutService-->onStartCommand()");

        if (intent.hasExtra("notice")) {
            String noticeMsg = intent.getStringExtra("notice");
            // A null or empty notice posts nothing. The exit still follows.
            if (noticeMsg != null && noticeMsg.length() > 0) {
                // 推送本地通知
                NotificationUtil.addLocalNotification(
                        1, noticeMsg, "open", "update:0", "", "", "");
            }
        }

        // stopSelf is requested from a separate thread, so onStartCommand returns first. Teardown
        // then runs onDestroy.
        this.forceApplicationExit();

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 强制退出游戏程序
     */
    private void forceApplicationExit() {
        Thread kill = new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "forceApplicationExit");

                TimeoutService.this.stopSelf();
            }
        });
        kill.start();
    }

    @Override
    public void onDestroy() {

        Log.i(TAG, "TimeoutService-->destroy");
        // Destroying this service always exits the application.
        ApplicationHelper.exit();
        super.onDestroy();
    }

}

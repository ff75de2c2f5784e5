package com.misarel.AndroidClover;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.BaseColumns;

import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the SMS provider and hands the body of the newest inbox message to the registered
 * callback on the UI thread.
 */
public class SMSObserver extends ContentObserver {
    private Activity activity;
    private InvokeCallback callback;

    public final static String URI = "content://sms/";

    public final static String SMS_URI_INBOX = "content://sms/inbox";

    static final String LOG_TAG = SMSObserver.class.getSimpleName();

    /**
     * The no-argument Handler binds to the Looper of the thread that first loads this class, and
     * onChange is delivered through it.
     */
    public static Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };

    public SMSObserver() {
        super(myHandler);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        LogUtils.i(LOG_TAG, "new sms coming!!!!!!!!!!!!");

        final List<String> msgs = getSmsInfo(Uri.parse(SMS_URI_INBOX), activity);
        if(msgs.size() > 0 ) {
            LogUtils.i(LOG_TAG, "new coming sms: " + msgs.get(0));
            if(callback != null) {
                // The callback always runs on the UI thread, not on the handler's thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(msgs.get(0));
                    }
                });
            }
        }
    }

    public void register(InvokeCallback callback) {
        // register must run before onChange or unRegister, since both use this activity.
        activity = MainActivityHolder.ACTIVITY;
        this.callback = callback;
        activity.getContentResolver().registerContentObserver(Uri.parse(URI), true, this);
    }


    public void unRegister() {
        activity.getContentResolver().unregisterContentObserver(this);
    }

    // Returns the body of the newest message only.
    private List<String> getSmsInfo(Uri uri, Activity activity) {

        List<String> smsInfoList = new ArrayList<>();
        String[] projection =
                { BaseColumns._ID, "address", "person", "body", "date", "type" };
        // Sorted newest first, so the first row is the latest message. The appended limit keeps
        // the result to ten rows.
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, "date desc limit 10");

        if (cursor != null) {
            int personIndex = cursor.getColumnIndex("person");
            int addressIndex = cursor.getColumnIndex("address");
            int bodyIndex = cursor.getColumnIndex("body");
            int dateIndex = cursor.getColumnIndex("date");
            int typeIndex = cursor.getColumnIndex("type");

            // The break means at most the first row is read. An empty inbox leaves the list empty,
            // and onChange then does nothing.
            while (cursor.moveToFirst()) {
                String body = cursor.getString(bodyIndex);
                smsInfoList.add(body);
                break;
            }
            cursor.close();
        }
        LogUtils.i(LOG_TAG, "smsInfoList" + ".size()=" + smsInfoList.size());
        return smsInfoList;
    }
}

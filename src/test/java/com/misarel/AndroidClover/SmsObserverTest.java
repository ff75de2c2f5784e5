package com.misarel.AndroidClover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SmsObserverTest {

    /** The phone's SMS store: messages in arrival order, the newest first when read. */
    public static class SmsProvider extends ContentProvider {
        private final List<String> bodies = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = bodies.size() - 1; i >= 0; i--) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    row[c] = "body".equals(projection[c]) ? bodies.get(i) : "_id".equals(projection[c]) ? i : null;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            bodies.add(values.getAsString("body"));
            getContext().getContentResolver().notifyChange(uri, null);
            return Uri.withAppendedPath(uri, String.valueOf(bodies.size()));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void newProcess() {
        RobolectricApp.newProcess();
    }

    private static void receive(MainActivity main, String body) {
        ContentValues sms = new ContentValues();
        sms.put("body", body);
        main.getContentResolver().insert(Uri.parse(SMSObserver.SMS_URI_INBOX), sms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theNewestInboxBodyReachesTheGameUntilItUnregisters() throws Exception {
        Robolectric.setupContentProvider(SmsProvider.class, "sms");
        MainActivity main = RobolectricApp.startMain(null).get();
        RecordingCallback cb = new RecordingCallback();
        MainActivity.registerSMSObserver(cb);
        shadowOf(Looper.getMainLooper()).idle();

        receive(main, "Your code is 4711");
        assertTrue(cb.await());
        assertEquals("Your code is 4711", cb.result);
        assertEquals(Looper.getMainLooper().getThread().getName(), cb.thread);

        RecordingCallback later = new RecordingCallback();
        MainActivity.registerSMSObserver(later);
        MainActivity.unRegisterSMSObserver();
        shadowOf(Looper.getMainLooper()).idle();
        receive(main, "Your code is 815");
        assertNull(later.answer);
    }
}

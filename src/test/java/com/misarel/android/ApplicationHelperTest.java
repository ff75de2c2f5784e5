package com.misarel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.misarel.gsp.android.GspTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ApplicationHelperTest {
    @Test
    public void anUncaughtExceptionIsWrittenToACrashFileBeforeExit() throws Exception {
        BaseActivity activity = GameActivity.start();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        ApplicationHelper.initJavaCrashHandler(activity);
        final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(previous);

        long before = System.currentTimeMillis() / 1000;
        assertEquals(1, NoExit.statusOf(() -> handler.uncaughtException(new Thread("worker"), new IllegalStateException("boom"))));
        File[] crashes = new File(activity.getFilesDir().getParentFile(), "errorlogs").listFiles();
        assertEquals(1, crashes.length);
        String name = crashes[0].getName();
        assertTrue(name.matches("ANDROID_JAVA_\\d+\\.crash"));
        assertTrue(Long.parseLong(name.replaceAll("\\D", "")) >= before);
        String content = new String(Files.readAllBytes(crashes[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(content.startsWith("worker crashed\njava.lang.IllegalStateException: boom"));
    }

    @Test
    public void restartSchedulesTheLaunchAgainAndExits() throws Exception {
        BaseActivity activity = GameActivity.start();
        long now = System.currentTimeMillis();
        assertEquals(1, NoExit.statusOf(ApplicationHelper::restart));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.getType());
        assertTrue(alarm.getTriggerAtMs() >= now + 2000);
        assertEquals(activity.getIntent().getComponent(),
                shadowOf(alarm.operation).getSavedIntent().getComponent());

        assertEquals(1, NoExit.statusOf(ApplicationHelper::exit));
        ApplicationHelper.onAppWakeUp();
    }

    /** Robolectric cannot decode images on every machine; the album insert only checks the file here. */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowImagesMedia {
        @Implementation
        protected static String insertImage(ContentResolver cr, String path, String name, String description)
                throws FileNotFoundException {
            if (!new File(path).exists()) {
                throw new FileNotFoundException(path);
            }
            return MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1";
        }
    }

    @Test
    @Config(shadows = ShadowImagesMedia.class)
    public void savesAnImageToTheAlbumOrReportsWhy() throws Exception {
        BaseActivity activity = GameActivity.start();
        File image = new File(activity.getCacheDir(), "shot.PNG");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        Environment.getExternalStorageDirectory().mkdirs();
        CallbackRecorder callback = new CallbackRecorder();

        assertTrue(ApplicationHelper.saveImageToAlbum(image.getPath(), callback));
        assertEquals("GLThread: success null", callback.next());
        File saved = new File(Environment.getExternalStorageDirectory(), "clover/shot.png");
        assertTrue(saved.exists());
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());

        assertFalse(ApplicationHelper.saveImageToAlbum("/no/such.png", callback));
        assertEquals("GLThread: error 2 saveImageToAlbum error", callback.next());
        assertFalse(ApplicationHelper.saveImageToAlbum("assets/no_such.png", callback));
        assertEquals("GLThread: error 1 saveImageToAlbum error", callback.next());
    }

    @Test
    public void privacyAgreedAtFirstReadsTheFlagOfTheConsentScreen() {
        BaseActivity activity = GameActivity.start();
        assertFalse(ApplicationHelper.privacyAgreedAtFirst());
        activity.getSharedPreferences("policy_flag", Context.MODE_PRIVATE).edit().putBoolean("policy_flag", true).commit();
        assertTrue(ApplicationHelper.privacyAgreedAtFirst());
    }

    @Test
    public void getApkSourceIsTheCommentOfTheApk() throws Exception {
        BaseActivity activity = GameActivity.start();
        File apk = new File(activity.getCacheDir(), "app.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.setComment("ch7");
        }
        activity.getApplication().getApplicationInfo().sourceDir = apk.getPath();
        GspTestSupport.start(activity.getApplication(), "http://127.0.0.1:1/dc");
        assertEquals("ch7", ApplicationHelper.getApkSource());
    }
}

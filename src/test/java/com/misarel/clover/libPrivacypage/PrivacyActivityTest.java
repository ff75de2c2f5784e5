package com.misarel.clover.libPrivacypage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarel.android.NoExit;
import com.misarel.android.sigmob.SigmobSplashActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {

    /** Starts the screen and waits out the box's 550 ms delay; the policy fetch fails at once (privacy.docUrl). */
    private PrivacyActivity start() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(550));
        return activity;
    }

    private static PageClickSpan[] links(TextView text) {
        Spanned spanned = (Spanned) text.getText();
        return spanned.getSpans(0, spanned.length(), PageClickSpan.class);
    }

    private static boolean prefFlag() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("policy_flag", 0).getBoolean("policy_flag", false);
    }

    @Test
    public void firstStartAsksConsentAndAgreeGoesOnToTheGame() {
        PrivacyActivity activity = start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        TextView content = activity.findViewById(R.id.contentText);
        assertTrue(content.getText().toString().contains("《隐私政策》"));

        activity.findViewById(R.id.agree).performClick();
        assertTrue(prefFlag());
        assertTrue(activity.isFinishing());
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(SigmobSplashActivity.class.getName(), splash.getComponent().getClassName());

        // the splash (no ad consent yet) goes straight on to the game
        SigmobSplashActivity splashActivity = Robolectric.buildActivity(SigmobSplashActivity.class, splash).setup().get();
        assertEquals("com.misarel.AndroidClover.MainActivity",
                shadowOf(splashActivity).getNextStartedActivity().getComponent().getClassName());

        // a later start skips the box
        PrivacyActivity again = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(0, ((ViewGroup) again.findViewById(R.id.center)).getChildCount());
        assertEquals(SigmobSplashActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNewestDocsFromThePolicyServerReplaceTheLocalOnes() throws Exception {
        BlockingQueue<String> queries = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/policy.jsp", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            byte[] body = ("{\"privacy\":{\"content\":\"p\"},\"agreement\":{\"content\":\"a\"},"
                    + "\"privacyLite\":{\"content\":\"新版隐私摘要\"}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String setting = System.getProperty("privacy.docUrl");
        System.setProperty("privacy.docUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/policy.jsp");
        try {
            PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
            assertEquals("ver=1.0", queries.poll(5, TimeUnit.SECONDS));
            // the fetch thread ends before the box shows
            for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
                for (StackTraceElement frame : thread.getValue()) {
                    if (frame.getClassName().startsWith(PrivacyActivity.class.getName() + "$")) {
                        thread.getKey().join(5000);
                    }
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(550));
            assertEquals("新版隐私摘要", ((TextView) activity.findViewById(R.id.contentText)).getText().toString());
        } finally {
            System.setProperty("privacy.docUrl", setting);
            server.stop(0);
        }
    }

    @Test
    public void refuseExits() throws Exception {
        final PrivacyActivity activity = start();
        assertEquals(0, NoExit.statusOf(() -> {
            try {
                activity.findViewById(R.id.refuse).performClick();
            } catch (IllegalStateException onClick) {
                // android:onClick hands on what stopped the exit
                throw (SecurityException) onClick.getCause().getCause();
            }
        }));
        assertTrue(activity.isFinishing());
        assertFalse(prefFlag());
    }

    @Test
    public void linksOpenTheSubPagesOrTheBrowser() {
        PrivacyActivity activity = start();
        View box = activity.findViewById(R.id.center);
        ViewGroup popup = activity.findViewById(R.id.popup);
        PageClickSpan[] links = links((TextView) box.findViewById(R.id.contentText));
        assertEquals(3, links.length);

        links[0].onClick(box);
        assertEquals(View.GONE, box.getVisibility());
        TextView doc = popup.findViewById(R.id.contentText);
        assertTrue(doc.getText().toString().contains("第三方服务"));
        ImageView title = popup.findViewById(R.id.title_image);
        assertEquals(R.drawable.privacy_title_2, shadowOf(title.getBackground()).getCreatedFromResId());
        // the privacy page links on to the agreement, shown in the same popup
        links(doc)[1].onClick(doc);
        assertTrue(doc.getText().toString().contains("虚拟物品"));
        popup.findViewById(R.id.close).performClick();
        assertEquals(0, popup.getChildCount());
        assertEquals(View.VISIBLE, box.getVisibility());

        links[1].onClick(box);
        assertTrue(doc.getText().toString().contains("虚拟物品"));
        assertEquals(R.drawable.privacy_title_3, shadowOf(title.getBackground()).getCreatedFromResId());

        links[2].onClick(box);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://policy-host.example/sdk.html", browser.getDataString());
    }

    @Test
    public void aTamperedApkShowsTheWarningAndTheStartGoesOn() throws Exception {
        PrivacyActivity probe = Robolectric.buildActivity(PrivacyActivity.class).get();
        assertEquals("900150983cd24fb0d6963f7d28e17f72", probe.getFileMD5(new ByteArrayInputStream("abc".getBytes())));

        // the APK now holds a dex file that assets/checkresult.txt does not list
        File apk = File.createTempFile("tampered", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write("dex\n035".getBytes());
        }
        Object loadedApk = ReflectionHelpers.getField(RuntimeEnvironment.getApplication().getBaseContext(), "mPackageInfo");
        ReflectionHelpers.setField(loadedApk, "mAppDir", apk.getPath());
        RuntimeEnvironment.getApplication().getSharedPreferences("policy_flag", 0).edit().putBoolean("policy_flag", true).commit();

        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(warning.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        warning.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SigmobSplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

package com.misarel.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.misarel.AndroidClover.StartupConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class CIServiceHelperTest {
    private static <T> T await(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = what.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void reportsTheDeviceUploadsCrashesAndDownloadsANewerApk() throws Exception {
        BaseActivity activity = GameActivity.start();
        MetaInfo.init(activity);
        File trace = new File(activity.getFilesDir(), "main.stacktrace");
        Files.write(trace.toPath(), "java trace".getBytes());
        File crash = new File(MetaInfo.getCrashLogDir(), "ANDROID_JAVA_1.crash");
        crash.getParentFile().mkdirs();
        Files.write(crash.toPath(), "crash file".getBytes());
        final byte[] apk = Files.readAllBytes(ZipExtractorTest.zip(new File(activity.getCacheDir(), "new.apk"),
                "assets/clover.misarel.com.sign", "signed").toPath());

        try (LocalHttpServer server = new LocalHttpServer()) {
            server.on("/create_udid.php", LocalHttpServer.text(200, "ok"))
                    .on("/log.php", LocalHttpServer.text(200, "ok"))
                    .on("/log_java_crash.php", LocalHttpServer.text(200, "ok"))
                    // the installed version first, which is not offered; a newer one on the next poll (10 s on)
                    .on("/latestversion_session.php", exchange -> LocalHttpServer.reply(exchange, 200,
                            (server.requests.size() < 5 ? "1.0" : "9.9").getBytes()))
                    .on("/projects/", exchange -> LocalHttpServer.reply(exchange, 200, apk));
            StartupConfig.init("{\"app_cfg\":{\"CIServiceEnabled\":true,\"CIServiceUrl\":\"" + server.url("") + "\"}}");
            assertTrue(StartupConfig.isCIServiceEnabled() && !StartupConfig.isPrePackage());
            ApplicationHelper.startCiService(activity, StartupConfig.getCIServiceUrl());

            AlertDialog offer = await(ShadowAlertDialog::getLatestAlertDialog);
            assertTrue(shadowOf(offer).getMessage().toString().contains("'9.9'"));
            assertEquals(1, ShadowDialog.getShownDialogs().size());
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent install = await(() -> shadowOf(activity).getNextStartedActivity());
            CIServiceHelper.getInstance().stopService();

            assertEquals("application/vnd.android.package-archive", install.getType());
            assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
            String pkg = MetaInfo.getPackageName();
            assertTrue(install.getData().getPath().endsWith("/tmp/poseidon/" + pkg + ".apk"));

            List<String> requests = new ArrayList<>(server.requests);
            assertTrue(requests.get(0).startsWith("GET /create_udid.php?project=" + pkg + "&mac="));
            assertTrue(requests.get(1).startsWith("POST /log_java_crash.php?file=java.crash."));
            assertTrue(requests.get(1).endsWith(" java trace"));
            assertTrue(requests.get(2).startsWith("POST /log.php?project=" + pkg));
            assertTrue(requests.get(2).endsWith(" crash file"));
            assertTrue(requests.get(3).startsWith("GET /latestversion_session.php?project=" + pkg + "&session="));
            assertTrue(requests.get(0).contains("&version=1.0&") && requests.get(4).contains("&version=1.0&"));
            assertEquals("GET /projects/" + pkg + "/9.9/" + pkg + ".apk ", requests.get(requests.size() - 1));
            assertFalse(trace.exists() || crash.exists());
        }
    }
}

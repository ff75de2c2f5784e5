package com.misarel.android.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import ch.boye.httpclientandroidlib.NameValuePair;

import com.misarel.android.BaseActivity;
import com.misarel.android.GameActivity;
import com.misarel.android.LocalHttpServer;
import com.misarel.android.ZipExtractorTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.zip.GZIPOutputStream;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private LocalHttpServer server;

    @Before
    public void setUp() throws IOException {
        server = new LocalHttpServer();
    }

    @After
    public void tearDown() {
        server.close();
    }

    static NameValuePair pair(final String name, final String value) {
        return new NameValuePair() {
            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        };
    }

    @Test
    public void getReturnsTheBodyAndFailsOnAnErrorStatus() throws Exception {
        server.on("/hello", LocalHttpServer.text(200, "你好"))
                .on("/empty", LocalHttpServer.text(204, ""))
                .on("/missing", LocalHttpServer.text(404, "no"));
        assertEquals("你好", HttpUtil.get(server.url("/hello?a=1")));
        assertEquals("", HttpUtil.get(server.url("/empty")));
        try {
            HttpUtil.get(server.url("/missing"));
            fail();
        } catch (IOException expected) {
            assertEquals("response code is 404", expected.getMessage());
        }
        assertEquals("GET /hello?a=1 ", server.requests.get(0));
    }

    @Test
    public void postSendsAFormOrRawBytes() throws Exception {
        server.on("/echo", exchange -> LocalHttpServer.reply(exchange, 200,
                String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).getBytes()));
        assertTrue(HttpUtil.post(server.url("/echo"), pair("name", "四叶草"), pair("n", "1"))
                .startsWith("application/x-www-form-urlencoded"));
        HttpUtil.post(server.url("/echo"), "raw log".getBytes());
        assertEquals(Arrays.asList("POST /echo name=%E5%9B%9B%E5%8F%B6%E8%8D%89&n=1", "POST /echo raw log"),
                server.requests);
    }

    @Test
    public void downloadWritesTheFileAndUnzipsAGzipAnswer() throws Exception {
        final byte[] data = new byte[10000];
        Arrays.fill(data, (byte) 7);
        server.on("/file", exchange -> {
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Accept-Encoding"))) {
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                try (OutputStream gz = new GZIPOutputStream(zipped)) {
                    gz.write(data);
                }
                exchange.getResponseHeaders().add("Content-Encoding", "gzip");
                LocalHttpServer.reply(exchange, 200, zipped.toByteArray());
            } else {
                LocalHttpServer.reply(exchange, 200, data);
            }
        });
        File plain = tmp.newFile();
        final List<Long> progress = new ArrayList<>();
        assertEquals(10000, HttpUtil.download(server.url("/file"), plain.getPath(), (done, total) -> {
            assertEquals(10000, total);
            progress.add(done);
        }));
        assertArrayEquals(data, Files.readAllBytes(plain.toPath()));
        assertEquals(10000L, (long) progress.get(progress.size() - 1));

        File unzipped = tmp.newFile();
        HttpUtil.download(server.url("/file"), unzipped.getPath(), true);
        assertArrayEquals(data, Files.readAllBytes(unzipped.toPath()));
    }

    private static String answer(Consumer<HttpCallback> call) throws InterruptedException {
        final String[] answer = new String[1];
        final CountDownLatch done = new CountDownLatch(1);
        call.accept(new HttpCallback() {
            public void onSuccess(String content) {
                answer[0] = Thread.currentThread().getName() + ": " + content;
                done.countDown();
            }

            public void onError(int status, String msg, String detail) {
                answer[0] = Thread.currentThread().getName() + ": " + status + " " + msg + " " + detail;
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return answer[0];
    }

    @Test
    public void asyncGetAndPostAnswerOnTheGLThread() throws Exception {
        GameActivity.start();
        server.on("/ok", LocalHttpServer.text(200, "done"))
                .on("/bad", LocalHttpServer.text(500, "oops"))
                .on("/form", LocalHttpServer.text(200, "saved"));
        assertEquals("GLThread: done", answer(cb -> HttpUtil.asyncGet(cb, server.url("/ok"))));
        assertEquals("GLThread: 500 status code is 500 oops", answer(cb -> HttpUtil.asyncGet(cb, server.url("/bad"))));
        assertEquals("GLThread: saved", answer(cb -> HttpUtil.asyncPost(cb, server.url("/form"), pair("k", "v"))));
        assertEquals("POST /form k=v", server.requests.get(2));
        assertTrue(answer(cb -> HttpUtil.asyncGet(cb, "http://127.0.0.1:1/")).startsWith("GLThread: 0 "));
    }

    /** Records a DownloadApkCallback's calls, as "success", "error <code>" and "<done>/<total>". */
    static class ApkCallback implements DownloadApkCallback {
        final List<String> calls = Collections.synchronizedList(new ArrayList<>());
        final CountDownLatch done = new CountDownLatch(1);

        public void onSuccess() {
            calls.add("success");
            done.countDown();
        }

        public void onError(int error) {
            calls.add("error " + error);
            done.countDown();
        }

        public void onProcess(long done, long total) {
            calls.add(done + "/" + total);
        }

        String last() throws InterruptedException {
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return calls.get(calls.size() - 1);
        }
    }

    @Test
    public void downloadApkResumesReportsProgressAndNotifies() throws Exception {
        Context activity = GameActivity.start();
        final byte[] apk = Files.readAllBytes(ZipExtractorTest.zip(tmp.newFile("src.apk"),
                "assets/clover.misarel.com.sign", "signed", "classes.dex", new String(new char[20000])).toPath());
        File target = new File(tmp.getRoot(), "clover.apk");
        Files.write(new File(target.getPath() + ".tmp").toPath(), Arrays.copyOf(apk, 100));
        server.on("/clover.apk", exchange -> {
            int from = Integer.parseInt(exchange.getRequestHeaders().getFirst("Range").replaceAll("\\D", ""));
            exchange.sendResponseHeaders(206, apk.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk, from, 50);
                out.flush();
                Thread.sleep(400);
                out.write(apk, from + 50, apk.length - from - 50);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        });
        ApkCallback callback = new ApkCallback();
        HttpUtil.downloadApk(server.url("/clover.apk"), target.getPath(), callback);

        assertEquals("success", callback.last());
        assertArrayEquals(apk, Files.readAllBytes(target.toPath()));
        assertTrue(callback.calls.get(0).endsWith("/" + apk.length));
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(notifications).getNotification(9988).extras.getString("android.text").endsWith("%"));

        // A server that ignores the range sends the whole file, which replaces the partial one.
        server.on("/whole.apk", exchange -> LocalHttpServer.reply(exchange, 200, apk));
        File whole = new File(tmp.getRoot(), "whole.apk");
        Files.write(new File(whole.getPath() + ".tmp").toPath(), Arrays.copyOf(apk, 100));
        ApkCallback restarted = new ApkCallback();
        HttpUtil.downloadApk(server.url("/whole.apk"), whole.getPath(), restarted);
        assertEquals("success", restarted.last());
        assertArrayEquals(apk, Files.readAllBytes(whole.toPath()));
    }

    @Test
    public void downloadApkRefusesAnApkWithoutTheSignAndKeepsADownloadedOne() throws Exception {
        GameActivity.start();
        final byte[] unsigned = Files.readAllBytes(ZipExtractorTest.zip(tmp.newFile("u.apk"), "classes.dex", "x").toPath());
        server.on("/unsigned.apk", exchange -> LocalHttpServer.reply(exchange, 200, unsigned));
        File target = new File(tmp.getRoot(), "unsigned.apk");
        ApkCallback refused = new ApkCallback();
        HttpUtil.downloadApk(server.url("/unsigned.apk"), target.getPath(), refused);
        assertEquals("error 1000", refused.last());
        assertTrue(!target.exists());

        ApkCallback kept = new ApkCallback();
        HttpUtil.downloadApk(server.url("/unsigned.apk"), tmp.newFile("old.apk").getPath(), kept);
        assertEquals(Arrays.asList("success"), kept.calls);
        assertEquals(1, server.requests.size());
    }

    @Test
    public void buildsUrlsOpensThemAndPostsThroughTheProxy() throws Exception {
        BaseActivity activity = GameActivity.start();
        String url = new HttpUtil.URLBuilder("http://game.example/share").put("text", "四叶草 go").toString();
        assertEquals("http://game.example/share?text=%E5%9B%9B%E5%8F%B6%E8%8D%89+go", url);

        assertFalse(HttpUtil.canOpenUrl(url));
        assertFalse(HttpUtil.openUri(url));
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, browser);
        assertTrue(HttpUtil.canOpenUrl(url));
        assertTrue(HttpUtil.openUri(url));
        assertEquals(url, shadowOf(activity).getNextStartedActivity().getDataString());

        server.on("/", LocalHttpServer.text(200, "via proxy"));
        HttpUtil.setProxy("127.0.0.1:" + Uri.parse(server.url("/")).getPort());
        try {
            assertEquals("GLThread: via proxy", answer(cb -> HttpUtil.asyncPost(cb, "http://game.example/form", pair("k", "v"))));
            assertEquals("POST http://game.example/form k=v", server.requests.get(0));
        } finally {
            HttpUtil.setProxy(null);
        }
    }
}

package com.misarel.gsp.android.dc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.misarel.AndroidClover.DCBridge;
import com.misarel.android.UserIdHolder;
import com.misarel.gsp.android.GspTestSupport;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.InflaterInputStream;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GspDcAgentTest {
  private HttpServer server;
  private String dcUrl;
  private volatile int status = 200;
  /** The DC server's decoded batches: the form fields of each POST. */
  private final BlockingQueue<Map<String, String>> posts = new LinkedBlockingQueue<>();

  @Before
  public void startDcServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/dc", exchange -> {
      InputStream in = exchange.getRequestBody();
      String body = new String(in.readAllBytes(), "ISO-8859-1");
      // URL-encoded Base64 of a zlib-deflated "k=v&k=v" form.
      byte[] deflated = Base64.getDecoder().decode(URLDecoder.decode(body, "ISO-8859-1"));
      String form = new String(new InflaterInputStream(new java.io.ByteArrayInputStream(deflated)).readAllBytes(), "UTF-8");
      Map<String, String> fields = new HashMap<>();
      for (String pair : form.split("&")) {
        fields.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
      }
      fields.put("gz", exchange.getRequestHeaders().getFirst("gz"));
      posts.add(fields);
      exchange.sendResponseHeaders(status, -1);
      exchange.close();
    });
    server.start();
    dcUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/dc";
  }

  @After
  public void stopDcServer() {
    server.stop(0);
  }

  private static String value(JSONObject event, String key) throws Exception {
    return URLDecoder.decode(event.getString(key), "UTF-8");
  }

  @Test
  public void launchAndGameEventsReachTheDcServerInOneDeflatedBatch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The manifest's launcher needs the whole app; an engine activity stands in for it here.
    shadowOf(app.getPackageManager()).clearIntentFilterForActivity(
        app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent());
    ComponentName launcher = new ComponentName(app, Cocos2dxActivity.class);
    IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
    main.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, main);
    GspTestSupport.start(app, dcUrl);

    // Creating the launch activity reports _16; then the game's calls through DCBridge.
    ActivityController<Cocos2dxActivity> controller = Robolectric.buildActivity(Cocos2dxActivity.class).setup();
    Cocos2dxActivity activity = controller.get();
    DCBridge bridge = DCBridge.getInstance();
    bridge.setActivity(activity);
    for (int i = 0; i < 8; i++) {
      Map<String, String> params = new HashMap<>();
      params.put("stage", "s " + i);
      bridge.dc(1001, params);
    }
    bridge.setSchemaSDKEnabled(true);
    Map<String, String> params = new HashMap<>();
    params.put("MyExtra", "x");
    bridge.dc(16, params);
    shadowOf(Looper.getMainLooper()).idle();

    // Ten queued events go out at once as one batch.
    Map<String, String> post = posts.poll(20, TimeUnit.SECONDS);
    assertNotNull(post);
    assertEquals("on", post.get("gz"));
    assertEquals("clover_androidcn_prod", post.get("_uniq_key"));
    JSONArray batch = new JSONArray(post.get("_batch_value"));
    assertEquals(10, batch.length());

    JSONObject start = batch.getJSONObject(0);
    assertEquals("16", value(start, "_ac_type"));
    assertEquals("clover", value(start, "platform"));
    assertEquals("3.0.0", value(start, "dcsdkver"));
    String session = value(start, "dcsession_id");
    for (int i = 1; i <= 8; i++) {
      JSONObject event = batch.getJSONObject(i);
      assertEquals("1001", value(event, "_ac_type"));
      assertEquals("s " + (i - 1), value(event, "stage"));
      assertEquals(session, value(event, "dcsession_id"));
      assertEquals("0", value(event, "_user_id"));
      assertFalse(event.has("platform"));
    }
    // With the schema check on, the event is renamed and unknown keys move into extractmap.
    JSONObject checked = batch.getJSONObject(9);
    assertEquals("game_start", value(checked, "_ac_type"));
    assertEquals("x", new JSONObject(value(checked, "extractmap")).getString("myextra"));
    assertFalse(checked.has("MyExtra"));

    // Back in the foreground with a user id, the app reports _2 (gofront 1), sent on the next 10 s round.
    bridge.setSchemaSDKEnabled(false);
    shadowOf(Looper.getMainLooper()).idle();
    UserIdHolder.setUserId("u5");
    UserIdHolder.setGSPGameLevel("3");
    controller.pause().stop();
    controller.start();
    // The game's own report keeps its level; the foreground one has the stored game level.
    bridge.dcActiveUser_2(12, false, null);
    post = posts.poll(15, TimeUnit.SECONDS);
    assertNotNull(post);
    batch = new JSONArray(post.get("_batch_value"));
    JSONObject active = batch.getJSONObject(0);
    assertEquals("2", value(active, "_ac_type"));
    assertEquals("1", value(active, "gofront"));
    assertEquals("u5", value(active, "_user_id"));
    assertEquals("3", value(active, "level"));
    assertEquals("12", value(batch.getJSONObject(1), "level"));
  }

  @Test
  public void postAcceptsSuccessAnd510AndFailsOnOtherStatuses() throws Exception {
    Map<String, String> params = new HashMap<>();
    params.put("_uniq_key", "k");
    DataHelper.respFromPostDeflate(dcUrl, params);
    status = 510;
    DataHelper.respFromPostDeflate(dcUrl, params);
    status = 500;
    try {
      DataHelper.respFromPostDeflate(dcUrl, params);
      fail();
    } catch (IOException expected) {
    }
    assertEquals(3, posts.size());
  }

  @Test
  public void queueKeepsUnsentEventsInDcLogAcrossStarts() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    File log = new File(app.getFilesDir(), "dc_log");
    DataQueue queue = new DataQueue(app);
    queue.push("{\"a\":\"1\"}");
    queue.push("{\"b\":\"2\"}");
    queue.flushToFile();
    assertFalse(log.exists());
    // Written once the oldest event is older than 5 s.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(6));
    queue.flushToFile();
    assertTrue(log.exists());

    DataQueue reloaded = new DataQueue(app);
    assertEquals(2, reloaded.size());
    assertEquals("{\"b\":\"2\"}", reloaded.getSendData().get(0).get(1).data);
    reloaded.delSendData(1);
    reloaded.flushToFile();
    assertFalse(log.exists());
  }
}

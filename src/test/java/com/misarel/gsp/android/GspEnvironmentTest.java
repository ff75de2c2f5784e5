package com.misarel.gsp.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.util.Base64;

import com.misarel.android.UserIdHolder;
import com.misarel.gsp.android.bridge.GspBridge;
import com.misarel.gsp.android.exception.GspException;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GspEnvironmentTest {

  @Test
  public void startReadsTheApkChannelAndKeepsUserIdAndInstallKey() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // An APK whose zip comment carries the channel fields (ch42|plat|sub|trk|x3) as web-safe Base64.
    File apk = new File(app.getCacheDir(), "app.apk");
    ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk));
    zip.putNextEntry(new ZipEntry("classes.dex"));
    zip.write(new byte[] {1, 2, 3});
    zip.setComment(Base64.encodeToString("(ch42|plat|sub|trk|x3)".getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP));
    zip.close();
    app.getApplicationInfo().sourceDir = apk.getPath();

    GspEnvironment env = GspTestSupport.start(app, "http://127.0.0.1:1/dc");
    assertEquals(GspBridge.class, env.getBridge().getClass());
    GspMetaInfo meta = env.getMetaInfo();
    assertEquals("ch42", meta.getApkCommentChannelId());
    assertEquals("trk", meta.getApkCommentTrackId());
    assertEquals("plat", env.getDcAgent().getPlatform());
    assertEquals("sub", env.getDcAgent().getSubPlatform());
    assertEquals("x3", meta.getApkCommentFields()[4]);
    String installKey = meta.getInstallKey();

    UserIdHolder.setUserId("u1");
    UserIdHolder.setGSPGameLevel("7");
    assertEquals("u1", env.getMetaHive().getGameUserId());
    assertEquals("clover", env.getMetaHive().getGameRoleName());
    assertEquals("7", env.getMetaHive().getGameLevel());

    // The next start of the process finds the user id and the install key again.
    GspEnvironment restarted = GspTestSupport.start(app, "http://127.0.0.1:1/dc");
    assertNull(restarted.getMetaHive().getGameUserId());
    assertEquals("u1", restarted.getMetaHive().getGameUserIdInStorage());
    assertEquals(installKey, restarted.getMetaInfo().getInstallKey());
  }

  @Test
  public void channelFromTheV2SigningBlockWithTheTtChannelIdFirst() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    byte[] fields = Base64.encodeToString("(ch7|p7)".getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP).getBytes("UTF-8");
    byte[] walle = "{\"channel\":\"KGNoOHxwOCk\",\"tt_channel_id\":\"tt9\"}".getBytes("UTF-8");
    int pairs = 12 + fields.length + 12 + walle.length;
    // Some entry bytes, the APK Signing Block, an empty central directory and its end record.
    ByteBuffer apk = ByteBuffer.allocate(16 + 8 + pairs + 24 + 22).order(ByteOrder.LITTLE_ENDIAN);
    apk.position(16);
    apk.putLong(pairs + 24);
    apk.putLong(4 + fields.length).putInt(0x881155ff).put(fields);
    apk.putLong(4 + walle.length).putInt(0x71777777).put(walle);
    apk.putLong(pairs + 24).put("APK Sig Block 42".getBytes("US-ASCII"));
    int centralDir = apk.position();
    apk.putInt(0x06054b50).putInt(0).putShort((short) 0).putShort((short) 0).putInt(0).putInt(centralDir).putShort((short) 0);
    File file = new File(app.getCacheDir(), "v2.apk");
    FileOutputStream out = new FileOutputStream(file);
    out.write(apk.array());
    out.close();
    app.getApplicationInfo().sourceDir = file.getPath();

    GspEnvironment env = GspTestSupport.start(app, "http://127.0.0.1:1/dc");
    assertEquals("tt9", env.getMetaInfo().getApkCommentChannelId());
    assertEquals("p7", env.getDcAgent().getPlatform());
  }

  @Test
  public void secondCreateEmptyUserIdAndConsentRules() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    GspEnvironment env = GspTestSupport.start(app, "http://127.0.0.1:1/dc");
    try {
      GspEnvironment.create(app);
      fail();
    } catch (GspException expected) {
    }
    try {
      env.changeGameUserId("", null, null, null, null, null);
      fail();
    } catch (GspException expected) {
    }
    // The notification agent only comes after the privacy consent.
    assertNull(env.getNotificationAgent());
    env.registerNotification();
    assertNull(env.getNotificationAgent());
    env.getMetaInfo().markPrivacyAgreedAndStartDelayInit();
    env.registerNotification();
    assertNotNull(env.getNotificationAgent());
    assertTrue(env.getMetaInfo().getIsPrivacyAgreed());
  }
}

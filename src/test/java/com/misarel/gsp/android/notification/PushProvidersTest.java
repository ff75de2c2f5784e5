package com.misarel.gsp.android.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.misarel.AndroidClover.MainActivity;
import com.misarel.AndroidClover.RobolectricApp;
import com.misarel.android.MetaInfo;
import com.misarel.android.UserIdHolder;
import com.misarel.android.sigmob.SigmobSplashActivity;
import com.misarel.android.notification.CloverNotification;
import com.misarel.android.notification.honor.HonorMessageProvider;
import com.misarel.android.notification.huawei.HuaweiMessageProvider;
import com.misarel.android.notification.oppo.OppoMessageProvider;
import com.misarel.android.notification.vivo.VivoMessageProvider;
import com.misarel.clover.huawei.HuaweiProxy;
import com.misarel.clover.libPrivacypage.PrivacyActivity;
import com.misarel.gsp.android.GspLocalStorage;
import com.misarel.gsp.android.GspMetaInfo;
import com.misarel.gsp.android.config.GspResConfig;
import com.misarel.gsp.android.dc.GspDcAgent;
import com.misarel.gsp.android.notification.gcn.GcnBroadcastReceiver;
import com.misarel.gsp.android.notification.gcn.PollingService;
import com.misarel.gsp.android.utils.HttpUtils;
import com.misarel.gsp.android.utils.SecretUtils;
import com.sun.net.httpserver.HttpServer;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushProvidersTest {
    private Application app;
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final BlockingQueue<String> polls = new LinkedBlockingQueue<>();
    private final BlockingQueue<String> posts = new LinkedBlockingQueue<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        app = RobolectricApp.newProcess();
        GspDcAgent.getInstance().addDcCallback((type, params) -> {
            if (type == 88 || type == 89) {
                events.add(type + ":" + params.get("viral_id") + ":" + params.get("noti_channel"));
            }
        });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("gsp.notificationTokenUrl", host + "/gcn/token");
        System.setProperty("gsp.notificationPushUrl", host + "/gcn/poll");
        server.createContext("/gcn/token", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                posts.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(200, 0);
            exchange.close();
        });
        server.createContext("/gcn/poll", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                polls.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            byte[] reply = ("[{\"message\":\"Come%20back\",\"id\":\"11\",\"nid\":\"22\",\"src\":\"gcn\","
                    + "\"extras\":\"home?tab=2\",\"textid\":\"t\",\"text_category\":\"c\",\"send_id\":\"s\"}]")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        System.clearProperty("gsp.notificationTokenUrl");
        System.clearProperty("gsp.notificationPushUrl");
        server.stop(0);
    }

    private void agreeToPrivacyTerms() {
        MetaInfo.markPrivacyAgreedAndStartDelayInit();
        GspMetaInfo.getInstance().markPrivacyAgreedAndStartDelayInit();
        CloverNotification.getInstance().registerNotification();
    }

    /**
     * Delivers a push service's broadcast to the manifest's receivers that match it, as Android does
     * (MainApplication's Instrumentation hook hides them from Robolectric's own delivery).
     */
    private void broadcast(Intent intent) throws Exception {
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent.setPackage(app.getPackageName()), 0);
        assertEquals(1, receivers.size());
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).newInstance()).onReceive(app, intent);
    }

    @Test
    public void xiaomiRegistrationStoresTokenAndSendsItOnceUserIdIsSet() throws Exception {
        broadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").putExtra("command",
                new MiPushCommandMessage("register", Arrays.asList("mi-reg-1"), 0L, null)));
        assertEquals("mi-reg-1", GspLocalStorage.getStringValueByKey(app,
                GspLocalStorage.KEY.xiaomi_notification_token, null));
        UserIdHolder.setUserId("u42");
        String post = posts.poll(5, TimeUnit.SECONDS);
        assertTrue(post, post.contains("mi-reg-1") && post.contains("u42") && post.contains("xiaomi__AndroidClover"));
    }

    @Test
    public void xiaomiArrivalReports88AndClickOpensTheAppWithTheExtras() throws Exception {
        Map<String, String> extra = new HashMap<>();
        extra.put("nid", "n1");
        extra.put("extras", "shop?item=3");
        extra.put("textid", "t1");
        broadcast(new Intent("com.xiaomi.mipush.MESSAGE_ARRIVED").putExtra("message",
                new MiPushMessage(7, "hello", extra, false)));
        assertEquals(Arrays.asList("88:7_n1:mi"), events);
        broadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").putExtra("message",
                new MiPushMessage(7, "hello", extra, true)));
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals("7", launch.getStringExtra("id"));
        assertEquals("n1", launch.getStringExtra("nid"));
        assertEquals("hello", launch.getStringExtra("msg"));
        assertEquals("mi", launch.getStringExtra("noti_channel"));
        assertEquals("shop?item=3", launch.getStringExtra("extras"));
        RobolectricApp.startMain(launch);
        assertEquals(Arrays.asList("88:7_n1:mi", "89:7_n1:mi"), events);
    }

    @Test
    public void meizuRegistrationStoresTokenAndArrivalReports88() throws Exception {
        broadcast(new Intent("com.meizu.flyme.push.intent.REGISTER.FEEDBACK").putExtra("push_id", "mz-1"));
        UserIdHolder.setUserId("u7");
        String post = posts.poll(5, TimeUnit.SECONDS);
        assertTrue(post, post.contains("mz-1") && post.contains("u7") && post.contains("meizu__AndroidClover"));
        broadcast(new Intent("com.meizu.flyme.push.intent.MESSAGE").putExtra("method", "notification_arrived")
                .putExtra("self_define_content", "{\"id\":\"5\",\"nid\":\"n2\",\"extras\":\"bag?x=1\"}"));
        assertEquals(Arrays.asList("88:5_n2:null"), events);
        broadcast(new Intent("com.meizu.flyme.push.intent.MESSAGE").putExtra("method", "notification_clicked"));
        assertEquals(app.getPackageName(), shadowOf(app).getNextStartedActivity().getPackage());
    }

    @Test
    public void umengOnVivoRegistersStoresTokenAndReportsArrivalAndClick() throws Exception {
        ShadowBuild.setManufacturer("vivo");
        agreeToPrivacyTerms();
        PushAgent agent = PushAgent.getInstance(app);
        agent.getRegisterCallback().onSuccess("um-1");
        UserIdHolder.setUserId("u9");
        String post = posts.poll(5, TimeUnit.SECONDS);
        assertTrue(post, post.contains("um-1") && post.contains("u9") && post.contains("umeng__AndroidClover"));

        UMessage msg = new UMessage(new JSONObject("{\"msg_id\":\"m1\",\"display_type\":\"notification\","
                + "\"body\":{\"title\":\"t\",\"text\":\"hi\",\"after_open\":\"go_app\"},"
                + "\"extra\":{\"id\":\"3\",\"nid\":\"n3\",\"src\":\"s\",\"extras\":\"e?k=v\","
                + "\"textid\":\"t3\",\"text_category\":\"c\",\"send_id\":\"d\"}}"));
        agent.getMessageHandler().handleMessage(app, msg);
        msg.clickOrDismiss = true;
        agent.getNotificationClickHandler().handleMessage(app, msg);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("88:m1_n3:umeng", "89:3_n3:umeng"), events);
    }

    @Test
    public void vendorPushRegistersAfterConsentWhenItsProxyIsPresent() {
        ReflectionHelpers.setStaticField(MetaInfo.class, "isPrivacyAgreed", false);
        HuaweiProxy.registrations = 0;
        CloverNotification.getInstance().registerNotification();
        assertEquals(0, HuaweiProxy.registrations);
        MetaInfo.markPrivacyAgreedAndStartDelayInit();
        CloverNotification.getInstance().registerNotification();
        CloverNotification.getInstance().registerNotification();
        assertEquals(1, HuaweiProxy.registrations);
        assertTrue(new HuaweiMessageProvider().hasPush());
        assertFalse(new HonorMessageProvider().hasPush());
        assertFalse(new OppoMessageProvider().hasPush());
        assertFalse(new VivoMessageProvider().hasPush());
    }

    @Test
    public void gcnPollingTurnsEachServerMessageIntoANotificationWhoseTapReports89() throws Exception {
        RobolectricApp.startMain(null);
        UserIdHolder.setUserId("u5");
        MainActivity.startGcnAlarm();
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm minutely = shadowOf(am).getNextScheduledAlarm();
        assertEquals(60000, minutely.getIntervalMs());
        Intent check = shadowOf(minutely.operation).getSavedIntent();
        assertEquals(GcnBroadcastReceiver.class.getName(), check.getComponent().getClassName());
        new GcnBroadcastReceiver().onReceive(app, check);
        Intent command = shadowOf(shadowOf(am).getNextScheduledAlarm().operation).getSavedIntent();
        agreeToPrivacyTerms();
        Robolectric.buildService(PollingService.class, command).create().startCommand(0, 1);

        Map<String, String> form = HttpUtils.parseQuery(polls.poll(5, TimeUnit.SECONDS));
        assertEquals("u5", form.get("u"));
        assertEquals(SecretUtils.getMD5Str(form.get("a") + form.get("t") + "u5"
                + GspResConfig.getNotificationKey(app)).substring(0, 10), form.get("s"));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 50 && shadowOf(nm).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(100);
        }
        Notification posted = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Come back", shadowOf(posted).getContentText().toString());
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals("11", tap.getStringExtra("id"));
        assertEquals("22", tap.getStringExtra("nid"));
        assertEquals("home?tab=2", tap.getStringExtra("extras"));
        // Android starts what the tap names, the launcher, which goes on through the splash to the game
        app.getSharedPreferences("policy_flag", 0).edit().putBoolean("policy_flag", true).commit();
        Intent next = tap;
        for (Class<?> hop : Arrays.asList(PrivacyActivity.class, SigmobSplashActivity.class)) {
            assertEquals(hop.getName(), next.getComponent().getClassName());
            next = shadowOf(Robolectric.buildActivity(hop.asSubclass(Activity.class), next).setup().get())
                    .getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        RobolectricApp.startMain(next);
        assertEquals(Arrays.asList("88:11_22:gcn", "89:11_22:gcn"), events);
    }
}

package com.misarel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.bun.miitmdid.interfaces.IdSupplier;
import com.misarel.gsp.android.GspMetaInfo;
import com.misarel.gsp.android.GspTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdsTest {
    private BaseActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = GameActivity.start();
        GspTestSupport.start(activity.getApplication(), "http://127.0.0.1:1/dc");
    }

    /** What a new start of the process forgets: the values the classes hold in memory. */
    private static void restart() throws Exception {
        for (String field : new String[]{"AndroidIdUtils.androidIdMap", "AndroidKeyChainUtils.androidData"}) {
            Field held = Class.forName("com.misarel.android." + field.split("\\.")[0]).getDeclaredField(field.split("\\.")[1]);
            held.setAccessible(true);
            held.set(null, null);
        }
    }

    @Test
    public void theAndroidIdAndKeyChainValuesOutliveARestart() throws Exception {
        restart();
        String id = AndroidIdUtils.getAndroidId(activity, "clover");
        AndroidKeyChainUtils.setKeyChain("account", "last", "u42");
        restart();
        assertEquals(id, AndroidIdUtils.getAndroidId(activity, "clover"));
        assertEquals("u42", AndroidKeyChainUtils.getKeyChain("account", "last"));
        assertEquals("none", AndroidKeyChainUtils.getKeyChain("account", "other", "none"));

        GameActivity.setGranted(activity, "_EXTERNAL_STORAGE", false);
        restart();
        String cached = AndroidIdUtils.getAndroidId(activity, "clover");
        assertNotEquals(id, cached);
        restart();
        assertEquals(cached, AndroidIdUtils.getAndroidId(activity, "clover"));
        GameActivity.setGranted(activity, "_EXTERNAL_STORAGE", true);
    }

    @Test
    public void theOaidComesFromTheIdentifierServiceAfterConsent() {
        ApplicationHelper.markPrivacyAgreedAndStartDelayInit();
        assertEquals("", GspMetaInfo.getInstance().getOaid());

        IIdentifierHelper helper = new IIdentifierHelper(activity, activity.getPackageName());
        assertFalse(helper.isCertInit);
        helper.onSupport(new IdSupplier() {
            public boolean isSupported() {
                return true;
            }

            public boolean isLimited() {
                return false;
            }

            public String getOAID() {
                return "0f3a-oaid";
            }
        });
        assertEquals("0f3a-oaid", GspMetaInfo.getInstance().getOaid());
    }
}

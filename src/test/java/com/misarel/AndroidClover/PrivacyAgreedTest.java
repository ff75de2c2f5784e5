package com.misarel.AndroidClover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.misarel.android.AndroidIdUtils;
import com.misarel.android.ApplicationHelper;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.MetaInfo;
import com.misarel.android.notification.CloverNotification;
import com.misarel.gsp.android.GspEnvironment;
import com.misarel.gsp.android.GspMetaInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PrivacyAgreedTest {

    @Before
    public void newProcess() {
        RobolectricApp.newProcess();
    }

    @Test
    public void onPrivacyAgreedStartsOaidAndReachesTheHelpersFirstThenAgain() {
        RobolectricApp.startMain(null);
        RecordingHelper.register();
        assertNull(ReflectionHelpers.getField(GspMetaInfo.getInstance(), "oaidHelper"));
        assertEquals("0", AppUtil.getAndroidId());
        assertEquals("00000000-0000-0000-0000-000000000000", MetaInfo.getUuid());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSystemProperties.override("ro.serialno", "SN1");

        ApplicationHelper.markPrivacyAgreedAndStartDelayInit();
        MainActivity.onPrivacyAgreed(false);
        MainActivity.onPrivacyAgreed(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("privacyAgreed false true", "privacyAgreed true false"), RecordingHelper.events);
        assertTrue(GspMetaInfo.getInstance().getIsPrivacyAgreed());
        assertNotNull(ReflectionHelpers.getField(GspMetaInfo.getInstance(), "oaidHelper"));
        // The game's android id is read only after consent.
        assertEquals(AndroidIdUtils.getAndroidId(MainActivityHolder.ACTIVITY, "clover"), AppUtil.getAndroidId());
        // The device UUID is made from the serial read after consent.
        assertEquals("SN1", MetaInfo.getDeviceSerialNumber());
        assertNotEquals("00000000-0000-0000-0000-000000000000", MetaInfo.getUuid());
    }

    @Test
    public void notificationsRegisterOnceTheGameMarksTheConsent() {
        RobolectricApp.startMain(null);
        CloverNotification notification = CloverNotification.getInstance();
        assertFalse(ReflectionHelpers.<Boolean>getField(notification, "registered"));

        ApplicationHelper.markPrivacyAgreedAndStartDelayInit();
        assertTrue(MetaInfo.getIsPrivacyAgreed());
        assertNotNull(GspEnvironment.getInstance().getNotificationAgent());
        assertTrue(ReflectionHelpers.<Boolean>getField(notification, "registered"));
    }
}

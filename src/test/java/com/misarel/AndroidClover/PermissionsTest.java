package com.misarel.AndroidClover;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PermissionsTest {
    private static final String[] BOTH = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    private Application app;
    private MainActivity main;

    @Before
    public void start() {
        app = RobolectricApp.newProcess();
        main = RobolectricApp.startMain(null).get();
        RecordingHelper.register();
    }

    @Test
    public void checkOnePermissionChecksOrAsks() {
        assertFalse(MainActivity.checkOnePermission(Manifest.permission.CAMERA, false));
        assertFalse(MainActivity.checkOnePermission("", true));
        assertTrue(MainActivity.checkOnePermission(Manifest.permission.CAMERA, true));
        assertArrayEquals(new String[] {Manifest.permission.CAMERA},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(MainActivity.checkOnePermission(Manifest.permission.CAMERA, false));
    }

    @Test
    public void getAllPermissionAsksForWhatIsMissingAndTheAnswerReachesTheHelpers() {
        assertFalse(MainActivity.getAllPermission(true));
        assertArrayEquals(BOTH, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertTrue(main.getSharedPreferences("checkPermission", 0).getLong("checkPermissionDate", 0) > 0);
        assertEquals(Collections.emptyList(), RecordingHelper.events);

        main.onRequestPermissionsResult(0, BOTH, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(Collections.singletonList("permissionFinish"), RecordingHelper.events);

        // With nothing to ask, the helpers hear at once.
        shadowOf(app).grantPermissions(BOTH);
        assertTrue(MainActivity.getAllPermission(true));
        assertEquals(Arrays.asList("permissionFinish", "permissionFinish"), RecordingHelper.events);
    }

    @Test
    public void theSettingsScreensOpenForTheAppWhereAPermissionIsMissing() {
        assertFalse(MainActivity.isHasOverlaysPermission(true));
        Intent overlay = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals("package:com.misarel.AndroidClover", overlay.getDataString());

        assertFalse(MainActivity.isHasInstallPermission(true));
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(main).getNextStartedActivity().getAction());

        MainActivity.gotoAppSetting();
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.misarel.AndroidClover", details.getDataString());
    }
}

package com.misarel.AndroidClover.baidu.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.misarel.android.BaseActivity;
import com.misarel.android.GameActivity;
import com.misarel.android.MetaInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BDLocationServiceTest {
    private final LinkedBlockingQueue<String> reports = new LinkedBlockingQueue<>();
    private final BDLocationInterface game = (longitude, latitude) -> reports.add(
            String.format("%s: %.3f,%.3f", Thread.currentThread().getName(), longitude, latitude));

    private static Location fix(String provider, double latitude, double longitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private String next() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        return reports.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void reportsThePositionInBaiduCoordinatesOnTheGLThreadUntilStopped() throws Exception {
        BaseActivity activity = GameActivity.start();
        MetaInfo.init(activity);
        ShadowLocationManager locations = shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Tiananmen in WGS-84; in Baidu's coordinates it is 116.404,39.915
        locations.simulateLocation(fix(LocationManager.GPS_PROVIDER, 39.9073, 116.3912));

        BDLocationService service = BDLocationService.getInstance();
        service.requestLocation(game);
        assertEquals("GLThread: 116.404,39.915", next());
        assertEquals(0, service.getStatus());

        locations.simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 31.2304, 121.4737));
        assertEquals("GLThread: 121.485,31.234", next());

        service.stop();
        locations.simulateLocation(fix(LocationManager.GPS_PROVIDER, 39.9073, 116.3912));
        assertNull(next());
    }

    @Test
    public void reportsNoPositionWithoutPermissionOrWithTheProvidersOff() throws Exception {
        BaseActivity activity = GameActivity.start();
        MetaInfo.init(activity);
        ShadowLocationManager locations = shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
        GameActivity.setGranted(activity, "_LOCATION", false);
        BDLocationService denied = new BDLocationService();
        denied.requestLocation(game);
        locations.simulateLocation(fix(LocationManager.GPS_PROVIDER, 39.9073, 116.3912));
        assertEquals("GLThread: 0.000,0.000", next());
        assertEquals(10, denied.getStatus());
        denied.stop();

        GameActivity.setGranted(activity, "_LOCATION", true);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        BDLocationService off = new BDLocationService();
        off.requestLocation(game);
        assertEquals("GLThread: 0.000,0.000", next());
        assertEquals(1, off.getStatus());
    }
}

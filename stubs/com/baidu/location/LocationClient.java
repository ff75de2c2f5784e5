// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: it hands on to Android's
// LocationManager.
// High accuracy uses the GPS and the network providers. Fixes come in WGS-84 and are turned into the coordinate type
// of the options ("gcj02", or "bd09ll" by the published offset of Baidu's system from GCJ-02).
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager manager;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location, typeOf(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        try {
            for (String provider : PROVIDERS) {
                if (manager.getProvider(provider) != null) {
                    manager.requestLocationUpdates(provider, option.scanSpan, 0, updates, Looper.getMainLooper());
                }
            }
        } catch (SecurityException noPermission) {
            // without a location permission no update comes; requestLocation reports the failure
        }
    }

    public void stop() {
        if (started) {
            started = false;
            manager.removeUpdates(updates);
        }
    }

    /**
     * Reports the newest fix of an enabled provider at once; without one, the next update reports. With no enabled
     * provider, or no location permission, it reports that no location can be had.
     */
    public void requestLocation() {
        Location newest = null;
        boolean enabled = false;
        try {
            for (String provider : PROVIDERS) {
                if (manager.getProvider(provider) != null && manager.isProviderEnabled(provider)) {
                    enabled = true;
                    newest = newer(newest, manager.getLastKnownLocation(provider));
                }
            }
        } catch (SecurityException noPermission) {
            enabled = false;
        }
        if (!enabled) {
            report(null, BDLocation.TypeCriteriaException);
        } else if (newest != null) {
            report(newest, typeOf(newest));
        }
    }

    /** Reports the newest fix any provider kept, without asking for a new one. */
    public void requestOfflineLocation() {
        Location newest = null;
        try {
            for (String provider : PROVIDERS) {
                if (manager.getProvider(provider) != null) {
                    newest = newer(newest, manager.getLastKnownLocation(provider));
                }
            }
        } catch (SecurityException noPermission) {
            newest = null;
        }
        report(newest, newest == null ? BDLocation.TypeOffLineLocationFail : BDLocation.TypeOffLineLocation);
    }

    private static Location newer(Location a, Location b) {
        return a == null || (b != null && b.getTime() > a.getTime()) ? b : a;
    }

    private static int typeOf(Location location) {
        return LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
    }

    private void report(Location location, int type) {
        BDLocation result;
        if (location == null) {
            result = new BDLocation(type, 0, 0);
        } else {
            double[] latLng = Coordinates.fromWgs84(location.getLatitude(), location.getLongitude(), option.coorType);
            result = new BDLocation(type, latLng[0], latLng[1]);
        }
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(result);
        }
    }
}

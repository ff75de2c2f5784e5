package com.misarel.AndroidClover.share;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorManager;

/**
 * Holds the device's sensor service for the game, taken from MainActivity when it is created.
 */
public class SensorService {
    private static final SensorService instance = new SensorService();

    private SensorManager sensorManager;

    public static SensorService getInstance() {
        return instance;
    }

    public void onCreate(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    }
}

package com.misarel.android.qrcode;

import android.content.Intent;
import android.hardware.Camera;

/**
 * The QR scanner over the game view. MainActivity hands it the activity's lifecycle: the camera
 * of a running scan is let go while the game is in the background and taken again on return.
 */
public class QRCodeManager {
    private static QRCodeManager instance;

    private Camera camera;
    private boolean paused;

    public static synchronized QRCodeManager get() {
        if (instance == null) {
            instance = new QRCodeManager();
        }
        return instance;
    }

    public void onActivityPause() {
        if (camera != null) {
            camera.release();
            camera = null;
            paused = true;
        }
    }

    public void onActivityResume() {
        if (paused) {
            paused = false;
            camera = Camera.open();
        }
    }

    /**
     * The album's answer (request 10000) to a scan that picked an image.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

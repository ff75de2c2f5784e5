/*
 * Listener notified with each new position as latitude and longitude values.
 */
package com.misarel.AndroidClover.share;

public interface LocationInterface {
    public void onLocationChanged(double latitude, double longitude);
}

/*
 * Callback for a location fix; longitude comes before latitude.
 */
package com.misarel.AndroidClover.baidu.location;

public interface BDLocationInterface {
    public void onReceiveLocation(double longitude, double latitude);
}

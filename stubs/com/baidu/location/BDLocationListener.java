// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: it hands on to Android's
// LocationManager.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}

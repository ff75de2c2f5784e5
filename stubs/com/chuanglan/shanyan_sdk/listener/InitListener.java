// Stand-in for the Shanyan (Chuanglan) one-key login SDK, which no registry serves: a device whose carrier gateway
// cannot be reached, so init succeeds and the number check and the auth page fail.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}

/*
 * Listener through which an SDK adapter reports a KeyConfig result code with its message.
 */
package com.misarel.clover.mobilenum;

public interface MobileNumCallback {
    void onResult(int code,String msg);
}

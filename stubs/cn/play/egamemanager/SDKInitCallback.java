// Stand-in for the China Telecom egame manager SDK's init callback (the SDK is not served by any registry).
package cn.play.egamemanager;

public interface SDKInitCallback {
    void InitSucceed();

    void InitFailed(int statusCode);
}

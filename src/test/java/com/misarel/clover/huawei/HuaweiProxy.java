package com.misarel.clover.huawei;

/** The Huawei channel module's push proxy, as HuaweiMessageProvider finds it by name; counts registrations. */
public class HuaweiProxy {
    public static int registrations;

    public static void registerNotification() {
        registrations++;
    }
}

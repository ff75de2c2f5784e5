// Stand-in for Tencent YSDK (no artifact is served): the login platforms, with the numbers YSDK reports.
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    QQ(2);

    private final int value;

    ePlatform(int value) {
        this.value = value;
    }

    public int val() {
        return value;
    }
}

// Stand-in for Tencent YSDK (no artifact is served): the listener of a Midas payment's result.
package com.tencent.ysdk.module.pay;

public interface PayListener {
    void OnPayNotify(PayRet ret);
}

// Stand-in for Tencent YSDK (no artifact is served): a Midas payment's result.
package com.tencent.ysdk.module.pay;

public class PayRet {
    public int ret;
    public int flag;
    public int payState;
    public int realSaveNum;
    public int payChannel;
    public int provideState;
    public String extendInfo = "";

    @Override
    public String toString() {
        return "PayRet{ret=" + ret + ", flag=" + flag + ", payState=" + payState
                + ", realSaveNum=" + realSaveNum + ", payChannel=" + payChannel + ", provideState="
                + provideState + ", extendInfo=" + extendInfo + "}";
    }
}

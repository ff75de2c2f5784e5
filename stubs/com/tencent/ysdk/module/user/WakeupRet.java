// Stand-in for Tencent YSDK (no artifact is served): the result of the game being woken up by the QQ app.
package com.tencent.ysdk.module.user;

public class WakeupRet {
    public int flag;
}

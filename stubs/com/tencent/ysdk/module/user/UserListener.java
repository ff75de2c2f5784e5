// Stand-in for Tencent YSDK (no artifact is served): the listener YSDK tells of login, wake-up and relation results.
package com.tencent.ysdk.module.user;

public interface UserListener {
    void OnLoginNotify(UserLoginRet ret);

    void OnWakeupNotify(WakeupRet ret);

    void OnRelationNotify(UserRelationRet ret);
}

// Stand-in for Tencent YSDK (no artifact is served): the listener of a user-information query.
package com.tencent.ysdk.module.user;

public interface UserRelationListener {
    void OnRelationNotify(UserRelationRet ret);
}

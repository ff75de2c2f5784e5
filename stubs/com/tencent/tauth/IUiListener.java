// Stand-in for the QQ Connect open SDK (com.tencent.tauth, not served): the listener of a login, share or query.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}

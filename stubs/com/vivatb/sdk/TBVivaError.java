// Stand-in for the TBViva ad SDK's error (com.vivatb.sdk, no public artifact): a code and a message.
package com.vivatb.sdk;

public class TBVivaError {
    private final int errorCode;
    private final String message;

    public TBVivaError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}

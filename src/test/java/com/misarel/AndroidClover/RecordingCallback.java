package com.misarel.AndroidClover;

import com.misarel.android.InvokeCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The game's callback: keeps the answer ("success", "error <code> <msg>" or "cancel") and its thread. */
public class RecordingCallback implements InvokeCallback {
    private final CountDownLatch answered = new CountDownLatch(1);
    public volatile String answer;
    public volatile Object result;
    public volatile String thread;

    private void answer(String answer, Object result) {
        this.answer = answer;
        this.result = result;
        thread = Thread.currentThread().getName();
        answered.countDown();
    }

    @Override
    public void onSuccess(Object result) {
        answer("success", result);
    }

    @Override
    public void onError(int code, String msg) {
        answer("error " + code + " " + msg, null);
    }

    @Override
    public void onCancel() {
        answer("cancel", null);
    }

    public boolean await() throws InterruptedException {
        return answered.await(5, TimeUnit.SECONDS);
    }
}

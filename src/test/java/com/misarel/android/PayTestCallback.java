package com.misarel.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stands for the game's callback: records the one answer it gets and the thread it came on.
 */
public class PayTestCallback implements InvokeCallback {
    private final CountDownLatch done = new CountDownLatch(1);
    public volatile String event;
    public volatile Object result;
    public volatile int code;
    public volatile String msg;
    public volatile String thread;

    @Override
    public void onSuccess(Object result) {
        this.result = result;
        finish("success");
    }

    @Override
    public void onError(int code, String msg) {
        this.code = code;
        this.msg = msg;
        finish("error");
    }

    @Override
    public void onCancel() {
        finish("cancel");
    }

    private void finish(String event) {
        this.event = event;
        this.thread = Thread.currentThread().getName();
        done.countDown();
    }

    /** Waits for the answer, running what is posted to the main looper meanwhile. */
    public PayTestCallback await() throws InterruptedException {
        for (int i = 0; i < 1000 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(10, TimeUnit.MILLISECONDS);
        }
        assertTrue("no answer", done.getCount() == 0);
        return this;
    }
}

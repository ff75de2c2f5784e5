package com.misarel.android;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The game's callback: each answer as "<thread>: success <value>", "<thread>: error <code> <msg>" or "<thread>: cancel". */
public class CallbackRecorder implements InvokeCallback {
    private final LinkedBlockingQueue<String> answers = new LinkedBlockingQueue<>();

    private void add(String answer) {
        answers.add(Thread.currentThread().getName() + ": " + answer);
    }

    @Override
    public void onSuccess(Object value) {
        add("success " + value);
    }

    @Override
    public void onError(int code, String msg) {
        add("error " + code + " " + msg);
    }

    @Override
    public void onCancel() {
        add("cancel");
    }

    /** Waits for the next answer, running the main looper's work meanwhile. */
    public String next() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String answer = answers.poll(50, TimeUnit.MILLISECONDS);
            if (answer != null) {
                return answer;
            }
        }
        assertNotNull("no answer", null);
        return null;
    }
}

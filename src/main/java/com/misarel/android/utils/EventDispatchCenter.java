/*
 * Forwards a named event with its data map to the delegate set by initWithImpl, running each
 * dispatch on the GL thread. Events dispatched before initWithImpl are dropped without notice.
 */
package com.misarel.android.utils;

import com.misarel.android.MainActivityHolder;

import java.util.Map;

public class EventDispatchCenter {

    private static EventDispatchCenter instance;

    /**
     * Creates the singleton lazily, checking again under the class lock so two first callers do
     * not both construct one.
     */
    public static EventDispatchCenter getInstance() {
        if (instance == null) {
            synchronized (EventDispatchCenter.class) {
                if (instance == null) {
                    instance = new EventDispatchCenter();
                }
            }
        }
        return instance;
    }


    private EventDispatchCenterImpl delegate;

    public void initWithImpl(EventDispatchCenterImpl impl) {
        delegate = impl;
    }

    /**
     * data is passed by reference, so changes the caller makes before the posted task runs are
     * visible to the delegate.
     */
    public void dispatchEvent(final String eventName, final Map<String, Object> data) {
        if (delegate != null) {
            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    delegate.dispatchEvent(eventName, data);
                }
            });
        }
    }
}

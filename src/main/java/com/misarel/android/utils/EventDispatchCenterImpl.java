package com.misarel.android.utils;

import java.util.Map;

/**
 * Handed in by the game to receive the events of EventDispatchCenter.
 */
public interface EventDispatchCenterImpl {
    void dispatchEvent(String eventName, Map<String, Object> data);
}

// Stand-in for Xiaomi push (MiPush SDK) message: a notification or pass-through message with its extras.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {
    private final int notifyId;
    private final String description;
    private final HashMap<String, String> extra;
    private final boolean notified;

    public MiPushMessage(int notifyId, String description, Map<String, String> extra, boolean notified) {
        this.notifyId = notifyId;
        this.description = description;
        this.extra = new HashMap<>(extra);
        this.notified = notified;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public String getDescription() {
        return description;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public boolean isNotified() {
        return notified;
    }

    @Override
    public String toString() {
        return "MiPushMessage{notifyId=" + notifyId + ", description=" + description + ", extra=" + extra
                + ", notified=" + notified + "}";
    }
}

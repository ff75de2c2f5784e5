package com.misarel.hellolua.aps.proxy;

/**
 * The share type (ShareType's number) the game is sharing through, so that the answer of a
 * shared SDK's entry activity goes to the right side.
 */
public class APSShareProxy {
    private static final APSShareProxy instance = new APSShareProxy();

    private int shareType;

    public static APSShareProxy getInstance() {
        return instance;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }
}

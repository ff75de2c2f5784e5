// Stand-in for the TBViva ad SDK's reward info (com.vivatb.sdk, no public artifact).
package com.vivatb.sdk.reward;

public class TBVivaRewardInfo {
    private final boolean reward;

    public TBVivaRewardInfo(boolean reward) {
        this.reward = reward;
    }

    public boolean isReward() {
        return reward;
    }
}

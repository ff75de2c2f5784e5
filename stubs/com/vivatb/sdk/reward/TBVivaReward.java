// Stand-in for the TBViva ad SDK's rewarded video (com.vivatb.sdk, no public artifact): a blank test video that
// grants the reward when it has played to the end.
package com.vivatb.sdk.reward;

import android.app.Activity;

import com.vivatb.sdk.TBVivaError;
import com.vivatb.sdk.VideoAd;
import com.vivatb.sdk.models.AdInfo;

public class TBVivaReward extends VideoAd {
    private TBVivaRewardListener listener;

    public TBVivaReward(Activity activity, TBVivaRewardRequest request) {
        super(request.placementId);
    }

    public void setRewardedAdListener(TBVivaRewardListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded(String placementId) {
        listener.onVideoAdLoadSuccess(placementId);
    }

    @Override
    protected void loadFailed(TBVivaError error, String placementId) {
        listener.onVideoAdLoadError(error, placementId);
    }

    @Override
    protected void playFailed(TBVivaError error, String placementId) {
        listener.onVideoAdPlayError(error, placementId);
    }

    @Override
    protected void started(AdInfo ad) {
        listener.onVideoAdPlayStart(ad);
    }

    @Override
    protected void clicked(AdInfo ad) {
        listener.onVideoAdClicked(ad);
    }

    @Override
    protected void ended(AdInfo ad) {
        listener.onVideoAdPlayEnd(ad);
        listener.onVideoRewarded(ad, new TBVivaRewardInfo(true));
    }

    @Override
    protected void closed(AdInfo ad) {
        listener.onVideoAdClosed(ad);
    }
}

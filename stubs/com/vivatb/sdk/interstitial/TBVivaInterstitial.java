// Stand-in for the TBViva ad SDK's full-screen (interstitial) video (com.vivatb.sdk, no public artifact): a blank
// test video.
package com.vivatb.sdk.interstitial;

import android.app.Activity;

import com.vivatb.sdk.TBVivaError;
import com.vivatb.sdk.VideoAd;
import com.vivatb.sdk.models.AdInfo;

public class TBVivaInterstitial extends VideoAd {
    private TBVivaInterstitialListener listener;

    public TBVivaInterstitial(Activity activity, TBVivaInterstitialRequest request) {
        super(request.placementId);
    }

    public void setInterstitialAdListener(TBVivaInterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded(String placementId) {
        listener.onInterstitialAdLoadSuccess(placementId);
    }

    @Override
    protected void loadFailed(TBVivaError error, String placementId) {
        listener.onInterstitialAdLoadError(error, placementId);
    }

    @Override
    protected void playFailed(TBVivaError error, String placementId) {
        listener.onInterstitialAdPlayError(error, placementId);
    }

    @Override
    protected void started(AdInfo ad) {
        listener.onInterstitialAdPlayStart(ad);
    }

    @Override
    protected void clicked(AdInfo ad) {
        listener.onInterstitialAdClicked(ad);
    }

    @Override
    protected void ended(AdInfo ad) {
        listener.onInterstitialAdPlayEnd(ad);
    }

    @Override
    protected void closed(AdInfo ad) {
        listener.onInterstitialAdClosed(ad);
    }
}

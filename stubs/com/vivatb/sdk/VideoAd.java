// Part of the stand-in for the TBViva ad SDK (com.vivatb.sdk, no public artifact): what its rewarded and full-screen
// video ads share. A load caches one blank test ad for the placement; a show plays it once.
package com.vivatb.sdk;

import android.app.Activity;

import com.vivatb.sdk.models.AdInfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class VideoAd {
    private final String placementId;
    private AdInfo cached;

    protected VideoAd(String placementId) {
        this.placementId = placementId;
    }

    protected abstract void loaded(String placementId);

    protected abstract void loadFailed(TBVivaError error, String placementId);

    protected abstract void playFailed(TBVivaError error, String placementId);

    protected abstract void started(AdInfo ad);

    protected abstract void clicked(AdInfo ad);

    protected abstract void ended(AdInfo ad);

    protected abstract void closed(AdInfo ad);

    public void loadAd() {
        final TBVivaError error = BlankAd.refusal(placementId);
        BlankAd.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    loadFailed(error, placementId);
                } else {
                    cached = new AdInfo(placementId, "0");
                    loaded(placementId);
                }
            }
        });
    }

    public boolean isReady() {
        return cached != null;
    }

    public List<AdInfo> checkValidAdCaches() {
        return cached == null ? Collections.<AdInfo>emptyList() : Collections.singletonList(cached);
    }

    public void show(Activity activity, Map<String, String> options) {
        if (cached == null) {
            playFailed(new TBVivaError(600300, "ad not ready"), placementId);
            return;
        }
        final AdInfo ad = cached;
        cached = null;
        BlankAd.play(activity, new BlankAd.Events() {
            @Override
            public void onClicked() {
                clicked(ad);
            }

            @Override
            public void onEnded() {
                ended(ad);
            }

            @Override
            public void onClosed() {
                closed(ad);
            }
        });
        started(ad);
    }
}

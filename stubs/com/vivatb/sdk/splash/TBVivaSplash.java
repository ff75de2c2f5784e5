// Stand-in for the TBViva ad SDK's splash ad (com.vivatb.sdk, no public artifact): a blank test page with the app's
// title and description, shown over the activity (or in the given container) for BlankAd.PLAY_MILLIS or until
// "Skip".
package com.vivatb.sdk.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivatb.sdk.BlankAd;
import com.vivatb.sdk.TBVivaError;
import com.vivatb.sdk.models.AdInfo;

public class TBVivaSplash {
    private final Activity activity;
    private final TBVivaSplashRequest request;
    private final TBVivaSplashListener listener;
    private FrameLayout page;
    private boolean closing;

    public TBVivaSplash(Activity activity, TBVivaSplashRequest request, TBVivaSplashListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void loadAdAndShow(final ViewGroup container) {
        final TBVivaError error = BlankAd.refusal(request.placementId);
        BlankAd.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onSplashAdFailToLoad(error, request.placementId);
                    return;
                }
                listener.onSplashAdSuccessLoad(request.placementId);
                show(container, new AdInfo(request.placementId, "0"));
            }
        });
    }

    private void show(ViewGroup container, final AdInfo ad) {
        final Runnable close = new Runnable() {
            @Override
            public void run() {
                if (closing) {
                    return;
                }
                closing = true;
                BlankAd.MAIN.removeCallbacks(this);
                TBVivaSplashEye eye = new TBVivaSplashEye(page);
                if (!request.disableAutoHideAd) {
                    eye.destroy();
                }
                listener.onSplashClosed(ad, eye);
            }
        };
        page = BlankAd.page(activity, request.appTitle + "\n" + request.appDesc, "Skip", new Runnable() {
            @Override
            public void run() {
                listener.onSplashAdClicked(ad);
            }
        }, close);
        ViewGroup.LayoutParams full = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (container != null) {
            container.addView(page, full);
        } else {
            activity.addContentView(page, full);
        }
        listener.onSplashAdSuccessPresent(ad);
        BlankAd.MAIN.postDelayed(close, BlankAd.PLAY_MILLIS);
    }
}

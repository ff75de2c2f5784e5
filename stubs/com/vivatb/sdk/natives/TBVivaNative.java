// Stand-in for the TBViva ad SDK's native (feed) ad loader (com.vivatb.sdk, no public artifact): a load serves the
// request's count of blank test ads.
package com.vivatb.sdk.natives;

import android.app.Activity;

import com.vivatb.sdk.BlankAd;
import com.vivatb.sdk.TBVivaError;

import java.util.ArrayList;
import java.util.List;

public class TBVivaNative {
    public interface NativeAdLoadListener {
        void onFeedAdLoad(String placementId);

        void onError(TBVivaError error, String placementId);
    }

    private final TBVivaNativeRequest request;
    private final List<TBVivaNativeData> dataList = new ArrayList<>();

    public TBVivaNative(Activity activity, TBVivaNativeRequest request) {
        this.request = request;
    }

    public void loadAd(final NativeAdLoadListener listener) {
        final TBVivaError error = BlankAd.refusal(request.placementId);
        BlankAd.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onError(error, request.placementId);
                    return;
                }
                dataList.clear();
                for (int i = 0; i < request.adCount; i++) {
                    dataList.add(new TBVivaNativeData());
                }
                listener.onFeedAdLoad(request.placementId);
            }
        });
    }

    public List<TBVivaNativeData> getNativeADDataList() {
        return dataList;
    }

    public void destroy() {
        dataList.clear();
    }
}

/*
 * Connects game code to a third-party ad SDK for three ad kinds: rewarded video, interstitial and
 * native. It does so through one lazily created singleton. Public static entry points post their
 * work to the UI thread and fetch or create a per-adId ad object through a synchronized getter.
 * They also record the caller's InvokeCallback in a per-kind map keyed by adId. SDK listener
 * events look the callback up again and report numeric progress codes: 0 loaded, 1 shown or
 * started, 2 closed, 3 rewarded, 4 clicked. Rewarded and interstitial results are posted through
 * runOnGLThread. Native ads draw into the activity's FrameLayout through a single shared wrapper
 * view, so only one native ad is on screen at a time.
 */
package com.misarel.android.sigmob;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;
import com.vivatb.sdk.TBVivaAd;
import com.vivatb.sdk.TBVivaError;
import com.vivatb.sdk.interstitial.TBVivaInterstitial;
import com.vivatb.sdk.interstitial.TBVivaInterstitialListener;
import com.vivatb.sdk.interstitial.TBVivaInterstitialRequest;
import com.vivatb.sdk.models.AdInfo;
import com.vivatb.sdk.natives.TBVivaNative;
import com.vivatb.sdk.natives.TBVivaNativeContainer;
import com.vivatb.sdk.natives.TBVivaNativeData;
import com.vivatb.sdk.natives.TBVivaNativeRequest;
import com.vivatb.sdk.reward.TBVivaReward;
import com.vivatb.sdk.reward.TBVivaRewardInfo;
import com.vivatb.sdk.reward.TBVivaRewardListener;
import com.vivatb.sdk.reward.TBVivaRewardRequest;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SigmobProxy {
    private static final String TAG = SigmobProxy.class.getSimpleName();

    /**
     * Created on the first getInstance call, and every static entry point reaches the per-adId
     * maps through this one object.
     */
    static private SigmobProxy _instance;
    /**
     * Written only by saveSigmobParams and read by delayInitSigmobSDK, which starts the SDK only
     * when both are non-null; only the appId is ever handed to the SDK.
     */
    private static String _appId = null, _appKey = null;
    /**
     * The container the current native ad's data is connected to. Only renderNativeAd assigns it,
     * so closeNativeAd treats null as nothing having been rendered yet.
     */
    private TBVivaNativeContainer windContainer;
    /**
     * Inflated wrapper view added to the activity FrameLayout for the native ad on screen. Each
     * render removes the old one before replacing it, and stopRenderNativeAd detaches it.
     */
    private View windContainerParent;

    /**
     * Rewarded requests, ads and callbacks, all keyed by adId. A request and an ad are created
     * once per adId and then reused, so the uid of the first call is the one kept in the request.
     * Load and play callbacks are kept in separate maps so load results and playback events can
     * reach different callers. Each put replaces any earlier callback for that adId.
     */
    private final HashMap<String, TBVivaRewardRequest> _rewardVideoRequests = new HashMap<>();
    private final HashMap<String, TBVivaReward> _rewardVideoAds = new HashMap<>();
    private final HashMap<String, InvokeCallback> _rewardVideoLoadCallbacks = new HashMap<>();
    private final HashMap<String, InvokeCallback> _rewardVideoPlayCallbacks = new HashMap<>();

    /**
     * The same four-map layout for interstitials, whose requests carry no uid.
     */
    private final HashMap<String, TBVivaInterstitialRequest> _fullScreenVideoRequests = new HashMap<>();
    private final HashMap<String, TBVivaInterstitial> _fullScreenVideoAds = new HashMap<>();
    private final HashMap<String, InvokeCallback> _fullScreenVideoLoadCallbacks = new HashMap<>();
    private final HashMap<String, InvokeCallback> _fullScreenVideoPlayCallbacks = new HashMap<>();

    /**
     * The same layout for native ads. _nativeAds is the only map whose entries get removed, by
     * closeNativeAd, so the next load builds a fresh ad object for that adId.
     */
    private final HashMap<String, TBVivaNativeRequest> _nativeAdRequests = new HashMap<>();
    private final HashMap<String, TBVivaNative> _nativeAds = new HashMap<>();
    private final HashMap<String, InvokeCallback> _nativeLoadCallbacks = new HashMap<>();
    private final HashMap<String, InvokeCallback> _nativePlayCallbacks = new HashMap<>();

    /**
     * Double-checked creation under the class lock, so concurrent first calls end up sharing one
     * instance.
     */
    public static SigmobProxy getInstance() {
        if (_instance == null) {
            synchronized (SigmobProxy.class) {
                if (_instance == null) {
                    _instance = new SigmobProxy();
                }
            }
        }
        return _instance;
    }

    /**
     * Starts the SDK at once with the given context and appId. appKey is accepted but not
     * forwarded. Adult mode is switched on before start, and everything runs on the caller's
     * thread, unlike the delayed path below.
     */
    public static void initSigmobSDK(Context context, String appId, String appKey) {
        Log.d(TAG, "init initSigmobSDK hahandroidid");
        Log.i(TAG, "initSigmobSDK");
        TBVivaAd sigmobAd = TBVivaAd.sharedAds();
        sigmobAd.setAdult(true);
        sigmobAd.startWithAppId(context, appId);
    }
    /**
     * Writes the flag into the private userdata preferences under adult_sigmob, on the UI thread.
     * apply() commits to disk asynchronously. The SDK is not told about the value here; both start
     * paths call setAdult(true) regardless.
     */
    public static void setAdultForSigmob(final int adult) {
        Log.i(TAG, "setAdultForSigmob " + adult);
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SharedPreferences sp = MainActivityHolder.ACTIVITY.getSharedPreferences("userdata", Context.MODE_PRIVATE);
                SharedPreferences.Editor spEditor = sp.edit();
                spEditor.putInt("adult_sigmob", adult);
                spEditor.apply();
            }
        });
    }
    /**
     * Stores the credentials in static fields for delayInitSigmobSDK. It must run before that
     * call, or the delayed start is skipped.
     */
    public void saveSigmobParams(String appId, String appKey) {
        _appId = appId;
        _appKey = appKey;
    }

    /**
     * Deferred start. On the UI thread it enables adult mode, then starts the SDK with the
     * activity as context only if saveSigmobParams supplied both values. With nothing saved, only
     * setAdult runs and the SDK is not started.
     */
    public static void delayInitSigmobSDK() {
        Log.i(TAG, "delayInitSigmobSDK");
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TBVivaAd sigmobAd = TBVivaAd.sharedAds();
                sigmobAd.setAdult(true);
                if(_appId != null && _appKey != null) {
                    sigmobAd.startWithAppId(MainActivityHolder.ACTIVITY, _appId);
                }
            }
        });
    }
    /**
     * Forwards the SDK's permission request with the main activity, on the caller's thread.
     */
    public static void requestPermission() {
        TBVivaAd.requestPermission(MainActivityHolder.ACTIVITY);
    }

    /**
     * Toggles personalised ads on the shared SDK instance, directly on the caller's thread.
     */
    public static void setPersonalizedAd(boolean state) {
        Log.i(TAG, "setPersonalizedAd state " + String.valueOf(state));
        TBVivaAd sigmobAd = TBVivaAd.sharedAds();
        sigmobAd.setPersonalizedAdvertisingOn(state);
    }

    /**
     * Registers the load callback, then loads through the cached ad for adId. Success (code 0)
     * fires only when the loaded data list is non-empty; an empty list gives the caller no
     * callback at all. Errors pass the SDK's code and message through. Unlike the video paths, the
     * listener calls the captured callback directly rather than posting through runOnGLThread.
     */
    public static void loadNativeAd(final String adId, final String uid, final InvokeCallback callback) {
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SigmobProxy.getInstance()._nativeLoadCallbacks.put(adId, callback);
                final TBVivaNative nativeAd = SigmobProxy.getInstance().getNativeAd(adId, uid);
                nativeAd.loadAd(new TBVivaNative.NativeAdLoadListener() {
                    @Override
                    public void onFeedAdLoad(String s) {
                        Log.i(TAG, "[AdsProxy]loadNativeAd adId: " + s + " onFeedAdLoad");
                        List<TBVivaNativeData> nativeAdDataList = nativeAd.getNativeADDataList();
                        if (nativeAdDataList != null && nativeAdDataList.size() > 0) {
                            Log.i(TAG, "[AdsProxy]loadNativeAd adId: " + adId + " adData=" + nativeAdDataList.toString());
                            callback.onSuccess(0);
                        }
                    }

                    @Override
                    public void onError(TBVivaError windAdError, String s) {
                        Log.i(TAG, "[AdsProxy]loadNativeAd adId: " + s + " onError code=" + windAdError.getErrorCode() + "msg=" + windAdError.getMessage());
                        callback.onError(windAdError.getErrorCode(), windAdError.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Reports whether the cached ad holds any loaded data, on the caller's thread. For an unknown
     * adId, getNativeAd creates and caches an empty ad object as a side effect, and the answer is
     * false.
     */
    public static boolean isNativeLoaded(final String adId, final String uid) {
        TBVivaNative nativeAd = SigmobProxy.getInstance().getNativeAd(adId, uid);
        List<TBVivaNativeData> nativeAdData = nativeAd.getNativeADDataList();
        if (nativeAdData != null && nativeAdData.size() > 0) {
            Log.i(TAG, "[AdsProxy]isNativeLoaded: true，adId: " + adId + " adData=" + nativeAdData.toString());
            return true;
        } else {
            Log.i(TAG, "[AdsProxy]isNativeLoaded: false，adId: " + adId);
            return false;
        }
    }

    /**
     * Builds the request once per adId. Once an entry exists, the uid of later calls is ignored.
     * It is only called from the synchronized getNativeAd, so it runs under the instance lock.
     */
    private TBVivaNativeRequest getNativeAdRequest(String adId, String uid) {
        TBVivaNativeRequest adRequest = _nativeAdRequests.get(adId);
        if (adRequest == null) {
            adRequest = new TBVivaNativeRequest(adId, uid, 1, null);
            _nativeAdRequests.put(adId, adRequest);
        }
        return adRequest;
    }

    /**
     * Synchronized on the proxy, so the UI-thread paths and caller-thread checks such as
     * isNativeLoaded share one ad per adId. closeNativeAd removes entries under this same monitor.
     */
    private synchronized TBVivaNative getNativeAd(String adId, String uid) {
        TBVivaNative nativeAd = _nativeAds.get(adId);
        if (nativeAd == null) {
            Log.i(TAG, "[AdsProxy]getNativeAd create new TBVivaNativeAd adId: " + adId);
            nativeAd = new TBVivaNative(MainActivityHolder.ACTIVITY, getNativeAdRequest(adId, uid));
            _nativeAds.put(adId, nativeAd);
        }
        return nativeAd;
    }

    /**
     * Shows the ad at the default offset: left margin 0 and top margin 335, in pixels as
     * FrameLayout margins are.
     */
    public static void showNativeAd(final String adId, final String uid, final InvokeCallback callback) {
        showNativeAd(adId, uid, callback, 0, 335);
    }

    /**
     * Hops to the UI thread because renderNativeAd adds and removes views in the activity's
     * layout.
     */
    public static void showNativeAd(final String adId, final String uid, final InvokeCallback callback, final int posX, final int posY) {
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "[AdsProxy] test showNativeAd: adId: " + adId + ", uid:" + uid +", posX = " + posX + ", posY = " + posY);
                SigmobProxy.getInstance().renderNativeAd(adId, uid, callback, posX, posY);
            }
        });
    }

    /**
     * Must run on the UI thread, and uses only the first loaded data entry. Each render removes
     * the previous wrapper and inflates a new one. The wrapper is placed full width with posX and
     * posY as left and top margins, and a fresh container connected to the data goes inside its
     * R.id.nativeAd child. Success (code 1) is reported right after attaching. With no loaded data
     * the caller gets error code 0 and the screen is left as it was.
     */
    public void renderNativeAd(final String adId, final String uid, final InvokeCallback callback, final int posX, final int posY) {
        Log.i(TAG, "[AdsProxy]renderNativeAd: adId: " + adId);
        TBVivaNative nativeAd = SigmobProxy.getInstance().getNativeAd(adId, uid);
        List<TBVivaNativeData> nativeAdDataList = nativeAd.getNativeADDataList();
        if (nativeAdDataList != null && nativeAdDataList.size() > 0) {
            Log.i(TAG, "[AdsProxy]renderNativeAd: nativeAdData size: " + nativeAdDataList.size());
            // Stored before drawing so closeNativeAd can later send code 2 to this same caller.
            SigmobProxy.getInstance()._nativePlayCallbacks.put(adId, callback);
            TBVivaNativeData nativeAdData = nativeAdDataList.get(0);

            Log.i(TAG, "[AdsProxy]renderNativeAd: nativeAdData: " + nativeAdData.toString());
            FrameLayout frameLayout = MainActivityHolder.ACTIVITY.getFrameLayout();
            // The pattern type chooses between the small and the normal wrapper layout below.
            int adPatternType = nativeAdData.getAdPatternType();
            Log.i(TAG, "[AdsProxy]renderNativeAd: adPatternType: " + adPatternType);
            // Only one wrapper exists at a time; without this removal a second render would stack
            // another view on top of the first in the FrameLayout.
            if (windContainerParent != null) {
                frameLayout.removeView(windContainerParent);
            }
            // Pattern type 1 uses the small layout, everything else the normal one
            if (adPatternType == 1) {
                windContainerParent = LayoutInflater.from(MainActivityHolder.ACTIVITY).inflate(R.layout.native_ad_item_small_parent, null);
            } else {
                windContainerParent = LayoutInflater.from(MainActivityHolder.ACTIVITY).inflate(R.layout.native_ad_item_normal_parent, null);
            }
            // Example: posX 0 and posY 335 give a full-width strip whose top edge is 335 px below
            // the FrameLayout top, with its height taken from the content.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = posX;
            layoutParams.topMargin = posY;
            windContainerParent.setLayoutParams(layoutParams);
            frameLayout.addView(windContainerParent);
            // If the inflated layout has no view with this id, adLayout is null. The container is
            // then bound to the data but not placed in the hierarchy, and the success callback
            // below still runs.
            FrameLayout adLayout = windContainerParent.findViewById(R.id.nativeAd);
            NativeAdRender nativeAdRender = new NativeAdRender();
            windContainer = new TBVivaNativeContainer(MainActivityHolder.ACTIVITY);
            // The data is bound to the new container, with NativeAdRender filling its contents,
            // before the container is inserted into the layout.
            nativeAdData.connectAdToView(MainActivityHolder.ACTIVITY, windContainer, nativeAdRender);
            if (adLayout != null) {
                adLayout.removeAllViews();
                adLayout.addView(windContainer);
            }
            callback.onSuccess(1);

            // Choosing a dislike reason only hides the wrapper via stopRenderNativeAd. The ad
            // object, its data and the stored play callback stay in place, and no code 2 is sent,
            // unlike closeNativeAd.
            nativeAdData.setDislikeInteractionCallback(MainActivityHolder.ACTIVITY, new TBVivaNativeData.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    Log.d(TAG, "[AdsProxy]Dislike onShow");
                }

                @Override
                public void onSelected(int i, String s, boolean b) {
                    Log.d(TAG, "[AdsProxy]Dislike onSelected");
                    stopRenderNativeAd(adId, uid);
                }

                @Override
                public void onCancel() {
                    Log.d(TAG, "[AdsProxy]Dislike onCancel");
                }
            });
        } else {
            callback.onError(0, "没有缓存的原生广告数据");
        }
    }

    /**
     * On the UI thread: destroys every data entry and then the ad, and drops the ad from the cache
     * so the next load builds a new one. It then hides the wrapper and sends code 2 to the stored
     * show callback.
     */
    public static void closeNativeAd(final String adId, final String uid) {
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // windContainer is assigned only by renderNativeAd, so before any render this
                // whole close does nothing, including the destroy step and the code 2
                // notification.
                if(getInstance().windContainer == null) return;
                Log.i(TAG, "[AdsProxy]closeNativeAd: adId: " + adId);
                // If no ad was cached for adId, getNativeAd creates one here, and the steps below
                // destroy and drop it again.
                TBVivaNative nativeAd = SigmobProxy.getInstance().getNativeAd(adId, uid);
                if(nativeAd != null) {
                    List<TBVivaNativeData> nativeAdDataList = nativeAd.getNativeADDataList();
                    if (nativeAdDataList != null && nativeAdDataList.size() > 0) {
                        // Every data entry is destroyed, not just the first one that
                        // renderNativeAd displayed; null entries are skipped.
                        for (int i = 0; i < nativeAdDataList.size(); i++) {
                            TBVivaNativeData nativeAdData = nativeAdDataList.get(i);
                            if (nativeAdData != null) {
                                Log.i(TAG, "[AdsProxy]closeNativeAd destroy adData " + nativeAdData.getAdPatternType());
                                nativeAdData.destroy();
                            }
                        }
                    }
                    Log.i(TAG, "[AdsProxy]closeNativeAd destroy nativeAd");
                    nativeAd.destroy();
                    // Uses the same monitor as the synchronized getters, so this removal cannot
                    // interleave with getNativeAd creating or reading the entry.
                    synchronized (SigmobProxy.getInstance()) {
                        SigmobProxy.getInstance()._nativeAds.remove(adId);
                    }
                }
                // Hides the wrapper after the ad is destroyed. The play callback entry is kept, so
                // the lookup below still finds it, and a later render with a new callback replaces
                // it.
                SigmobProxy.getInstance().stopRenderNativeAd(adId, uid);
                // Code 2 tells the show callback that the ad was closed. It is sent only if
                // renderNativeAd stored a callback for this adId.
                InvokeCallback playCallback = SigmobProxy.getInstance()._nativePlayCallbacks.get(adId);
                if (playCallback != null) {
                    playCallback.onSuccess(2);
                }
            }
        });
    }

    /**
     * Only detaches the current wrapper from the FrameLayout. The ad object is not destroyed, and
     * both view fields keep their values.
     */
    public void stopRenderNativeAd(final String adId, final String uid) {
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "[AdsProxy]stopRenderNativeAd adId " + adId);
                FrameLayout frameLayout = MainActivityHolder.ACTIVITY.getFrameLayout();
                if (windContainerParent != null) {
                    frameLayout.removeView(windContainerParent);
                }
            }
        });
    }

    /**
     * Stores the load callback before loading so onVideoAdLoadSuccess or onVideoAdLoadError can
     * find it. The listener itself was attached when getRewardedVideoAd first created the ad.
     */
    public static void loadRewardAd(final String adId, final String uid, final InvokeCallback callback) {
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SigmobProxy.getInstance()._rewardVideoLoadCallbacks.put(adId, callback);
                SigmobProxy.getInstance().getRewardedVideoAd(adId, uid).loadAd();
            }
        });
    }

    /**
     * The play callback is stored only when the ad is ready, so every later playback event for
     * adId goes to this caller. When the ad is not ready, the caller gets error code 0 at once. An
     * IllegalArgumentException from isReady or show is only printed, and the caller gets no
     * callback.
     */
    public static void showRewardVideoAd(final String adId, final String uid, final InvokeCallback callback) {
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TBVivaReward rewardAd = SigmobProxy.getInstance().getRewardedVideoAd(adId, uid);
                try {
                    if (rewardAd.isReady()) {
                        SigmobProxy.getInstance()._rewardVideoPlayCallbacks.put(adId, callback);
                        rewardAd.show(MainActivityHolder.ACTIVITY, null);
                    } else {
                        Log.i(TAG, "showRewardVideoAd 未能播放视频 'isLoaded()' is false，adId: " + adId);
                        callback.onError(0, "激励广告未加载");
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs on the caller's thread. As with the other checks, an unknown adId creates and caches a
     * new ad with its listener attached.
     */
    public static boolean isRewardVideoLoaded(final String adId, final String uid) {
        TBVivaReward rewardAd = SigmobProxy.getInstance().getRewardedVideoAd(adId, uid);
        boolean isLoaded = rewardAd.isReady();
        Log.i(TAG, "isRewardVideoLoaded: " + isLoaded + "，adId: " + adId);
        return isLoaded;
    }

    /**
     * Returns the highest eCPM among the ad caches the SDK reports as valid, parsing each value
     * from a string, or -1 when there are none. Example: caches reporting 120 and 85 move ecpm
     * from -1 to 120, where it stays. A non-integer eCPM string makes parseInt throw
     * NumberFormatException to the caller.
     */
    public static int getRewardVideoECpm(final String adId, final String uid) {
        TBVivaReward rewardAd = SigmobProxy.getInstance().getRewardedVideoAd(adId, uid);
        int ecpm = -1;
        List<AdInfo> adlist = rewardAd.checkValidAdCaches();
        for (AdInfo adInfo : adlist) {
            int ecpmTemp = Integer.parseInt(adInfo.geteCPM());
            Log.d(TAG, "getRewardVideoECpm ecpmTemp="+ecpmTemp + " ecpm=" + ecpm);
            if(ecpmTemp > ecpm) {
                ecpm = ecpmTemp;
            }
        }
        Log.d(TAG, "getRewardVideoECpm ecpm=" + ecpm);
        return ecpm;
    }

    /**
     * Interstitial counterpart of loadRewardAd, with no uid. Load success reaches this callback as
     * a plain integer 0 rather than JSON.
     */
    public static void loadInterstitialAd(final String adId, final InvokeCallback callback) {
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SigmobProxy.getInstance()._fullScreenVideoLoadCallbacks.put(adId, callback);
                SigmobProxy.getInstance().getInterstitialAd(adId).loadAd();
            }
        });
    }

    /**
     * Same ready check and callback routing as showRewardVideoAd; the caller gets error code 0
     * when nothing is loaded.
     */
    public static void showInterstitialAd(final String adId, final InvokeCallback callback) {
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TBVivaInterstitial fullScreenVideoAd = SigmobProxy.getInstance().getInterstitialAd(adId);
                try {
                    if (fullScreenVideoAd.isReady()) {
                        SigmobProxy.getInstance()._fullScreenVideoPlayCallbacks.put(adId, callback);
                        fullScreenVideoAd.show(MainActivityHolder.ACTIVITY, null);
                    } else {
                        Log.i(TAG, "showInterstitialAd 未能播放视频 'isLoaded()' is false，adId: " + adId);
                        callback.onError(0, "全屏视频广告未加载");
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Caller-thread check that, like isRewardVideoLoaded, creates and caches an ad for an unknown
     * adId.
     */
    public static boolean isInterstitialLoaded(final String adId) {
        TBVivaInterstitial fullScreenVideoAd = SigmobProxy.getInstance().getInterstitialAd(adId);
        boolean isLoaded = fullScreenVideoAd.isReady();
        Log.i(TAG, "isInterstitialLoaded: " + isLoaded + "，adId: " + adId);
        return isLoaded;
    }

    /**
     * Same scan for the maximum over valid caches as getRewardVideoECpm: -1 when there are none,
     * and a parse failure propagates to the caller.
     */
    public static int getInterstitialECpm(final String adId) {
        TBVivaInterstitial fullScreenVideoAd = SigmobProxy.getInstance().getInterstitialAd(adId);
        int ecpm = -1;
        List<AdInfo> adlist = fullScreenVideoAd.checkValidAdCaches();
        for (AdInfo adInfo : adlist) {
            int ecpmTemp = Integer.parseInt(adInfo.geteCPM());
            Log.d(TAG, "getInterstitialECpm ecpmTemp="+ecpmTemp + " ecpm=" + ecpm);
            if(ecpmTemp > ecpm) {
                ecpm = ecpmTemp;
            }
        }
        Log.d(TAG, "getInterstitialECpm ecpm=" + ecpm);
        return ecpm;
    }

    /**
     * Built once per adId with the first caller's uid. It is only called from the synchronized
     * getter.
     */
    private TBVivaRewardRequest getRewardVideoAdRequest(String adId, String uid) {
        TBVivaRewardRequest adRequest = _rewardVideoRequests.get(adId);
        if (adRequest == null) {
            adRequest = new TBVivaRewardRequest(adId, uid, null);
            _rewardVideoRequests.put(adId, adRequest);
        }
        return adRequest;
    }

    /**
     * Creates the ad, caches it and attaches its listener in one synchronized step, so each adId
     * gets exactly one listener. Every forwarded event is posted through runOnGLThread. It reaches
     * the caller as a JSON string with a code field, plus the adInfo text for playback events.
     */
    private synchronized TBVivaReward getRewardedVideoAd(String adId, String uid) {
        TBVivaReward rewardedVideoAd = _rewardVideoAds.get(adId);
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new TBVivaReward(MainActivityHolder.ACTIVITY, getRewardVideoAdRequest(adId, uid));
            _rewardVideoAds.put(adId, rewardedVideoAd);
            rewardedVideoAd.setRewardedAdListener(new TBVivaRewardListener() {
                @Override
                public void onVideoAdLoadSuccess(final String placementId) {
                    Log.i(TAG, "onVideoAdLoadSuccess 激励视频广告缓存加载成功，adId: " + placementId);
                    MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            // Looked up by the placement id the SDK reports, which finds an entry
                            // only when it equals the adId key used in loadRewardAd. The lookup
                            // happens when the runnable runs, not when the event arrives.
                            InvokeCallback callback = SigmobProxy.getInstance()._rewardVideoLoadCallbacks.get(placementId);
                            if (callback != null) {
                                // The result is the JSON object with code 0 and nothing else.
                                JSONObject ret = new JSONObject();
                                try {
                                    ret.put("code", 0);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                callback.onSuccess(ret.toString());
                            }
                        }
                    });
                }

                @Override
                public void onVideoAdLoadError(final TBVivaError windAdError, final String placementId) {
                    Log.i(TAG, "onVideoAdLoadError 加载激励视频广告错误: " + windAdError.getMessage() + "，adId: " + placementId);
                    MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            InvokeCallback callback = SigmobProxy.getInstance()._rewardVideoLoadCallbacks.get(placementId);
                            if (callback != null) {
                                callback.onError(windAdError.getErrorCode(), windAdError.getMessage());
                            }
                        }
                    });
                }

                @Override
                public void onVideoAdPlayStart(final AdInfo adInfo) {
                    // Playback start becomes code 1 with the adInfo text attached.
                    Log.i(TAG, "onVideoAdPlayStart 激励视频广告播放开始，adId: " + adInfo.getPlacementId());
                    MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            InvokeCallback callback = SigmobProxy.getInstance()._rewardVideoPlayCallbacks.get(adInfo.getPlacementId());
                            if (callback != null) {
                                JSONObject ret = new JSONObject();
                                try {
                                    ret.put("code", 1);
                                    ret.put("adInfo", adInfo.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                callback.onSuccess(ret.toString());
                            }
                        }
                    });
                }

                @Override
                public void onVideoRewarded(final AdInfo adInfo, TBVivaRewardInfo rewardInfo) {
                    // Code 3 goes out only when the SDK marks the view as rewarded; otherwise the
                    // event is only logged. A close event (code 2) on its own therefore does not
                    // mean a reward was earned.
                    if (rewardInfo.isReward()) {
                        Log.i(TAG, "onVideoRewarded 激励视频广告完整播放，给予奖励，adId: " + adInfo.getPlacementId());
                        MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                InvokeCallback callback = SigmobProxy.getInstance()._rewardVideoPlayCallbacks.get(adInfo.getPlacementId());
                                if (callback != null) {
                                    JSONObject ret = new JSONObject();
                                    try {
                                        ret.put("code", 3);
                                        ret.put("adInfo", adInfo.toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    callback.onSuccess(ret.toString());
                                }
                            }
                        });
                    } else {
                        Log.i(TAG, "onVideoRewarded 不予奖励，adId: " + adInfo.getPlacementId());
                    }
                }

                @Override
                public void onVideoAdClicked(final AdInfo adInfo) {
                    Log.i(TAG, "onVideoAdPlayStart 激励视频广告CTA点击事件监听，adId: " + adInfo.getPlacementId());
                    MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            InvokeCallback callback = SigmobProxy.getInstance()._rewardVideoPlayCallbacks.get(adInfo.getPlacementId());
                            if (callback != null) {
                                JSONObject ret = new JSONObject();
                                try {
                                    ret.put("code", 4);
                                    ret.put("adInfo", adInfo.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                callback.onSuccess(ret.toString());
                            }
                        }
                    });
                }

                @Override
                public void onVideoAdClosed(final AdInfo adInfo) {
                    Log.i(TAG, "onVideoAdClosed 激励视频广告关闭，adId: " + adInfo.getPlacementId());
                    MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            InvokeCallback callback = SigmobProxy.getInstance()._rewardVideoPlayCallbacks.get(adInfo.getPlacementId());
                            if (callback != null) {
                                JSONObject ret = new JSONObject();
                                try {
                                    ret.put("code", 2);
                                    ret.put("adInfo", adInfo.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                callback.onSuccess(ret.toString());
                            }
                        }
                    });
                }

                @Override
                public void onVideoAdPlayEnd(final AdInfo adInfo) {
                    Log.i(TAG, "onVideoAdPlayEnd，adId: " + adInfo.getPlacementId());
                }

                @Override
                public void onVideoAdPlayError(final TBVivaError windAdError, final String placementId) {
                    Log.i(TAG, "onVideoAdPlayError 播放激励视频广告错误: " + windAdError.getMessage() + "，adId: " + placementId);
                    MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            InvokeCallback callback = SigmobProxy.getInstance()._rewardVideoPlayCallbacks.get(placementId);
                            if (callback != null) {
                                callback.onError(windAdError.getErrorCode(), windAdError.getMessage());
                            }
                        }
                    });
                }
            });
        }
        return rewardedVideoAd;
    }

    /**
     * Interstitial requests are built once per adId with both optional arguments null.
     */
    private TBVivaInterstitialRequest getInterstitialAdRequest(String adId) {
        TBVivaInterstitialRequest adRequest = _fullScreenVideoRequests.get(adId);
        if (adRequest == null) {
            adRequest = new TBVivaInterstitialRequest(adId, null, null);
            _fullScreenVideoRequests.put(adId, adRequest);
        }
        return adRequest;
    }

    /**
     * Same create-once-and-attach-listener pattern as getRewardedVideoAd. Here the caller gets
     * plain integers through onSuccess(int) instead of JSON, and there is no reward code 3.
     */
    private synchronized TBVivaInterstitial getInterstitialAd(String adId) {
        TBVivaInterstitial fullScreenVideoAd = _fullScreenVideoAds.get(adId);
        if (fullScreenVideoAd == null) {
            fullScreenVideoAd = new TBVivaInterstitial(MainActivityHolder.ACTIVITY, getInterstitialAdRequest(adId));
            _fullScreenVideoAds.put(adId, fullScreenVideoAd);
            fullScreenVideoAd.setInterstitialAdListener(new TBVivaInterstitialListener() {

                @Override
                public void onInterstitialAdLoadError(final TBVivaError windAdError, final String placementId) {
                    Log.i(TAG, "onFullScreenVideoAdLoadError 全屏视频广告加载错误，adId: " + placementId + ", error: " + windAdError.getMessage());
                    MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            InvokeCallback callback = SigmobProxy.getInstance()._fullScreenVideoLoadCallbacks.get(placementId);
                            if (callback != null) {
                                callback.onError(windAdError.getErrorCode(), windAdError.getMessage());
                            }
                        }
                    });
                }

                @Override
                public void onInterstitialAdLoadSuccess(final String placementId) {
                    Log.i(TAG, "onFullScreenVideoAdLoadSuccess 全屏视频广告缓存加载成功，adId: " + placementId);
                    MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            InvokeCallback callback = SigmobProxy.getInstance()._fullScreenVideoLoadCallbacks.get(placementId);
                            if (callback != null) {
                                callback.onSuccess(0);
                            }
                        }
                    });
                }

                @Override
                public void onInterstitialAdPlayError(final TBVivaError windAdError, final String placementId) {
                    Log.i(TAG, "onFullScreenVideoAdPlayError 全屏视频广告播放错误，adId: " + placementId + ", error: " + windAdError.getMessage());
                    MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            InvokeCallback callback = SigmobProxy.getInstance()._fullScreenVideoPlayCallbacks.get(placementId);
                            if (callback != null) {
                                callback.onError(windAdError.getErrorCode(), windAdError.getMessage());
                            }
                        }
                    });
                }

                @Override
                public void onInterstitialAdPlayStart(final AdInfo adInfo) {
                    Log.i(TAG, "onFullScreenVideoAdPlayStart 全屏视频广告播放开始，adId: " + adInfo.getPlacementId());
                    MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            InvokeCallback callback = SigmobProxy.getInstance()._fullScreenVideoPlayCallbacks.get(adInfo.getPlacementId());
                            if (callback != null) {
                                callback.onSuccess(1);
                            }
                        }
                    });
                }

                @Override
                public void onInterstitialAdPlayEnd(final AdInfo adInfo) {
                    Log.i(TAG, "onFullScreenVideoAdPlayEnd，adId: " + adInfo.getPlacementId());
                }

                @Override
                public void onInterstitialAdClicked(final AdInfo adInfo) {
                    Log.i(TAG, "onFullScreenVideoAdClicked 全屏视频广告CTA点击事件监听，adId: " + adInfo.getPlacementId());
                    MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            InvokeCallback callback = SigmobProxy.getInstance()._fullScreenVideoPlayCallbacks.get(adInfo.getPlacementId());
                            if (callback != null) {
                                callback.onSuccess(4);
                            }
                        }
                    });
                }

                @Override
                public void onInterstitialAdClosed(final AdInfo adInfo) {
                    Log.i(TAG, "onFullScreenVideoAdClosed 全屏视频广告关闭，adId: " + adInfo.getPlacementId());
                    MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            InvokeCallback callback = SigmobProxy.getInstance()._fullScreenVideoPlayCallbacks.get(adInfo.getPlacementId());
                            if (callback != null) {
                                callback.onSuccess(2);
                            }
                        }
                    });
                }
            });
        }
        return fullScreenVideoAd;
    }
}

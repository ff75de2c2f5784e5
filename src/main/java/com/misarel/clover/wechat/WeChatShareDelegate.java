/*
 * Shares text, links and images to WeChat through an IWXAPI that initWX must create first. Each
 * public share entry sets the SDK state to SHARE, reads fields from the data map and hands them to
 * a send method. The send method checks that the API exists and the app is installed, builds a
 * WXMediaMessage inside a SendMessageToWX.Req, stores the callback in WeChatSDK.mCallback and
 * sends the request on the UI thread. Early failures go to the callback on the GL thread. Remote
 * images load on a background thread, and the static shareTimer and imageLoadCounter let a timeout
 * or a newer share discard a load that finishes late.
 */
package com.misarel.clover.wechat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.platform.ShareDelegate;
import com.misarel.android.share.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class WeChatShareDelegate implements ShareDelegate {

    private static final String TAG = WeChatShareDelegate.class.getName();
    /**
     * readImageFromFile strips the "apk:/" and "assets/" prefixes before opening the rest from the
     * asset manager, and a path starting with "http:/" in any letter case is downloaded instead.
     */
    private static final String FULL_PATH_PREFIX_APK = "apk:/";
    private static final String FULL_PATH_PREFIX_HTTP = "http:/";
    private static final String FULL_PATH_PREFIX = "assets/";
    /**
     * Stays null until initWX runs, and every send method reports a null API the same way as a
     * missing app.
     */
    private IWXAPI wxApi;
    /**
     * Static, so it is shared by all instances; it holds the pending timeout of the one remote
     * image load that is still in flight.
     */
    private static Timer shareTimer = null;

    /**
     * Generation number for remote image loads. Each sendImageMessage takes the incremented value
     * as its id, and a timeout increments it again. Example: the counter is 1, a share takes 2,
     * the timer fires and makes it 3, so the loader sees 2 != 3 and drops its result.
     */
    private static int imageLoadCounter = 1;

    /**
     * Only the first call creates the API, and later calls are ignored even with a different
     * appID. A null or empty appID falls back to the SDK's SHARE-state configuration.
     */
    public void initWX(String appID) {
        if (wxApi == null) {
            if (appID == null || "".equals(appID)) {
                wxApi = WeChatSDK.getInstance().createApi(WeChatSDK.WeChatState.SHARE, true);
            } else {
                wxApi = WeChatSDK.getInstance().createApi(appID, true);
            }
        }
    }


    @Override
    public void shareImage(boolean state, Map<String, String> data, InvokeCallback callback) {
        WeChatSDK.getInstance().setWechatState(WeChatSDK.WeChatState.SHARE);
        final String title = data.get("title");
        final String text = data.get("text");
        final String thumb = data.get("thumb");
        final String image = data.get("image");

        // A true state becomes 1, which getScene turns into the timeline scene only when the
        // installed app supports it.
        sendImageMessage(title, text, thumb, image, state ? 1 : 0, callback);
    }

    @Override
    public void shareImageLink(boolean state, Map<String, String> data, InvokeCallback callback) {
        WeChatSDK.getInstance().setWechatState(WeChatSDK.WeChatState.SHARE);
        final String title = data.get("title");
        final String text = data.get("text");
        final String thumb = data.get("thumb");
        final String image = data.get("image");

        // sendImagelinkMessage behaves exactly like sendImageMessage, so this behaves the same as
        // shareImage.
        sendImagelinkMessage(title, text, thumb, image, state ? 1 : 0, callback);
    }

    // timeline sharing needs a minimum WeChat API level
    private boolean isSupportTimeline() {
        // An app that reports a support level below this fixed minimum cannot post to the
        // timeline.
        int wxSdkVersion = wxApi.getWXAppSupportAPI();
        if (wxSdkVersion >= 0x21020001) {
            return true;
        }
        return false;
    }

    /**
     * Only state 1 on a supporting app gives 1 (the timeline scene in SendMessageToWX.Req). Any
     * other value, such as 2, or an older app gives 0 (the chat-session scene).
     */
    private int getScene(int state) {
        return (isSupportTimeline() && state == 1) ? 1 : 0;
    }

    @Override
    public void sendInviteMessage(List<String> openIds, Map<String, String> data,
            InvokeCallback callback) {

    }

    @Override
    public void shareText(boolean state, Map<String, String> data, InvokeCallback callback) {
        WeChatSDK.getInstance().setWechatState(WeChatSDK.WeChatState.SHARE);
        final String title = data.get("title");
        final String text = data.get("text");

        sendTextMessage(title, text, state ? 1 : 0, callback);
    }

    @Override
    public void shareLink(boolean state, Map<String, String> data, InvokeCallback callback) {
        WeChatSDK.getInstance().setWechatState(WeChatSDK.WeChatState.SHARE);

        final String title = data.get("title");
        final String text = data.get("text");
        final String image = data.get("link");
        final String thumb = data.get("thumb");

        // sendLinkMessage takes the description before the title, so text goes first here, and the
        // "link" value becomes the webpage URL.
        sendLinkMessage(text, title, thumb, image, state ? 1 : 0, callback);
    }

    private void sendTextMessage(String title, String text, int state, InvokeCallback callback) {
        final String title_f = title;
        final String text_f = text;
        final InvokeCallback callback_f = callback;
        final int state_f = state;

        // A missing app is reported as error code 0 with an empty message, and nothing is sent.
        if (wxApi == null || !wxApi.isWXAppInstalled()) {
            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    if (callback_f != null) {
                        callback_f.onError(0, "");
                    }
                }
            });
            return;
        }

        // The message is built and sent on the UI thread, and getScene is also evaluated there.
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WXTextObject textObj = new WXTextObject();
                textObj.text = text_f;

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = textObj;
                msg.description = text_f;
                msg.title = title_f;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("text");
                req.message = msg;
                req.scene = getScene(state_f);
                // Set just before sending, and each later share overwrites it, so only the most
                // recent share's callback is kept.
                WeChatSDK.mCallback = callback_f;
                wxApi.sendReq(req);
            }
        });
    }

    /**
     * Returns null if the stream fails with an IOException or if BitmapFactory cannot decode the
     * data. The download blocks whichever thread calls this method.
     */
    private Bitmap readImageFromURL(String finalFileName) {
        Bitmap bitmap = null;
        try {
            InputStream in = new URL(finalFileName).openStream();
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {

        }
        return bitmap;
    }

    /**
     * Resolution order: an "http:/" path is downloaded, a path starting with "/" is opened as a
     * file, and anything else is an asset path. Example: "apk:/share/icon.png" opens the asset
     * "share/icon.png", and "icon.png" opens as-is. A null path throws NullPointerException at
     * toLowerCase.
     */
    private Bitmap readImageFromFile(String filePath) {
        Bitmap bitmap = null;
        if (filePath.toLowerCase(Locale.US).startsWith(FULL_PATH_PREFIX_HTTP)) {
            bitmap = readImageFromURL(filePath);
        } else {
            InputStream is = null;
            try {
                if (filePath.startsWith("/")) {
                    is = new FileInputStream(filePath);
                } else {
                    String assetPath = filePath;
                    if (filePath.startsWith(FULL_PATH_PREFIX_APK)) {
                        assetPath = filePath
                                .substring(FULL_PATH_PREFIX_APK.length(), filePath.length());
                    } else if (filePath.startsWith(FULL_PATH_PREFIX)) {
                        assetPath = filePath.substring(FULL_PATH_PREFIX.length(), filePath.length());
                    }
                    is = MainActivityHolder.ACTIVITY.getAssets().open(assetPath);
                }
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
            } catch (IOException e) {
                // A read failure is logged and gives a null bitmap, which the callers treat as "no
                // image".
                Log.e("WeChat", "readImageFromFile error:filePath=" + filePath, e);
            }
        }
        return bitmap;
    }


    /**
     * Returns false only when the API or app is unavailable. true means a send or a background
     * load was started, not that the message reached WeChat.
     */
    public boolean sendImageMessage(String title, String desc, String thumb, String image,
            int state, InvokeCallback callback) {
        // Cancels the previous share's timeout so it cannot report a time-out to the old callback
        // while this share runs.
        if (shareTimer != null) {
            shareTimer.cancel();
            shareTimer = null;
        }
        if (wxApi == null || !wxApi.isWXAppInstalled()) {
            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(0, "");
                    }
                }
            });
            return false;
        }
        // The thumbnail is read on the calling thread even when the main image is remote, and it
        // may be null.
        final Bitmap thumbImage = readImageFromFile(thumb);

        // Pre-increment gives this load a unique id, and any earlier loader still running now
        // fails its counter check.
        final int currentLoader = ++imageLoadCounter;
        if (image.toLowerCase(Locale.US).startsWith(FULL_PATH_PREFIX_HTTP)) {
            final String image_f = image;
            final String title_f = title;
            final String desc_f = desc;
            final InvokeCallback callback_f = callback;
            final int state_f = state;

            // The loader downloads the image, cancels the timer, and sends only if neither a newer
            // share nor the timeout has changed the counter since this load took its id.
            Thread mThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap imgSrc = readImageFromURL(image_f);
                    if (shareTimer != null) {
                        shareTimer.cancel();
                        shareTimer = null;
                    }
                    if (currentLoader != imageLoadCounter) {
                        return;
                    }
                    doSendImageMessage(title_f, desc_f, thumbImage, imgSrc, state_f, callback_f);
                }
            });
            // The timeout is set before the loader starts, so a quick load cancels a scheduled timer.
            shareTimer = new Timer();
            // After 5000 ms the task bumps the counter so the loader's result is discarded, then
            // reports error 1001 on the GL thread.
            shareTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    imageLoadCounter++;
                    MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onError(1001, "share time out");
                            }
                        }
                    });
                }
            }, 5000);
            mThread.start();
            return true;
        } else {
            // Local paths are read synchronously and sent at once, with no timer. A failure inside
            // doSendImageMessage is reported through the callback, while this method still returns
            // true.
            doSendImageMessage(title, desc, thumbImage, readImageFromFile(image), state,
                    callback);
            return true;
        }
    }

    /**
     * Needs at least one bitmap and uses it for both roles if the other is missing. The message is
     * built on the calling thread (the loader thread for remote images) and only sendReq is posted
     * to the UI thread.
     */
    private boolean doSendImageMessage(String title, String desc, Bitmap imgSrc, Bitmap thumbSrc,
            int state, InvokeCallback callback) {
        final InvokeCallback callback_f = callback;

        // Both image loads failed, so error 0 is reported and nothing is sent.
        if (imgSrc == null && thumbSrc == null) {
            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    if (callback_f != null) {
                        callback_f.onError(0, "");
                    }
                }
            });
            return false;
        }

        // Example: when only the thumbnail loaded, the same bitmap serves as both the full image
        // and the thumbnail source.
        if (imgSrc == null) {
            imgSrc = thumbSrc;
        } else if (thumbSrc == null) {
            thumbSrc = imgSrc;
        } else {
            // callers pass the thumbnail first and the full image second
            Bitmap tmp = thumbSrc;
            thumbSrc = imgSrc;
            imgSrc = tmp;
        }

        WXImageObject imgObj = new WXImageObject(imgSrc);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The thumbnail is forced to 100x100 whatever its aspect ratio, then encoded to bytes with
        // the recycle flag set to true.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumbSrc, 100, 100, true);
        msg.description = desc;

        msg.title = title;

        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = getScene(state);
        WeChatSDK.mCallback = callback;
        final SendMessageToWX.Req req_f = req;

        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                wxApi.sendReq(req_f);
            }
        });

        return true;
    }

    public boolean sendImagelinkMessage(String title, String desc, String thumb, String image,
            int state, InvokeCallback callback) {
        // Same path as sendImageMessage, with the same return value and callbacks.
        return sendImageMessage(title, desc, thumb, image, state, callback);
    }


    /**
     * A readable thumbnail is required, and the URL is passed through without any check. Returns
     * false and reports error 0 when the app is missing or the thumbnail cannot be read.
     */
    public boolean sendLinkMessage(String desc, String title, String thumb, String url, int state,
            InvokeCallback callback) {
        if (wxApi == null || !wxApi.isWXAppInstalled()) {
            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(0, "");
                    }
                }
            });
            Log.v("WeChat", "sendLinkMessage result:" + false);
            return false;
        }

        // Read on the calling thread, so an http thumbnail blocks this call until the download
        // ends.
        Bitmap image = readImageFromFile(thumb);

        if (image == null) {
            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(0, "");
                    }
                }
            });
            return false;
        }

        final Bitmap image_f = Bitmap.createScaledBitmap(image, 100, 100, true);
        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        byte[] thumbData = Util.bmpToByteArray(image_f, true);

        msg.thumbData = thumbData;

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = getScene(state);
        WeChatSDK.mCallback = callback;
        final SendMessageToWX.Req req_f = req;
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                wxApi.sendReq(req_f);
            }
        });

        return true;
    }

    /**
     * Example: type "img" gives "img" followed by the current millisecond count, and a null type
     * gives the bare count. Two requests of the same type in the same millisecond get the same id.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

}

package com.misarel.android.platform;

import com.misarel.android.InvokeCallback;

import java.util.List;
import java.util.Map;

/**
 * Each share call takes toTimeline plus a params map keyed by these constants; the comment above
 * each method lists the keys it uses.
 */
public interface ShareDelegate {
    String PARAM_TITLE = "title";
    String PARAM_TEXT = "text";
    String PARAM_IMAGE = "image";
    String PARAM_THUMB = "thumb";
    /**
     * "link" is used by shareLink and shareImageLink; "thumb" only by shareLink.
     */
    String PARAM_LINK = "link";

    /*
        params:
            title: share title
            text: short description link
    */
    void shareText(boolean toTimeline, Map<String, String> params, InvokeCallback callback);

    /*
        params:
            title: share title
            image: network url or local image path
            text: short description link
    */
    void shareImage(boolean toTimeline, Map<String, String> params, InvokeCallback callback);

    /*
        params:
            title: share title
            link: target link
            thumb: target thumb link
            text: short description link
    */
    void shareLink(boolean toTimeline, Map<String, String> params, InvokeCallback callback);


    /*
        params:
            title: share title
            image: network url or local image path
            link: target link
            text: short description link
    */

    void shareImageLink(boolean toTimeline, Map<String, String> params, InvokeCallback callback);

    /*
    * receivers: 接受者
    * params:
            title: share title
            text: short description link
    */
    void sendInviteMessage(List<String> receivers, Map<String, String> params, InvokeCallback callback);

}

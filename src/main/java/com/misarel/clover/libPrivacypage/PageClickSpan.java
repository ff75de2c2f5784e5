/*
 * A clickable text span that passes each click on it to the listener given at construction, along
 * with the view that was clicked.
 */
package com.misarel.clover.libPrivacypage;

import android.text.style.ClickableSpan;
import android.view.View;

public class PageClickSpan extends ClickableSpan {
    private String url;
    private OnLinkClickListener mListener;

    public PageClickSpan(String url, OnLinkClickListener mListener) {
        this.url = url;
        this.mListener = mListener;
    }

    // 点击的回调事件
    public interface OnLinkClickListener {
        void onLinkClick(View view);
    }

    @Override
    public void onClick(View widget) {
        // If the listener is null, clicks do nothing.
        if (null != mListener) {
            mListener.onLinkClick(widget);
        }
    }

}

/*
 * Holds one shared instance that stores the FAQ configuration and delegate, and opens the FAQ
 * screen on the UI thread of MainActivityHolder.ACTIVITY. The screen is either a FAQViewDialog
 * fragment or FAQActivity. showWithConfig stores both values before posting the UI work, so the
 * getters already return them when that work runs.
 */
package com.misarel.android.faq;

import android.app.DialogFragment;
import android.content.Intent;

import com.misarel.android.MainActivityHolder;
import com.misarel.android.MetaInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class FAQManager {
    private ArrayList<HashMap<String,Object>> faqConfig;
    private FAQViewDelegate viewDelegate;
    private static FAQManager instance;
    private FAQManager() {
    }
    /**
     * The instance is created on the first call, and later calls return that same object.
     */
    public static FAQManager getInstance() {
        if(instance == null) {
           instance = new FAQManager();
        }
        return instance;
    }

    /**
     * Defaults to the dialog style.
     */
    public boolean showWithConfig(final ArrayList<HashMap<String,Object>> faqConfig , final FAQViewDelegate delegate) {
        return showWithConfig(faqConfig, delegate, true);
    }

    public boolean showWithConfig(final ArrayList<HashMap<String,Object>> faqConfig ,final FAQViewDelegate delegate,final boolean dialogStyle) {
        this.faqConfig = faqConfig;
        this.viewDelegate = delegate;
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is used only when getSdk() is at least 11 and dialogStyle is true.
                // For example, getSdk() of 10 with dialogStyle true still starts FAQActivity.
                if (MetaInfo.getSdk() >= 11 && dialogStyle) {
                    DialogFragment newFragment = new FAQViewDialog();
                    MainActivityHolder.ACTIVITY.getFragmentManager().beginTransaction().add(newFragment, "faqView").commit();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(MainActivityHolder.ACTIVITY, FAQActivity.class);
                    MainActivityHolder.ACTIVITY.startActivity(intent);
                }
            }
        });
        // Always returns true, because the screen opens later on the UI thread. The result does
        // not report whether it was shown.
        return true;
    }

    /**
     * Replaces the stored config without opening anything.
     */
    public void setFaqConfig(ArrayList<HashMap<String, Object>> faqConfig) {
        this.faqConfig = faqConfig;
    }

    public void setViewDelegate(FAQViewDelegate delegate) {
        this.viewDelegate = delegate;
    }

    public ArrayList<HashMap<String, Object>> getFaqConfig() {
        return faqConfig;
    }

    public FAQViewDelegate getViewDelegate() {
        return viewDelegate;
    }
}

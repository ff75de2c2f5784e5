/*
 * Shows a FAQView as a full-screen activity. It passes its destruction, activity results and back
 * presses on to the view, and finishes itself when the view calls close() through the Host
 * interface.
 */
package com.misarel.android.faq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The activity form of the FAQ screen (FAQView); FAQViewDialog is the dialog form.
 */
public class FAQActivity extends Activity implements FAQView.Host {
    private FAQView faqView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        faqView = new FAQView(this, this);
        // If show() returns false, the activity finishes at once, before any content view is set.
        if (!faqView.show()) {
            finish();
            return;
        }
        setContentView(faqView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        faqView.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        super.onActivityResult(requestCode, resultCode, returnedIntent);
        faqView.onActivityResult(requestCode, resultCode, returnedIntent);
    }

    @Override
    public void onBackPressed() {
        // The view handles Back when goBack() returns true. Only otherwise does the default
        // handling run.
        if (!faqView.goBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void close() {
        finish();
    }
}

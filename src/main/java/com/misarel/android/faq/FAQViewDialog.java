package com.misarel.android.faq;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;

/**
 * The dialog form of the FAQ screen (FAQView) over the game, the default of FAQManager.showWithConfig.
 */
public class FAQViewDialog extends DialogFragment implements FAQView.Host {
    private FAQView faqView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        faqView = new FAQView(getActivity(), this);
        if (!faqView.show()) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                if (!faqView.goBack()) {
                    super.onBackPressed();
                }
            }
        };
        dialog.setContentView(faqView);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        faqView.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        faqView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void close() {
        dismiss();
    }
}

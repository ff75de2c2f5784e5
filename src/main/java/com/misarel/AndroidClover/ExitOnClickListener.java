/*
 * Dialog button listener that ends the whole application through ApplicationHelper.exit, whichever
 * button it is attached to.
 */
package com.misarel.AndroidClover;

import android.content.DialogInterface;

import com.misarel.android.ApplicationHelper;

class ExitOnClickListener implements DialogInterface.OnClickListener {

    final MainActivity mainActivity;

    ExitOnClickListener(MainActivity act) {
        mainActivity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ApplicationHelper.exit();
    }
}

package com.misarel.AndroidClover;

import android.content.DialogInterface;

/**
 * Click listener that takes no action for any button.
 */
final class SimulatorUtil$1 implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}

// Stand-in for the China Telecom egame pay SDK (the SDK is not served by any registry): the exit question as a plain
// dialog, and the "more games" page, which a device without the egame store cannot open, as a short notice.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

public class EgamePay {
    public static void init(Activity activity) {
    }

    public static void moreGame(Activity activity) {
        Toast.makeText(activity, "More games are not available", Toast.LENGTH_SHORT).show();
    }

    public static void exit(Activity activity, final EgameExitListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.exit();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.cancel();
                    }
                })
                .setCancelable(false)
                .show();
    }
}

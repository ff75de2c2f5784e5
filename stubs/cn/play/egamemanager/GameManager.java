// Stand-in for the China Telecom egame manager SDK (the SDK is not served by any registry). A billing stand-in: init
// succeeds, and every payment is answered as not paid, through the listener on the main thread.
package cn.play.egamemanager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.Map;

public class GameManager {
    /** Error code of this stand-in for a payment that was not made. */
    public static final int NOT_PAID = -1;

    private static GameManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final GameConfig gameConfig = new GameConfig();

    public static class GameConfig {
        public int PaySdkUIForCP;
    }

    public static synchronized GameManager getInstantce() {
        if (instance == null) {
            instance = new GameManager();
        }
        return instance;
    }

    public void init(Activity activity, final SDKInitCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.InitSucceed();
            }
        });
    }

    public void EGamePay(final Map<String, String> params, final EgamePayListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.payFailed(params, NOT_PAID);
            }
        });
    }
}

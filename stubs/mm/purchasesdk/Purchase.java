// Stand-in for the China Mobile MM purchase SDK (the SDK is not served by any registry). A billing stand-in: init
// reports ready, and every order is answered as not paid, through the listener on the main thread.
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Purchase {
    /** Answer codes of this stand-in: init done, and an order that was not paid. */
    public static final String INIT_OK = "1010000";
    public static final String NOT_PAID = "1099999";

    private static Purchase instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized Purchase getInstance() {
        if (instance == null) {
            instance = new Purchase();
        }
        return instance;
    }

    public void setAppInfo(String appId, String appKey) {
    }

    public void init(Context context, final OnPurchaseListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitFinish(INIT_OK);
            }
        });
    }

    public void order(Context context, String payCode, int count, String payload, boolean needInput,
                      final OnPurchaseListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingFinish(NOT_PAID, new HashMap<String, Object>());
            }
        });
    }
}

/*
 * Drives payments through the com.unicom SDK, which it reaches only by reflection: the SDK's
 * Application subclass is created and attached by hand, and its classes are looked up by name at
 * call time. Setup runs through one of two static initSDK paths that share the static mApplication
 * and isInit fields. The constructor uses the two-argument path except on the CUCCWO platform. A
 * purchase goes from buy to doPayment on the UI thread, then to Utils.pay with a dynamic-proxy
 * listener whose PayResult call becomes an InvokeCallback outcome on the GL thread.
 * loadApplication must run before onCreate, since onCreate uses the instance it stores.
 */
package com.misarel.android.operatorpayment.unicom;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.MetaInfo;
import com.misarel.android.operatorpayment.OPPayment;
import com.misarel.android.operatorpayment.OrderIdGenerator;
import com.misarel.android.platform.AnimalOrder;
import com.misarel.android.platform.PaymentResult;
import com.misarel.android.platform.PlatformType;
import com.misarel.android.utils.DeviceStateChecker;
import com.misarel.android.utils.StringUtil;
import com.unicom.shield.unipay;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class UnicomPayment implements OPPayment {
    private static final String TAG = "UnicomPayment";
    /**
     * Instance of the SDK's Application class, set by loadApplication and shared by every
     * UnicomPayment.
     */
    private static Application mApplication = null;
    /**
     * Set by both initSDK variants; only the no-arg initSDK reads it, to skip a second setup.
     */
    private static boolean isInit = false;
    /**
     * Context handed to the SDK's pay call; the no-arg constructor supplies the main activity.
     */
    private Context mContext = null;

    public UnicomPayment() {
        this(MainActivityHolder.ACTIVITY);
    }

    // instantiates the SDK's application class and attaches it to the given context
    public static void loadApplication(Context context) {
        // Loads the class through the context's own class loader, so the SDK must be reachable
        // from that loader.
        try {
            Class<?> clazz = context.getClassLoader()
                    .loadClass("com.unicom.dcLoader.UnicomApplication");

            mApplication = (Application) clazz.newInstance();
            // Application.attach is not public, hence the setAccessible call before invoking it.
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(mApplication, context);

        } catch (Exception e) {
            // Any failure is only printed, which leaves mApplication unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Precondition: loadApplication has already set mApplication; otherwise this throws a
     * NullPointerException.
     */
    public static void onCreate() {
        mApplication.onCreate();
    }

    public UnicomPayment(Context context) {
        mContext = context;
        // On CUCCWO no setup happens here, so only the no-arg initSDK would load the SDK.
        if(MainActivityHolder.PLATFORM != PlatformType.CUCCWO){
            initSDK(MainActivityHolder.ACTIVITY.getApplication(), context);
        }
    }

    public static void customHandle(Context mContext) {
        // Makes sure an empty file with this fixed name exists in the app's private files
        // directory; an existing file is left alone.
        File file = new File(mContext.getFilesDir(), "x900082.dat");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                // A failed create is only logged, and setup goes on.
                Log.e("UnicomPayment", e.getMessage());
            }
        }
    }

    public static void initSDK(Application app, Context ctx) {
        customHandle(ctx);
        loadApplication(ctx);

        // The file step and the attach step run at once, but the SDK's onCreate is deferred by 500
        // ms onto a new Timer thread.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                UnicomPayment.onCreate();
            }
        };
        java.util.Timer timer = new Timer();
        timer.schedule(task, 500);
        // isInit turns true straight away, before the delayed onCreate has run, so a no-arg
        // initSDK called in that window still skips setup.
        isInit = true;
    }

    /**
     * Runs on the UI thread and does nothing once isInit is true, so repeated calls set up the SDK
     * only once.
     */
    public static void initSDK() {
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!isInit){
                    try {
                        if(MainActivityHolder.PLATFORM != PlatformType.CUCCWO){
                            // unipay.install runs only off the CUCCWO platform, and only when the
                            // detected network operator is not CHINA_UNICOM.
                            if(MetaInfo.getNetOperatorType() != MetaInfo.NetOperatorType.CHINA_UNICOM) {
                                unipay.install(MainActivityHolder.ACTIVITY.getApplication(), MainActivityHolder.ACTIVITY);
                            }
                        }
                        loadApplication(MainActivityHolder.ACTIVITY);
                        // Here onCreate runs straight after attach with no delay, unlike in the
                        // two-argument initSDK.
                        onCreate();
                        isInit = true;
                    }catch (Exception e) {
                        // If any step throws, isInit stays false, so the next call tries the whole
                        // setup again.
                        Log.e(TAG, "init unicom error:" + e.getMessage());
                    }
                }
            }
        });
    }

    private void doPayment(final AnimalOrder order, final InvokeCallback callback) {
        // Airplane mode on, or no ready SIM card, skips the SDK and reports a cancel.
        if(!DeviceStateChecker.getInstance().isAirPlaneModeOn() && DeviceStateChecker.getInstance().isAnySimCardAlready()){
            final String payCode = order.getGoodsMeta().getPayCode();
            boolean isValid = true;
            // A blank pay code yields error 0 with "param invalid" and no SDK call.
            if (StringUtil.isBlank(payCode))
                isValid = false;

            if (!isValid) {
                MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {

                        callback.onError(0, "param invalid");
                    }
                });
            } else {
                try {
                    InvocationHandler handler = new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args)
                                throws Throwable {
                            // Only PayResult is handled, and every other listener method returns
                            // null. args[1..3] hold the result code, error code and description.
                            // The callback is posted to the GL thread.
                            if ("PayResult".equals(method.getName())) {
                                // The args arrive boxed and are unboxed by these casts; a null
                                // result code would throw out of the listener.
                                final int resultCode = (Integer) args[1];

                                final int errCode = (Integer) args[2];
                                final String errDesc = (String) args[3];
                                MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                // 1: success, 2: failed, 3: cancelled
                                switch (resultCode) {
                                    // Success reports the trade id as both order ids with no
                                    // extras. Any code other than 1, 2 or 3 triggers no callback
                                    // at all.
                                    case 1:
                                        PaymentResult result = PaymentResult.createResult(order.getTradeId(), order.getTradeId(), getConsumerName(), null);
                                        callback.onSuccess(result.asMap());
                                        break;
                                    case 2:
                                        callback.onError(errCode, errDesc);
                                        break;

                                    case 3:
                                        callback.onCancel();
                                        break;
                                }
                                    }
                                });
                            }
                            return null;
                        }
                    };
                    // Both SDK classes are looked up through the activity's class loader with
                    // initialisation forced, so their static setup runs here if it has not run
                    // already.
                    Class<?> callBackClass = Class.forName(
                            "com.unicom.dcLoader.Utils$UnipayPayResultListener", true,
                            MainActivityHolder.ACTIVITY.getClassLoader());

                    // The proxy implements the SDK's listener interface without compiling against
                    // it, and it routes every call to handler.
                    Object iPayCallback = Proxy.newProxyInstance(callBackClass.getClassLoader(),
                            new Class[] {
                                    callBackClass
                            }, handler);

                    Class<?> UtilsClass = Class.forName("com.unicom.dcLoader.Utils",
                            true, MainActivityHolder.ACTIVITY.getClassLoader());

                    // getInstances is static, so it is invoked with a null target to get the Utils
                    // object.
                    Method instance = UtilsClass.getMethod("getInstances");
                    Object utils = instance.invoke(null);
                    Method method = UtilsClass.getMethod("pay", Context.class, String.class,
                            String.class, callBackClass);

                    // Only the last three characters of the pay code are sent; for example,
                    // "ABCD005" becomes "005". A code shorter than three characters throws here
                    // and ends in the "pay error" branch.
                    String realPayCode = payCode.substring(payCode.length() - 3);
                    // Eight zeros are appended to the trade id, so "T42" is sent as "T4200000000".
                    String realCpParams = order.getTradeId() + "00000000";

                    method.invoke(utils, new Object[] {
                            mContext, realPayCode, realCpParams, iPayCallback
                    });
                } catch (Exception e) {
                    // Any failure here, whether reflection, the SDK call or the substring, is
                    // logged and reported as an error.
                    Log.e(TAG, "exitGame:", e);
                    // Every exception caught here becomes error 0 with "pay error", including
                    // exceptions wrapped from the SDK's own pay call.
                    MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(0, "pay error");
                        }
                    });
                }
            }
        }
        else {
            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    callback.onCancel();
                }
            });
        }
    }

    @Override
    public String getConsumerName() {
        return "unicom";
    }

    @Override
    public String generateOrderId() {
        return OrderIdGenerator.genOrderId();
    }

    /**
     * The order looks up its pay code under "uniPayCode", and the whole payment, including the
     * device checks, runs on the UI thread.
     */
    @Override
    public void buy(String tradeId, Map<String, Object> params, final InvokeCallback callback) {
        final AnimalOrder order = new AnimalOrder(tradeId, params) {
            @Override
            protected String getKeyOfPayCode() {
                return "uniPayCode";
            }
        };
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                doPayment(order, callback);
            }
        });
    }

}

/*
 * Connects the shared OPPayment contract to the egame payment SDK: it initialises that SDK once
 * per instance and turns each purchase request into an SDK payment call. buy(tradeId, params,
 * callback) wraps the inputs in an AnimalOrder. The private buy then checks the pay code and
 * device state and fires the SDK payment with a listener. SDK work always runs on the UI thread,
 * and every InvokeCallback outcome is posted to the GL thread. Two static helpers, moreGame and
 * exitGame, expose the SDK's extra screens using the same thread pattern.
 */
package com.misarel.android.operatorpayment.egame;

import android.util.Log;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.play.egamemanager.GameManager;
import cn.play.egamemanager.SDKInitCallback;

import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.operatorpayment.OPPayment;
import com.misarel.android.operatorpayment.OrderIdGenerator;
import com.misarel.android.platform.AnimalOrder;
import com.misarel.android.platform.PaymentResult;
import com.misarel.android.platform.PlatformType;
import com.misarel.android.platform.model.GoodsMeta;
import com.misarel.android.utils.DeviceStateChecker;
import com.misarel.android.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class EgamePayment implements OPPayment {
    private static final String TAG = EgamePayment.class.getSimpleName();
    /**
     * Assigned inside the constructor's UI-thread runnable, not in the constructor body. buy reads
     * it only from its own later UI-thread runnable. runOnUiThread either runs at once on the UI
     * thread or queues in order, so the assignment has run by then as long as the instance was
     * built first.
     */
    private GameManager gameManager;
    public EgamePayment() {
        // Both SDK initialisations happen on the UI thread. An init failure is only logged, and
        // nothing stops later calls to buy.
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EgamePay.init(MainActivityHolder.ACTIVITY);
                gameManager = GameManager.getInstantce();
                gameManager.init(MainActivityHolder.ACTIVITY, new SDKInitCallback() {
                    @Override
                    public void InitSucceed() {
                        Log.d(TAG, "egame init sdk success");
                    }
                    @Override
                    public void InitFailed(int statusCode) {
                        Log.d(TAG, "egame init sdk failed,errorCode:" + statusCode);
                    }
                });
            }
        });
    }
    @Override
    public String getConsumerName() {
        // Used as the consumer name in the PaymentResult built after a successful purchase.
        return "chinatelecom";
    }

    /**
     * A blank pay code fails at once without touching the SDK. Otherwise the UI thread checks
     * airplane mode and SIM presence before it pays.
     */
    private void buy(final AnimalOrder order, final InvokeCallback callback) {
        GoodsMeta goods = order.getGoodsMeta();
        final String paycode = goods.getPayCode();
        // The trade id doubles as the cpParams value sent to the SDK.
        final String cpParam = order.getTradeId();
        if(StringUtil.isBlank(paycode)){
            MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    // Error code 0 marks this local validation failure rather than a code from the
                    // SDK.
                    callback.onError(0, "paycode cannot be null");
                }
            });
        } else {
            Log.d(TAG, "egame paycode " + paycode);
            MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Airplane mode on, or no ready SIM card, is reported as a cancel rather than
                    // an error, and no SDK call is made.
                    if(!DeviceStateChecker.getInstance().isAirPlaneModeOn() && DeviceStateChecker.getInstance().isAnySimCardAlready()){
                        EgamePayListener payListener = new EgamePayListener() {
                            @Override
                            public void paySuccess(Map<String, String> map) {
                                //支付成功
                                MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Both order id arguments are the trade id, and no extra
                                        // data is attached.
                                        PaymentResult result = PaymentResult.createResult(order.getTradeId(), order.getTradeId(), getConsumerName(), null);
                                        callback.onSuccess(result.asMap());
                                    }
                                });
                            }
                            @Override
                            public void payFailed(Map<String, String> payInfo, final int errorInt) {
                                //支付失败errorInt为错误码
                                Log.d(TAG, "errorCode=" + errorInt);
                                MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The SDK's error code is passed through unchanged with an
                                        // empty message.
                                        callback.onError(errorInt, "");
                                    }
                                });
                            }
                            @Override
                            public void payCancel(Map<String, String> payInfo) {
                                //支付取消
                                MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onCancel();
                                    }
                                });
                            }
                        };
                        // Set on the shared GameManager config before every payment.
                        gameManager.gameConfig.PaySdkUIForCP = 0;
                        Map<String, String> mapParams = new HashMap<String, String>();
                        // The pay code goes in as toolsAlias, the trade id as cpParams, and SMS
                        // payment is switched on with the string "true". For example, pay code
                        // "P01" and trade id "T9" give {toolsAlias=P01, cpParams=T9,
                        // useSmsPay=true}.
                        mapParams.put("toolsAlias", paycode);
                        mapParams.put("cpParams", cpParam);
                        mapParams.put("useSmsPay", "true");
                        // The outcome arrives later through one of payListener's three methods,
                        // and each hops back to the GL thread before calling the callback.
                        gameManager.EGamePay(mapParams, payListener);
                    } else {
                        MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onCancel();
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public String generateOrderId() {
        return OrderIdGenerator.genOrderId();
    }

    @Override
    public void buy(String tradeId, Map<String, Object> params, final InvokeCallback callback) {
        // Anonymous AnimalOrder subclass that tells the order which params key holds the pay code.
        AnimalOrder order = new AnimalOrder(tradeId, params) {
            @Override
            protected String getKeyOfPayCode() {
                if(MainActivityHolder.PLATFORM == PlatformType.CT_189STORE) {
                }
                return "ctCustomPayCode";
            }
        };
        // Delegates to the private buy, which does the validation and the SDK call.
        buy(order, callback);
    }

    /**
     * 更多游戏
     */
    public static void moreGame() {
        // Opens the SDK's more-games screen on the UI thread; the caller gets no callback.
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EgamePay.moreGame(MainActivityHolder.ACTIVITY);
            }
        });
    }

    /**
     * 退出游戏
     */
    public static void exitGame(final InvokeCallback callback) {
        // Shows the SDK's exit dialog. On confirm the caller is told first, then the activity
        // finishes and the process is killed. On cancel only onCancel is sent.
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EgamePay.exit(MainActivityHolder.ACTIVITY, new EgameExitListener() {
                    @Override
                    public void exit() {
                        MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                // Success carries a null map. It runs on the GL thread before the
                                // kill is queued back on the UI thread, so the caller's handler is
                                // reached before the process ends.
                                callback.onSuccess(null);
                                MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        MainActivityHolder.ACTIVITY.finish();
                                        // Killing the app's own process ends the app fully instead
                                        // of only closing the activity.
                                        android.os.Process.killProcess(android.os.Process.myPid());
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void cancel() {
                        MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onCancel();
                            }
                        });
                    }
                });
            }
        });
    }
}

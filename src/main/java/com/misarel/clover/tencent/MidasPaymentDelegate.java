/*
 * Payment delegate for the YSDK channel. Order ids come from OrderIdGenerator, and the consumer
 * name is the fixed "ysdk". qqBuy moves to the UI thread, encodes a bundled image as PNG bytes and
 * starts YSDKApi.buyGoods. When the pay notification arrives it moves to the GL thread and turns
 * the PayRet into onSuccess, onError or onCancel on the caller's callback. Some PayRet
 * combinations match no branch, and then no callback method runs.
 */
package com.misarel.clover.tencent;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.operatorpayment.OPPayment;
import com.misarel.android.operatorpayment.OrderIdGenerator;
import com.misarel.android.platform.PaymentResult;
import com.misarel.clover.ysdk.sdk.R;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public class MidasPaymentDelegate implements OPPayment {
    private static String TAG = MidasPaymentDelegate.class.getName();

    @Override
    public String generateOrderId() {
        return OrderIdGenerator.genOrderId();
    }

    @Override
    public void buy(String json, Map<String, Object> params, InvokeCallback callback) {

    }

    @Override
    public String getConsumerName() {
        return "ysdk";
    }


    /**
     * @param tokenId  balance token id
     * @param tokenURL qb token url
     * @param params   unused
     * @param callback called with the payment result
     */
    public void qqBuy(final String tokenId, final String tokenURL, Map<String, Object> params, final InvokeCallback callback) {
        // Decoding, encoding and the purchase call all run on the UI thread. qqBuy itself returns
        // at once.
        MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bm = BitmapFactory.decodeResource(MainActivityHolder.ACTIVITY.getResources(), R.drawable.sample_yuanbao);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 does not change the output.
                bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bytes = baos.toByteArray();
                // tokenURL is the only caller-supplied argument passed to the SDK. tokenId is used
                // only to build the success result.
                YSDKApi.buyGoods("1", tokenURL, bytes, "clover", new PayListener() {
                    @Override
                    public void OnPayNotify(final PayRet ret) {
                        Log.i(TAG, "pay notify");
                        Log.d(TAG, ret.toString());
                        // The callback is invoked on the GL thread, so game-side handlers run
                        // there rather than on the SDK's notify thread.
                        MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {

                                // With ret 0, payState decides the outcome: 0 is success, 1 is
                                // cancel, 2 is error code 2, and -1 is error -1 (result unknown).
                                // Any other payState invokes no callback.
                                if (ret.ret == 0) {
                                    switch (ret.payState) {
                                        case 0: {
                                            Log.i(TAG, "用户支付成功，支付金额" + ret.realSaveNum + ";使用渠道：" + ret.payChannel + ";发货状态：" + ret.provideState + ";业务类型：" + ret.extendInfo + ";建议查询余额：" + ret.toString());
                                            // The same tokenId fills both id arguments, together
                                            // with the consumer name "ysdk" and a null final
                                            // argument.
                                            PaymentResult result = PaymentResult.createResult(tokenId, tokenId, getConsumerName(), null);
                                            callback.onSuccess(result.asMap());
                                            break;
                                        }
                                        case 2: {
                                            Log.i(TAG, "支付异常" + ret.toString());
                                            callback.onError(2, ret.toString());
                                            break;
                                        }
                                        case 1: {
                                            Log.i(TAG, "用户取消支付：" + ret.toString());
                                            callback.onCancel();
                                            break;
                                        }
                                        case -1: {
                                            Log.i(TAG, "用户支付结果未知，建议查询余额：" + ret.toString());
                                            callback.onError(-1, "用户支付结果未知，建议查询余额");
                                            break;
                                        }
                                    }
                                } else {
                                    // With a nonzero ret, flag decides the outcome: 3100 is a
                                    // login-expired error, 4001 is cancel, and 4002 is a parameter
                                    // error. Any other flag is passed through as the error code,
                                    // so flag 5000 gives onError(5000, "支付异常" plus the PayRet
                                    // text).
                                    switch (ret.flag) {
                                        case 3100: {
                                            Log.i(TAG, "登录态过期，请重新登录：" + ret.toString());
                                            callback.onError(3100, "登录态过期，请重新登录");
                                            break;
                                        }
                                        case 4001: {
                                            Log.i(TAG, "用户取消支付：" + ret.toString());
                                            callback.onCancel();
                                            break;
                                        }
                                        case 4002: {
                                            Log.i(TAG, "支付失败，参数错误" + ret.toString());
                                            callback.onError(4002, "支付失败，参数错误");
                                            break;
                                        }
                                        default: {
                                            Log.i(TAG, "支付异常" + ret.toString());
                                            callback.onError(ret.flag, "支付异常" + ret.toString());
                                        }

                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
    }
};

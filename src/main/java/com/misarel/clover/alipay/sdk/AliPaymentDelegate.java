/*
 * Runs an Alipay payment on a background thread and returns the result to the main thread, where
 * it becomes a success, cancel or error call on the caller's callback. ALIbuy stores the trade id
 * and callback in static fields, then starts a thread that calls PayTask.pay and posts the
 * returned string to a Handler. That Handler is bound to the context's main looper, and it reads
 * the same static fields when it builds the callback result. The context comes from the main
 * activity holder unless one is passed to the constructor.
 */
package com.misarel.clover.alipay.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.operatorpayment.OPPayment;
import com.misarel.android.operatorpayment.OrderIdGenerator;
import com.misarel.android.platform.PaymentResult;

import java.util.Map;

public class AliPaymentDelegate implements OPPayment {
	public static final String TAG = "AliPaymentDelegate";

	private Context mContext;
	private Handler mHandler;
	/**
	 * Static, so every instance shares it: the worker thread sets it and the handler reads it
	 * later.
	 */
	private static String mPayTradeId;

	private static InvokeCallback mPayCallback;

	private static final int RQF_PAY = 1;
	private static final int RQF_LOGIN = 2;

	public AliPaymentDelegate() {
		this(MainActivityHolder.ACTIVITY);
	}

	public AliPaymentDelegate(Context ctx) {
		this.mContext = ctx;
		// Bound to the main looper, so the callback runs on the UI thread even though the message
		// comes from the worker thread.
		this.mHandler = new Handler(mContext.getMainLooper()) {
			public void handleMessage(Message msg) {
				PayResult result = new PayResult((String) msg.obj);
				// If no callback has been recorded, the result is dropped.
				if (mPayCallback == null) {
					return;
				}
				switch (msg.what) {
				case RQF_PAY:
				case RQF_LOGIN: {
					String resultStatus = result.getResultStatus();
					// Status 9000 reports success, with the stored trade id used as both ids of
					// the result.
					if (TextUtils.equals(resultStatus, "9000")) {
						PaymentResult payres = PaymentResult
								.createResult(mPayTradeId, mPayTradeId,
										getConsumerName(), null);
						mPayCallback.onSuccess(payres.asMap());
					}
					else if (TextUtils.equals(resultStatus, "6001")) {
						mPayCallback.onCancel();
					} else {
						// Any status other than the two above is parsed as an integer and passed
						// on as the error code.
						mPayCallback.onError(Integer.parseInt(resultStatus),
								"支付失败");
					}
					break;
				}
				default:
					break;
				}
			}
		};
	}

	/*
	 * @see com.misarel.android.operatorpayment.OPPayment#buy(java.lang.String, java.util.Map,
	 * com.misarel.android.InvokeCallback)
	 */
	@Override
	public void buy(final String tradeId, Map<String, Object> data,
			final InvokeCallback callback) {

	}

	public void ALIbuy(final String tradeId, final String orderInfo,
			final InvokeCallback callback) {
		try {
			Thread thread = new Thread() {
				public void run() {
					// Set before paying so that the handler attaches this trade id and reaches
					// this callback.
					mPayTradeId = tradeId;
					mPayCallback = callback;

					PayTask alipay = new PayTask(MainActivityHolder.ACTIVITY);
					// 调用支付接口，获取支付结果
					String result = alipay.pay(orderInfo, true);
					Log.d(TAG, "AliPaymentDelegate:alipay result = " + result);
					Message msg = new Message();
					msg.what = RQF_PAY;
					msg.obj = result;
					mHandler.sendMessage(msg);
				}
			};
			thread.start();
		} catch (Exception e) {
			e.printStackTrace();
			Log.d(TAG, "AliPaymentDelegate ALIbuy Exception !!!!!");
		}
	}

	/*
	 * @see com.misarel.android.operatorpayment.OPPayment#generateOrderId()
	 */
	@Override
	public String generateOrderId() {
		return OrderIdGenerator.genOrderId();
	}

	/*
	 * @see com.misarel.android.operatorpayment.OPPayment#getConsumerName()
	 */
	@Override
	public String getConsumerName() {
		return "ali";
	}

}

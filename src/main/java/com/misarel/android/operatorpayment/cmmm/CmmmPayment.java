/*
 * Implements OPPayment on top of the China Mobile MM Purchase SDK. initMMSDK posts Helper
 * installation and SDK initialization to the UI thread, with this object as the listener, and
 * reads the channel id from the mmiap.xml resource. buy wraps the order in an AnimalOrder whose
 * pay-code key comes from paycodeType, then runs doPayment on the UI thread. doPayment checks the
 * device, the SDK's init state, any order already in process and the pay code before it calls
 * smsPurchase.order. The SDK's onInitFinish and onBillingFinish post messages to a main-looper
 * handler, which sets smsPurchaseInited and clears orderInProcess. Results go to the stored
 * InvokeCallback via runOnGLThread. mContext and smsPurchase are static, so every instance shares
 * them, while purchaseCallback and tradeId track one pending order.
 */
package com.misarel.android.operatorpayment.cmmm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.MetaInfo;
import com.misarel.android.operatorpayment.OPPayment;
import com.misarel.android.operatorpayment.OrderIdGenerator;
import com.misarel.android.operatorpayment.iap.R;
import com.misarel.android.platform.AnimalOrder;
import com.misarel.android.platform.PaymentResult;
import com.misarel.android.platform.model.GoodsMeta;
import com.misarel.android.utils.DeviceStateChecker;
import com.misarel.android.utils.StringUtil;
import com.secneo.mmb.Helper;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class CmmmPayment implements OPPayment, OnPurchaseListener {
	private static final String TAG = "CmmmPayment";
	/**
	 * Static and overwritten by each new instance; isInit only reports whether any instance has
	 * set it.
	 */
	private static Context mContext;
	private static Purchase smsPurchase;
	/**
	 * Set only by the handler on INIT_FINISH_SUCCESS; until then doPayment rejects every order
	 * with an error.
	 */
	private boolean smsPurchaseInited;
	private InvokeCallback purchaseCallback;
	/**
	 * Set by doPayment and cleared by the BILL_FINISH message or cancelPay; while set and younger
	 * than TIMEOUT it blocks new orders.
	 */
	private boolean orderInProcess;
	private long processTimestamp;
	private String tradeId;
	private CmmmPaycodeType paycodeType;
	/**
	 * Ten seconds; an order marked in process for longer than this no longer blocks a new one.
	 */
	private static final long TIMEOUT = 10000l;
	private static final String CHANNEL_FILE = "mmiap.xml";
	public static final int INIT_FINISH_SUCCESS = 10000;

	public static final int INIT_FINISH_FAILED = 10001;

	public static final int BILL_FINISH = 10002;
	/**
	 * Becomes true only inside the posted UI runnable, so buy and cancelPay call initMMSDK again
	 * until that runnable has run.
	 */
	private boolean sdkHasInited = false;
	private String channelId;

	public CmmmPayment(Context context) {
		mContext = context;
		if (sdkHasInited == false) {
			initMMSDK();
		}
	}
	
	public CmmmPayment() {
		this(MainActivityHolder.ACTIVITY);
	}

	private CmmmPaycodeType getDefaultPaycodeType() {
		return CmmmPaycodeType.DEFAULT;
	}
	
	/**
	 * paycodeType is assigned inside the runnable, so the AnimalOrder built in buy depends on it
	 * having run; sdkHasInited becomes true even if setAppInfo or init throws.
	 */
	private void initMMSDK() {
		MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Log.i(TAG, "installProtectedCode");
				Helper.install(MainActivityHolder.ACTIVITY.getApplication());

				smsPurchase = Purchase.getInstance();
				// 初始化这个信息
				paycodeType = getDefaultPaycodeType();
				try {
					smsPurchase
					.setAppInfo(paycodeType.getAppid(),
							paycodeType.getAppkey());
					Log.d(TAG, "appid:" + paycodeType.getAppid());
					smsPurchase.init(mContext, CmmmPayment.this);
				} catch (Exception e) {
					Log.e(TAG, "cmcc init failed! appid:"
							+ paycodeType.getAppid());
				}
				sdkHasInited = true;
			}
		});
		// Runs on the calling thread, not inside the runnable, so the channel id may be read
		// before the SDK is set up.
		channelId = loadChannelID(mContext);
		Log.d(TAG, "init IAPPayment:channelId=" + channelId);
	}

	public static boolean isInit() {
		return mContext != null;
	}

	public static void onResume(Context context) {
		Log.d(TAG, "onResume");
	}

	public static void onPause(Context context) {
		Log.d(TAG, "onPause");
	}

	/**
	 * Loads the resource through the class loader of the context's class and joins its lines with
	 * no separators; returns null if the resource is absent or reading throws.
	 */
	public static String getResFileContent(Context activity, String fileName) {
		String ret = null;
		try {
			ClassLoader loader = activity.getClass().getClassLoader();
			InputStream resourceAsStream = loader
					.getResourceAsStream(fileName);
			if (resourceAsStream != null) {
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(resourceAsStream));
				StringBuilder sb = new StringBuilder();
				while (reader.ready()) {
					sb.append(reader.readLine());
				}
				reader.close();
				ret = sb.toString();
			}
		} catch (Exception e) {
			Log.e(TAG, "getResFileContent exception", e);
		}
		return ret;
	}

	@Override
	public void onBeforeApply() {
		
	}

	@Override
	public void onAfterApply() {
		
	}

	@Override
	public void onBeforeDownload() {
		
	}

	@Override
	public void onAfterDownload() {
		
	}

	@Override
	public void onBillingFinish(String code, HashMap<String, Object> info) {
		Log.d(TAG, "onBillingFinish, status code = " + code);
		// Sent for every result code, so orderInProcess is cleared on the main looper whether
		// billing succeeded or not.
		handler.obtainMessage(BILL_FINISH).sendToTarget();

		if (purchaseCallback != null) {
			boolean success = false;
			// These three codes count as success, 1090005 as a cancel, and any other code as an
			// error.
			if ("1030000".equalsIgnoreCase(code)
					|| "1020000".equalsIgnoreCase(code)
					|| "1090003".equalsIgnoreCase(code)) {
				success = true;
			}

			if (success) {
				final HashMap<String, Object> billingInfo = info;
				MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {

					@Override
					public void run() {
						// orderId is the SDK's TradeID, while tradeId is the id passed to buy.
						String orderId = (String) billingInfo.get("TradeID");
						PaymentResult paymentResult = PaymentResult.createResult(orderId, tradeId,
								getConsumerName(), billingInfo);
						purchaseCallback.onSuccess(paymentResult.asMap());
					}
				});

			} else {
				Log.e(TAG, "onBillingFinish failed:" + code + ":" + code);
				if ("1090005".equals(code)) {
					MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {

						@Override
						public void run() {
							purchaseCallback.onCancel();
						}
					});
				} else {
					MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {

						@Override
						public void run() {
							// The code string is parsed as the numeric error code, so "1010001"
							// becomes 1010001.
							purchaseCallback.onError(Integer.valueOf(code), code);
						}
					});
				}
			}
		}
	}

	@Override
	public void onInitFinish(String code) {
		Log.d(TAG, "Init finish, status code = " + code);
		// Any code other than 1010000 leaves smsPurchaseInited false, so later orders fail with an
		// error.
		if ("1010000".equalsIgnoreCase(code)) {
			handler.obtainMessage(INIT_FINISH_SUCCESS).sendToTarget();
			Log.d(TAG, "isSmsPurchaseInited:" + code);
		} else {
			handler.obtainMessage(INIT_FINISH_FAILED).sendToTarget();
			Log.i(TAG, "smsPurchaseInitFailed:" + code);
		}
	}

	@Override
	public void onQueryFinish(String code, HashMap<String, Object> arg1) {
		
	}

	@Override
	public void onUnsubscribeFinish(String code) {
		
	}

	@Override
	public String getConsumerName() {
		return "chinaMobile";
	}

	@Override
	public String generateOrderId() {
		return OrderIdGenerator.genOrderId();
	}

	@Override
	public void buy(String tradeId, Map<String, Object> order,
			final InvokeCallback callback) {
		if (sdkHasInited == false) {
			initMMSDK();
		}
		// getKeyOfPayCode reads paycodeType each time it is called, so it works only after
		// initMMSDK's runnable has assigned it.
		final AnimalOrder animalOrder = new AnimalOrder(tradeId, order) {
			@Override
			protected String getKeyOfPayCode() {
				return CmmmPayment.this.paycodeType.getPaycodeKey();
			}
		};
		MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				CmmmPayment.this.doPayment(animalOrder, callback);
			}
		});
	}

	/**
	 * Calls onCancel only when init succeeded and an order is marked in process; the callback used
	 * is the one stored by the last order.
	 */
	public void cancelPay() {
		if (sdkHasInited == false) {
			initMMSDK();
		}
		if (smsPurchaseInited && orderInProcess) {
			MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {

				@Override
				public void run() {
					purchaseCallback.onCancel();
				}
			});

			orderInProcess = false;
		}
	}

	/**
	 * @return the channelId
	 */
	public String getChannelId() {
		return channelId;
	}

	/**
	 * Scans the whole document, so if several channel elements exist the last one wins; returns
	 * null if the file is missing or parsing throws.
	 */
	public static String loadChannelID(Context context) {
		String channleStr = getResFileContent(context, CHANNEL_FILE);
		String ret = null;
		if (channleStr == null)
			return null;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser xmlpp = factory.newPullParser();
			// The string is encoded with the platform default charset but parsed as UTF-8.
			byte[] buffer = channleStr.getBytes();

			InputStream is = new ByteArrayInputStream(buffer);
			xmlpp.setInput(is, "utf-8");

			int eventType = xmlpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String name = xmlpp.getName();
					if ("channel".equals(name)) {
						ret = xmlpp.nextText();
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				}
				eventType = xmlpp.next();
			}
			is.close();
		} catch (Exception e) {
			ret = null;
			Log.e(TAG, "loadChannelID exception", e);
		}
		return ret;
	}

	private void doPayment(final AnimalOrder order,
			final InvokeCallback callback) {
		// Airplane mode, or no ready China Mobile SIM, is reported as a cancel, not an error.
		if (DeviceStateChecker.getInstance().isAirPlaneModeOn()
				|| !DeviceStateChecker.getInstance().isSimCardAlready(
						MetaInfo.NetOperatorType.CHINA_MOBILE)) {
			MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {

				@Override
				public void run() {
					callback.onCancel();
				}
			});
			return;
		}

		if (smsPurchaseInited == true) {
			long curTime = System.currentTimeMillis();
			// Example: an order started at 1000 ms blocks a second one at 8000 ms (7000 < 10000)
			// but not one at 12000 ms, even without BILL_FINISH.
			if (orderInProcess && curTime - processTimestamp < TIMEOUT) {
				Toast.makeText(mContext, R.string.animal_tip_pay_in_process,
						Toast.LENGTH_LONG).show();
				MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {

					@Override
					public void run() {
						callback.onCancel();
					}
				});
				return;
			}

			final GoodsMeta goodsMeta = order.getGoodsMeta();
			final String iapPayCode = goodsMeta.getPayCode();
			if (StringUtil.isBlank(iapPayCode)) {
				MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {

					@Override
					public void run() {
						callback.onError(0, "pay code error");
					}
				});
				return;
			}

			// State is recorded before the order call so onBillingFinish sees this order's tradeId
			// and callback.
			tradeId = order.getTradeId();
			orderInProcess = true;
			processTimestamp = curTime;
			purchaseCallback = callback;
			String payload = null;
			if (order.getExtendInfo() != null) {
				payload = order.getExtendInfoHelper().optString("ext", null);
			}
			// A 20-character ext value keeps only its first 16 characters.
			if (payload != null && payload.length() > 16) {
				payload = payload.substring(0, 16);
			}

			try {
				// The SDK receives the app id joined with the pay code, quantity 1, and this
				// object as the listener.
				smsPurchase.order(mContext, paycodeType.getAppid()
						+ iapPayCode, 1, payload, false, CmmmPayment.this);
			} catch (Exception e) {
				Log.e(TAG, "smsPurchase.order() error", e);
				MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {

					@Override
					public void run() {
						callback.onError(0, "smsPurchase.order() error");
					}
				});
				return;
			}
		} else {
			orderInProcess = false;
			Toast.makeText(MainActivityHolder.ACTIVITY,
					R.string.animal_tip_pay_fail_try_other_ways,
					Toast.LENGTH_SHORT).show();
			MainActivityHolder.ACTIVITY.runOnGLThread(new Runnable() {

				@Override
				public void run() {
					callback.onError(0, "SMSPurchase init not completed yet.");
				}
			});
			return;
		}
	}

	/**
	 * Bound to the main looper, so the init and in-process flags are updated on the main thread.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Log.d(TAG, "handleMessage " + msg.what);
			switch (msg.what) {
			case INIT_FINISH_FAILED:
				break;
			case INIT_FINISH_SUCCESS:
				smsPurchaseInited = true;
				break;

			case BILL_FINISH:
				orderInProcess = false;
				break;
			default:
				break;
			}
		}
	};
}

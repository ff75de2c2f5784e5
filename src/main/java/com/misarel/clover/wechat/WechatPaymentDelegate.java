/*
 * Starts WeChat Pay from prepay parameters supplied by the caller and opens URLs in WeChat's
 * webview. WXbuy clears the static order fields and callback, then doPayment runs on the UI
 * thread, checks that the app is installed and new enough, records the trade id, consumer name and
 * callback, and sends a signed PayReq. These public static fields are shared by all instances and
 * are set only when a request is actually sent.
 */
package com.misarel.clover.wechat;

import android.content.Context;
import android.widget.Toast;

import com.misarel.android.InvokeCallback;
import com.misarel.android.MainActivityHolder;
import com.misarel.android.operatorpayment.OPPayment;
import com.misarel.android.operatorpayment.OrderIdGenerator;
import com.tencent.mm.opensdk.modelbiz.OpenWebview;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class WechatPaymentDelegate
        implements OPPayment
{
  private static final String TAG = WechatPaymentDelegate.class.getName();
  /**
   * Toast text shown when WeChat is missing or reports too low a support level.
   */
  private String notInstall = "未安装微信或微信版本过低";
  private IWXAPI api;
  private Context mContext;

  /**
   * Static, so a later payment overwrites them; WXbuy resets them to null first.
   */
  public static String wxTradeId = null;
  public static String wxOrderId = null;
  public static String wxConsumerName = null;
  public static InvokeCallback mPayCallback = null;

  public WechatPaymentDelegate()
  {
    this(MainActivityHolder.ACTIVITY);
  }

  /**
   * Both constructors create the API with the payment app id from MainActivityHolder.PLATFORM.
   */
  public WechatPaymentDelegate(Context context) {
    mContext = context;
    api = WXAPIFactory.createWXAPI(context, MainActivityHolder.PLATFORM
      .getWXPayAppId(), true);
  }

  private void doPayment(String tradeId, String partnerId, String prepayId, String nonceStr, String timeStamp, String signature, final InvokeCallback callback)
  {
    // A missing or outdated app shows a long toast (duration 1) and calls onCancel rather than
    // onError, and nothing is stored.
    if ((!this.api.isWXAppInstalled()) || (this.api.getWXAppSupportAPI() < 570425345))
    {
      MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable()
      {
        public void run()
        {
          Toast.makeText(MainActivityHolder.ACTIVITY, WechatPaymentDelegate.this.notInstall, 1).show();
          callback.onCancel();
        }
      });
      return;
    }

    wxTradeId = tradeId;
    // The order id is set to the trade id as well.
    wxOrderId = tradeId;
    wxConsumerName = getConsumerName();
    mPayCallback = callback;

    PayReq req = new PayReq();

    req.appId = MainActivityHolder.PLATFORM.getWXPayAppId();
    req.partnerId = partnerId;
    req.prepayId = prepayId;
    req.nonceStr = nonceStr;
    req.timeStamp = timeStamp;
    req.packageValue = "Sign=WXPay";
    req.sign = signature;

    this.api.sendReq(req);
  }

  /**
   * Clearing the fields first means a payment rejected by the install check leaves them null
   * instead of holding the previous order.
   */
  public void WXbuy(final String tradeId, final String partnerId, final String prepayId, final String nonceStr, final String timeStamp, final String sign, final InvokeCallback callback)
  {
    wxTradeId = null;
    wxOrderId = null;
    wxConsumerName = null;
    mPayCallback = null;

    MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable()
    {
      public void run() {
        WechatPaymentDelegate.this.doPayment(tradeId, partnerId, prepayId, nonceStr, timeStamp, sign, callback);
      }
    });
  }

  /**
   * Return codes: -1 means no API, -2 means the app is not installed, -3 means a null or empty
   * URL, and 0 means the request was posted to the UI thread, not that the webview opened.
   */
  public int openWebview(String url)
  {
    if (this.api == null)
    {
      return -1;
    }

    if (!this.api.isWXAppInstalled())
    {
      return -2;
    }

    if ((url == null) || (url.length() == 0))
    {
      return -3;
    }

    final OpenWebview.Req req = new OpenWebview.Req();
    req.url = url;

    MainActivityHolder.ACTIVITY.runOnUiThread(new Runnable()
    {
      public void run() {
        WechatPaymentDelegate.this.api.sendReq(req);
      }
    });
    return 0;
  }

  public String generateOrderId()
  {
    return OrderIdGenerator.genOrderId();
  }

  public String getConsumerName() {
    return "wechat";
  }

  public void buy(String productId, Map<String, Object> data, InvokeCallback callback)
  {
  }
}

package com.misarel.gsp.android.config;

import android.text.TextUtils;
import android.util.Log;

import com.misarel.gsp.android.GspEnvironment;
import com.misarel.gsp.android.GspLocalStorage;

import org.json.JSONObject;

/**
 * Product info per payment channel (price, name, currency, count) from the payment config kept under
 * GspLocalStorage KEY.payment_config_info: {"channelId":{"product":{"key":"value"}}}.
 */
public class PaymentDynamicConfigManager {
  private static final String TAG = "PaymentDynamicConfig";

  private final GspEnvironment env;

  public PaymentDynamicConfigManager(GspEnvironment env) {
    this.env = env;
  }

  public static PaymentDynamicConfigManager getInstance() {
    return GspEnvironment.getInstance().getPaymentDynamicConfigManager();
  }

  public String getProductInfo(int channelId, String product, String key) {
    String stored = GspLocalStorage.getStringValueByKey(env.getApplication(), GspLocalStorage.KEY.payment_config_info);
    if (TextUtils.isEmpty(stored)) {
      return null;
    }
    try {
      JSONObject products = new JSONObject(stored).optJSONObject(String.valueOf(channelId));
      JSONObject info = products == null ? null : products.optJSONObject(product);
      return info == null || !info.has(key) ? null : info.getString(key);
    } catch (Exception e) {
      Log.e(TAG, "bad payment_config_info", e);
      return null;
    }
  }
}

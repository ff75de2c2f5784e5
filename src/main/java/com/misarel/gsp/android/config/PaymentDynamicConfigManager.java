package com.misarel.gsp.android.config;

import com.misarel.gsp.android.GspEnvironment;

/**
 * The payment channels' dynamic config. GspEnvironment creates it; its readers are in the payment package, which
 * stays out of the build.
 */
public class PaymentDynamicConfigManager {
  public PaymentDynamicConfigManager(GspEnvironment env) {
  }
}

// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served by any registry): answers as on a device
// that the SDK does not support, so no OAID is delivered.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
  public static final int SDK_VERSION_CODE = 20100;
  /** InitSdk's "device not supported" result. */
  public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

  public static void setGlobalTimeout(long timeoutMillis) {
  }

  public static boolean InitCert(Context context, String cert) {
    return false;
  }

  public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
    return INIT_ERROR_DEVICE_NOSUPPORT;
  }
}

package com.misarel.gsp.android.notification;

import android.content.Context;

import com.misarel.gsp.android.exception.GspException;

/**
 * A push provider (vendor push or GCN polling) that the notification agent registers.
 */
public interface GSPMessageProvider {
  void register(Context context) throws GspException;

  void onDestroy(Context context);
}

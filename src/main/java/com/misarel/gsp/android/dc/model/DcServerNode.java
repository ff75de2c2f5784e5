package com.misarel.gsp.android.dc.model;

import com.misarel.AndroidClover.StartupConfig;

/**
 * DC server nodes. The address is the DcUrl setting of assets/config.json, so a run points it at its
 * own server.
 */
public enum DcServerNode {
  US, QQ, CN, TW, QA1, QA2, NA;

  public String getDcUrl() {
    return StartupConfig.getDcUrl();
  }
}

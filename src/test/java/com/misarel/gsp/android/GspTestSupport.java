package com.misarel.gsp.android;

import android.app.Application;

import com.misarel.AndroidClover.StartupConfig;

/**
 * Starts the SDK afresh in a test's application (statics outlive a Robolectric test), with config.json's
 * GSP settings and the DC address pointed at the test's server.
 */
public final class GspTestSupport {

  public static GspEnvironment start(Application app, String dcUrl) throws Exception {
    BasicEnvironment.instance = null;
    StartupConfig.init("{\"app_cfg\":{\"GspAppId\":\"clover\",\"DcUniqueKey\":\"clover_androidcn_prod\",\"DcUrl\":\"" + dcUrl + "\"}}");
    return GspEnvironment.create(app);
  }
}

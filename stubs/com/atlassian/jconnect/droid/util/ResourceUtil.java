// Stand-in for JIRA Mobile Connect's resource lookup (com.atlassian.jconnect, not in the tree and not
// served by any registry): resource ids by name in the app's package.
package com.atlassian.jconnect.droid.util;

import android.content.Context;

public class ResourceUtil {

  public static int getStyleId(Context context, String name) {
    return context.getResources().getIdentifier(name, "style", context.getPackageName());
  }

  public static int getLayoutId(Context context, String name) {
    return context.getResources().getIdentifier(name, "layout", context.getPackageName());
  }

  public static int getId(Context context, String name) {
    return context.getResources().getIdentifier(name, "id", context.getPackageName());
  }
}

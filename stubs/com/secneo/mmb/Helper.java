// Stand-in for SecNeo's loader of the protected MM SDK code (not served by any registry). The stand-in SDK is plain
// code, so there is nothing to unpack.
package com.secneo.mmb;

import android.app.Application;

public class Helper {
    public static void install(Application application) {
    }
}

package com.misarel.android;

import java.security.Permission;

/** Runs code that ends with System.exit, which here throws instead of stopping the test JVM; returns the status. */
public class NoExit {
    public interface Code {
        void run() throws Exception;
    }

    public static int statusOf(Code code) throws Exception {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException(String.valueOf(status));
            }
        });
        try {
            code.run();
            throw new AssertionError("no exit");
        } catch (SecurityException exit) {
            return Integer.parseInt(exit.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }
}

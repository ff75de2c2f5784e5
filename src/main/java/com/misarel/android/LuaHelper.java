/*
 * Static bridge between Java and the LuaJava runtime. initLuaEnv creates a Lua state with the
 * standard libraries and sets hasInitLuaEnv. The array factories let Lua scripts allocate typed
 * Java arrays of a given length. callOnCrashOccurredHandler asks the Lua global
 * onAnimalCrashOccurred whether the app may shut down after a crash.
 */
package com.misarel.android;

import android.util.Log;

import org.keplerproject.luajava.LuaState;
import org.keplerproject.luajava.LuaStateFactory;

public class LuaHelper {
    static final String TAG = LuaHelper.class.getName();
    static boolean hasInitLuaEnv = false;
    public static void initLuaEnv() {
        // The new state is not kept here; callOnCrashOccurredHandler later looks up the state with
        // index 0 through LuaStateFactory.
        LuaState L = LuaStateFactory.newLuaState();
        L.openLibs();
        hasInitLuaEnv = true;
        Log.d(TAG, "initLuaEnv successfully");
    }

    public static int[] createIntArray(int count) {
        return new int[count];
    }

    public static double[] createDoubleArray(int count) {
        return new double[count];
    }

    public static float[] createFloatArray(int count) {
        return new float[count];
    }

    public static String[] createStringArray(int cout) {
        return new String[cout];
    }

    public static void refreshFaqMessageCount(int count) {
        // intentionally empty
    }
    
    public static boolean callOnCrashOccurredHandler(String sMsg) {
        // Defaults to true, allowing shutdown when Lua was never initialised, the handler is
        // missing, it returns a non-boolean, or an exception occurs.
        boolean bMayShutdown = true;
        if(!hasInitLuaEnv) {
            return bMayShutdown;
        }
        
        try {
            LuaState currentLuaState = LuaStateFactory.getExistingState(0);

            if(currentLuaState != null && (!currentLuaState.isClosed())) {
                currentLuaState.getGlobal("onAnimalCrashOccurred");
                if(currentLuaState.isFunction(-1)) {
                    // The handler gets two arguments: the message and false.
                    currentLuaState.pushString(sMsg);
                    currentLuaState.pushBoolean(false);
                    
                    // Pops the function and its two arguments and pushes one result.
                    currentLuaState.call(2, 1); /* call function */

                    if(currentLuaState.isBoolean(-1)) {
                        bMayShutdown = currentLuaState.toBoolean(-1);
                    }
                    
                }
                // Removes either the handler's result or the non-function global, so the Lua stack
                // ends balanced either way.
                currentLuaState.pop(1);
            }
            
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        
        return bMayShutdown;
    }
}

/*
 * Static fixtures for testing Java–Lua interop: returning and receiving arrays, primitive
 * arguments, a simple object, a nested map/array/set structure for type conversion, and methods
 * that show a Toast with the current thread id so a caller can see which thread ran them.
 */
package com.misarel.android;

import android.widget.Toast;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LuaJavaTest {
    public static double[] arrayTest1() {
        return new double[]{1.1d, 2.2d, 3.3d};
    }

    public static String arrayTest2(float[] array) {
        return Arrays.toString(array);
    }

    public static double add(double i1, double i2) {
        return i1+i2;
    }

    public static class A {
        private int value;
        public int showValue() {
            return value;
        }
        public A(int value) {
            this.value = value;
        }
    }

    /**
     * Builds {1 → [33, false, {"xx" → int[]{-1,0,1}, plus one Chinese string pair}], "k" → {empty
     * map, Integer.MAX_VALUE}} using raw collection types.
     */
    public static Object convertTest() {
        Map map = new HashMap();
        Object[] arr = new Object[3];
        arr[0] = 33;
        arr[1] = false;
        Map m2 = new HashMap();
        m2.put("xx", new int[]{-1,0,1});
        m2.put("哈哈", "呵呵");
        arr[2] = m2;
        map.put(1, arr);


        Set set = new HashSet();
        set.add(Collections.EMPTY_MAP);
        set.add(Integer.MAX_VALUE);

        map.put("k", set);
        return map;

    }

    public static void callOnUIThread() {
        // Needs MainActivityHolder.ACTIVITY to be set, and Toast.show must run on a thread with a
        // Looper.
        Toast.makeText(MainActivityHolder.ACTIVITY, "invoke callOnUIThread:" + Thread.currentThread().getId(), Toast.LENGTH_LONG).show();
    }

    public static int callOnUIThreadReturnInt() {
        Toast.makeText(MainActivityHolder.ACTIVITY, "invoke callOnUIThreadReturnInt:" + Thread.currentThread().getId(), Toast.LENGTH_LONG).show();
        return 1;
    }

}

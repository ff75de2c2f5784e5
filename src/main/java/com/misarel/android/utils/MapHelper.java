/*
 * Reads typed values from a map, returning the given default when the map is null, the key is
 * missing or maps to null, or the text doesn't parse. Each numeric getter goes through optString,
 * so every value is turned into its String.valueOf text and parsed back.
 */
package com.misarel.android.utils;

import java.util.Map;

public class MapHelper {
    private Map<? extends Object, ? extends Object> target;

    public MapHelper(Map<? extends Object, ? extends Object> target) {
        this.target = target;
    }

    public String optString(Object key, String def) {
        Object val;
        if ((val = getValue(key, null)) == null) {
            return def;
        } else {
            return String.valueOf(val);
        }
    }

    public Double optDouble(Object key, Double def) {
        String str;
        if ((str = optString(key, null)) == null) {
            return def;
        } else {
            try {
                return Double.valueOf(str);
            } catch (Exception e) {
                return def;
            }
        }
    }

    public Integer optInt(Object key, Integer def) {
        String str;
        if ((str = optString(key, null)) == null) {
            return def;
        } else {
            try {
                // Parses as a double and truncates toward zero, so "3.9" gives 3 and "-2.5" gives
                // -2; optLong instead rejects "3.0" and returns the default.
                return (int) (double) Double.valueOf(str);
            } catch (Exception e) {
                return def;
            }
        }
    }

    public Long optLong(Object key, Long def) {
        String str;
        if ((str = optString(key, null)) == null) {
            return def;
        } else {
            try {
                return Long.valueOf(str);
            } catch (Exception e) {
                return def;
            }
        }
    }

    public <T> T getValue(Object key, T def) {
        if (target == null) {
            return def;
        }
        Object val;
        if ((val = target.get(key)) == null) {
            return def;
        } else {
            // Unchecked cast: a value of the wrong type isn't caught here and surfaces as
            // ClassCastException where the caller uses the result.
            return (T) val;
        }
    }
}

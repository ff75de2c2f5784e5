package com.misarel.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class MapHelperTest {
    @Test
    public void readsTypedValuesWithDefaults() {
        Map<String, Object> order = new HashMap<>();
        order.put("price", "6.5");
        order.put("count", 3.9);
        order.put("id", "1234567890123");
        order.put("name", "gems");
        MapHelper map = new MapHelper(order);

        assertEquals(6.5, map.optDouble("price", 0.0), 0);
        assertEquals(3, (int) map.optInt("count", 0));
        assertEquals(1234567890123L, (long) map.optLong("id", 0L));
        assertEquals(7, (int) map.optInt("name", 7));
        assertEquals("none", map.optString("missing", "none"));
        assertEquals("gems", map.getValue("name", "x"));
        assertNull(new MapHelper(null).optString("name", null));
    }
}

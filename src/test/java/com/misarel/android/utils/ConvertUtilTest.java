package com.misarel.android.utils;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConvertUtilTest {
    @Test
    public void turnsNestedJsonIntoMapsAndLists() throws Exception {
        Map<String, Object> map = ConvertUtil.JSONObject2Map(
                new JSONObject("{\"a\":1,\"b\":{\"c\":[true,{\"d\":\"x\"},[2]]}}"));
        assertEquals(1, map.get("a"));
        assertEquals(Collections.singletonMap("c", Arrays.asList(true, Collections.singletonMap("d", "x"),
                Collections.singletonList(2))), map.get("b"));
    }
}

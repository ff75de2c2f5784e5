package com.misarel.gsp.android.dc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;

public class SchemaValidatorTest {

    @Test
    public void knownEventRenamesAttributesAndMovesUnknownOnesIntoExtractmap() throws Exception {
        Map<String, String> attrs = new HashMap<>();
        attrs.put("_ac_type", "16");
        attrs.put("_user_id", "u1");
        attrs.put("partition", "3");
        attrs.put("level", "12");
        attrs.put("udid", "a:b,c");
        attrs.put("huaweiId", "hw1");
        attrs.put("MyExtra", "x#y");

        Map<String, String> out = SchemaValidator.validate(16, "key1", attrs);

        assertNotNull(out);
        assertEquals("game_start", out.get("_ac_type"));
        assertEquals("key1", out.get("_uniq_key"));
        assertEquals("u1", out.get("_user_id"));
        assertEquals("3", out.get("keyword_partition"));
        assertEquals("12", out.get("keyword_level"));
        assertEquals("abc", out.get("udid"));
        assertEquals("10", out.get("_schema_cver"));
        assertFalse(out.containsKey("partition") || out.containsKey("MyExtra") || out.containsKey("platform_id"));
        JSONObject extract = new JSONObject(out.get("extractmap"));
        assertEquals(2, extract.length());
        assertEquals("xy", extract.getString("myextra"));
        assertEquals("hw1", extract.getString("platform_id"));
        assertFalse(attrs.containsKey("_ac_type") || attrs.containsKey("_user_id"));
    }

    @Test
    public void unknownEventIsDroppedAndAct101PicksItsEventByCategory() {
        Map<String, String> attrs = new HashMap<>();
        assertNull(SchemaValidator.validate(777, "key1", attrs));

        attrs.put("category", "gift");
        assertEquals("useraction_friend", SchemaValidator.validate(101, "key1", attrs).get("_ac_type"));
        attrs.put("category", "nosuch");
        assertEquals("useraction_unknown_category", SchemaValidator.validate(101, "key1", attrs).get("_ac_type"));
    }

    @Test
    public void extractmapMustStayUnder200Entries() {
        Map<String, String> attrs = new HashMap<>();
        attrs.put("_user_id", "u1");
        for (int i = 0; i < 199; i++) {
            attrs.put("k" + i, "v");
        }
        assertNotNull(SchemaValidator.validate(16, "key1", new HashMap<>(attrs)));
        attrs.put("k199", "v");
        assertNull(SchemaValidator.validate(16, "key1", attrs));
    }

    @Test
    public void userIdMayBeMissingOnlyForUserLoadAndGameInstall() {
        for (String event : new String[]{"user_load", "game_install", "game_start"}) {
            Map<String, String> log = new HashMap<>();
            log.put("_ac_type", event);
            log.put("_uniq_key", "key1");
            SchemaSdkJava.PackageResponse r = SchemaSdkJava.checkRequest(log, null);
            assertEquals(event, !event.equals("game_start"), r.success);
        }
        Map<String, String> log = new HashMap<>();
        log.put("_ac_type", "game_start");
        log.put("_uniq_key", "key1");
        log.put("_user_id", "u1");
        log.put("nosuchcol", "1");
        SchemaSdkJava.PackageResponse r = SchemaSdkJava.checkRequest(log, null);
        assertFalse(r.success);
        assertTrue(r.errorReason, r.errorReason.contains("nosuchcol"));
    }
}

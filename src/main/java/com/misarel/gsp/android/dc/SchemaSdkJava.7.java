package com.misarel.gsp.android.dc;
import java.util.HashMap;
import java.util.Map;

// Builds the field schema maps for several event types and stores each one in the shared
// schema map.
public class SchemaSdkJava {
    /**
     * Registry of field schemas keyed by event type name. Each method below adds one entry, so
     * this map must be non-null before any of them runs, or the final put throws
     * NullPointerException.
     */
    private static Map schemaMap;
    /**
     * One descriptor object is shared by almost every field of every schema below. Changing it
     * changes all of those fields at once, so a field that needs different rules gets its own map,
     * as "extractmap" does.
     */
    private final static Map COLCHECK_STRINGFALSE_CMFALSE;

    /**
     * Builds the "useraction_addfive_plus" schema: 51 field names, each mapped to its descriptor.
     * HashMap.put replaces on a repeated key, so a duplicated name would silently leave one entry
     * fewer, not two.
     */
    private static void useraction_addfive_plus() {
        // The capacity matches the 51 keys put below. HashMap rounds 51 up to a table of 64, whose
        // threshold at load factor 0.75 is 48. The 49th put therefore grows the table once to 128.
        // The number only sizes the table and never limits the entry count.
        Map<String, Object> map = new HashMap<String, Object>(51);

        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("yellow_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("num", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("orange_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mode", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("blue_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("goal", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("session", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("uid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("current_system", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        // "extractmap" is the one field whose descriptor is built inline. It gets a fresh map per
        // schema, so it is not shared with other schemas or with the common descriptor. Its values
        // are the strings "false", not Boolean. The braces below only group the puts.
        Map<String, String> map1 = new HashMap<String, String>(3);
        {
            map1.put("type", "map");
            map1.put("mandatory", "false");
            map1.put("clientmandatory", "false");
        }
        map.put("extractmap", map1);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        // Registering after every field is put means an exception while filling leaves any earlier
        // schema under this name in place. Calling the method again replaces the stored schema
        // with a new map.
        schemaMap.put("useraction_addfive_plus", map);
    }

    /**
     * Builds the "ad_overseas" schema: 56 fields, the largest set of ad attribution fields here.
     * It reuses the same shared descriptor and its own "extractmap" descriptor.
     */
    private static void ad_overseas() {
        // 56 keys go into a table of 64 with threshold 48, so it grows once to 128 during the puts
        // below.
        Map<String, Object> map = new HashMap<String, Object>(56);

        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("creative_name", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("adwords_matchtype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("media_region", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("channel_id_creative", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("activate_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("inventory_name", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("creative_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("media_language", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("click_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("is_test", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("campaign_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("data_source_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("data_source", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ad_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("debug_match_type", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("campaign_name", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("media_country", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("impression_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ad_name", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map<String, String> map1 = new HashMap<String, String>(3);
        {
            map1.put("type", "map");
            map1.put("mandatory", "false");
            map1.put("clientmandatory", "false");
        }
        map.put("extractmap", map1);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("account_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        // Stored under the literal "ad_overseas". Readers look schemas up by this exact string,
        // and it matches the method name only by convention.
        schemaMap.put("ad_overseas", map);
    }

    /**
     * Builds the "clover_package" schema: 42 fields, including "package_info", "sdkversion",
     * "majorversion", "minorversion" and "test_log".
     */
    private static void clover_package() {
        // 42 keys fit in a table of 64 with threshold 48, so no growth occurs. Adding more than 6
        // fields would trigger one.
        Map<String, Object> map = new HashMap<String, Object>(42);

        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("userfeatures", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("uid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("package_info", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("sdkversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map<String, String> map1 = new HashMap<String, String>(3);
        {
            map1.put("type", "map");
            map1.put("mandatory", "false");
            map1.put("clientmandatory", "false");
        }
        map.put("extractmap", map1);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("majorversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("minorversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("test_log", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("clover_package", map);
    }

    /**
     * Builds the "useraction_activity" schema, the largest here at 77 fields. It includes the
     * generic slots "t1" to "t8" alongside level, stage and reward fields.
     */
    private static void useraction_activity() {
        // 77 is rounded up to a table of 128 with threshold 96, so this map never grows while it
        // is filled.
        Map<String, Object> map = new HashMap<String, Object>(77);

        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("num", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        // "type" here is a field name inside the event. It is unrelated to the "type" key used
        // inside descriptor maps such as the "extractmap" one below.
        map.put("type", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("scene", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("sub_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("stage_state", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("rank", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("info", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("old_star", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mode", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mission", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("levelid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("t1", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("t2", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("coin", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("t3", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("smalllevelid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("status", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("t4", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("t5", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("t6", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("t7", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cash", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("act_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("t8", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clubid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("step_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("current_num", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("session", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("sub_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("end_stage", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("start_stage", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("result", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("map_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("current_star", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("reward", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("times", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("usestep", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map<String, String> map1 = new HashMap<String, String>(3);
        {
            map1.put("type", "map");
            map1.put("mandatory", "false");
            map1.put("clientmandatory", "false");
        }
        map.put("extractmap", map1);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("step", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        // Stored under "useraction_activity". As with the other schemas, a second call overwrites
        // the earlier map rather than merging into it.
        schemaMap.put("useraction_activity", map);
    }
}

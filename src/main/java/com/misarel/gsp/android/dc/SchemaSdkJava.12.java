package com.misarel.gsp.android.dc;
import java.util.HashMap;
import java.util.Map;

/**
 * Registers per-event field tables in schemaMap. Each private method below builds one table under
 * the event name held in its local variable, mapping every field name to a descriptor. Every field
 * shares the single COLCHECK_STRINGFALSE_CMFALSE descriptor except extractmap, which gets its own
 * map with type "map".
 */
public class SchemaSdkJava {

    /**
     * 全量的表名及其字段名等信息，包括公共字段和个性字段
     *
     */
    private static Map<String, Map<String, Object>> schemaMap;

    /**
     * 通用字段信息
     *
     */
    private static final Map<String, String>  COLCHECK_STRINGFALSE_CMFALSE;

    /**
     * Builds the data_945 table. schemaMap must already be non-null when this runs, or the final
     * put throws NullPointerException. Calling it again replaces the table with a fresh one.
     */
    private static void data_945() {
        String event = "data_945";
        // The capacity matches the 41 keys put below. HashMap rounds 41 up to a 64-slot table with
        // a resize threshold of 48, so all 41 fit without rehashing. Update the number when fields
        // are added or removed. It is only a sizing hint, so a wrong value costs a resize, never
        // an error.
        Map<String, Object> attrs = new HashMap<>(41);
        // Keys are matched as plain strings. A repeated name silently overwrites the earlier entry
        // instead of adding a field, and the descriptor is the same either way.
        attrs.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("iswin", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("ranseeds", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("finalsocre", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("ver", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gamereplay", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        // extractmap is the only field with its own descriptor, of type "map" instead of the
        // shared settings. The flags are the strings "false", not booleans, so readers must
        // compare strings. Each table gets a new map, so one table's extractmap descriptor cannot
        // be altered through another's.
        Map<String, Object> extractmap = new HashMap<>(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        attrs.put("extractmap", extractmap);
        attrs.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("levelid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);

        // The table is put into schemaMap only after every field is in place, so a lookup by event
        // name returns the complete table.
        schemaMap.put(event, attrs);
    }

    /**
     * Builds the data_109 table. The same non-null precondition on schemaMap and the same
     * replacement behaviour apply as for data_945.
     */
    private static void data_109() {
        String event = "data_109";
        // 44 keys including extractmap. 44 rounds up to 64 slots with threshold 48, so no rehash
        // happens while filling.
        Map<String, Object> attrs = new HashMap<>(44);
        attrs.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("game_type", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("game_name", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("share_text", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map<String, Object> extractmap = new HashMap<>(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        attrs.put("extractmap", extractmap);
        attrs.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("step", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("viral_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);

        attrs.put("t1", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("t2", COLCHECK_STRINGFALSE_CMFALSE);

        schemaMap.put(event, attrs);
    }

    /**
     * Builds the useraction_new_user_task table. schemaMap must be non-null, and a repeat call
     * replaces the table.
     */
    private static void useraction_new_user_task() {
        String event = "useraction_new_user_task";
        // 56 keys including extractmap. 56 rounds up to 64 slots but the threshold is 48, so the
        // 49th put doubles the table to 128 once while filling. The argument is the key count, not
        // the key count divided by the load factor.
        Map<String, Object> attrs = new HashMap<>(56);

        attrs.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("yellow_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("num", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("orange_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("funnel_session", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("current_system", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("step_num", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("stage_session", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("session", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("uid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("simcountry", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_interval", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("blue_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        Map<String, Object> extractmap = new HashMap<>(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        attrs.put("extractmap", extractmap);
        attrs.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("is_new_device", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("step", COLCHECK_STRINGFALSE_CMFALSE);

        attrs.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("category", COLCHECK_STRINGFALSE_CMFALSE);

        schemaMap.put(event, attrs);
    }

    /**
     * Builds the pay_success_1mon table, the largest here. The same non-null precondition on
     * schemaMap applies.
     */
    private static void pay_success_1mon() {
        String event = "pay_success_1mon";
        // 62 keys including extractmap. Like the 56-key table, this passes the 48 threshold of the
        // 64-slot table and triggers one resize to 128.
        Map<String, Object> attrs = new HashMap<>(62);
        attrs.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("client_appid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("payment_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("language", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("qpon", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("pay_amount_usd", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientdetail", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("pay_unit", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("payment_date", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("create_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("coins", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("qpamt", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("extend", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("dbid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("order_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("flag", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("locale", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("duration", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("pay_type", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("pay_amount", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("supplier_currency", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("goods_detail", COLCHECK_STRINGFALSE_CMFALSE);
        Map<String, Object> extractmap = new HashMap<>(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        attrs.put("extractmap", extractmap);
        attrs.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("ori_channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("opposite_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);

        schemaMap.put(event, attrs);
    }

    /**
     * Builds the useraction_addfive_activity table. The same non-null precondition on schemaMap
     * applies.
     */
    private static void useraction_addfive_activity() {
        String event = "useraction_addfive_activity";
        // 49 keys including extractmap, one above the 48 threshold of the 64-slot table, so the
        // last put triggers a resize to 128.
        Map<String, Object> attrs = new HashMap<>(49);
        attrs.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("yellow_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("orange_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("mode", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("current_system", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("session", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("uid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("blue_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        Map<String, Object> extractmap = new HashMap<>(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        attrs.put("extractmap", extractmap);
        attrs.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("category", COLCHECK_STRINGFALSE_CMFALSE);

        schemaMap.put(event, attrs);
    }

}

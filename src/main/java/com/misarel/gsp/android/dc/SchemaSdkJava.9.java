package com.misarel.gsp.android.dc;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the column schema for each event. schemaMap maps an event name to a map from column name
 * to that column's spec map. Each builder below fills one event and registers it under the same
 * name as the method.
 */
public class SchemaSdkJava {
    /**
     * This is not assigned here. It must hold a map before any builder runs, or the schemaMap.put
     * at the end of each builder throws NullPointerException. The types are raw, and every value
     * put into it is itself a Map.
     */
    private static Map schemaMap;
    /**
     * A single instance is shared as the spec of almost every column in every event. A change made
     * to it through one schema therefore shows up in all of those columns. A column that needs
     * different flags gets its own map, as extractmap does.
     */
    private static final Map COLCHECK_STRINGFALSE_CMFALSE;
    /**
     * Builds the useraction_friend schema. Registration is the last step, so schemaMap only
     * receives the map after every column is in it.
     */
    private static void useraction_friend() {
        // The capacity matches the column count: 28 shared-spec columns, then extractmap, then 11
        // more, for 40. Keep it in step when columns are added or removed. It only sizes the table
        // and never limits how many entries fit.
        Map schema = new HashMap(40);
        schema.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        // extractmap is the one column built with its own spec, typed "map" instead of using the
        // shared constant. A new map is made for each event, so editing one event's extractmap
        // spec leaves the others alone. Its flags are the strings "false", not Boolean values.
        Map extractmap = new HashMap(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        schema.put("extractmap", extractmap);
        // HashMap keeps no insertion order, so placing extractmap in the middle of the puts
        // carries no meaning. Only the set of columns counts. A repeated column name would
        // overwrite the earlier entry and leave one fewer column than the capacity expects.
        schema.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        // Registering under a name that is already present replaces the earlier schema rather than
        // merging the columns.
        schemaMap.put("useraction_friend", schema);
    }

    /**
     * Builds the ad_user_new schema. Besides the common device columns, it has click and hashed
     * identifier columns such as idfa_md5, oaid_md5 and android_id_md5.
     */
    private static void ad_user_new() {
        // 48 shared-spec columns, then extractmap, then 6 more, for 55.
        Map schema = new HashMap(55);
        schema.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("csite", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("channel_id_creative", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("idfa_md5", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ua", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("click_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("oaid_md5", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("android_id_md5", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("tag", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("is_new", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("rule_no", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("debug_match_type", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("status", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("simulator", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("serial_number", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmap = new HashMap(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        schema.put("extractmap", extractmap);
        schema.put("boot_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("install_key", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("ad_user_new", schema);
    }

    /**
     * Builds the pay_order_revise_10d schema. Payment fields such as pay_amount and pay_amount_usd
     * use the same shared spec as every other column. The schema gives them no type beyond that
     * constant.
     */
    private static void pay_order_revise_10d() {
        // 45 shared-spec columns, then extractmap, then 6 more, for 52.
        Map schema = new HashMap(52);
        schema.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("client_appid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("payment_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("pay_amount_usd", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("pay_unit", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("state", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("payment_date", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("coins", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("order_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("flag", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("pay_type", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("pay_amount", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmap = new HashMap(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        schema.put("extractmap", extractmap);
        schema.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ori_channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("opposite_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("pay_order_revise_10d", schema);
    }

    /**
     * Builds the user_zombie schema. It has the useraction_friend columns except sub_platform,
     * dcsdkver and channel_id, so 40 minus 3 gives 37. Every schema is built on its own, so adding
     * a column to one event does not add it to any other.
     */
    private static void user_zombie() {
        // 26 shared-spec columns, then extractmap, then 10 more, for 37.
        Map schema = new HashMap(37);
        schema.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmap = new HashMap(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        schema.put("extractmap", extractmap);
        schema.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("user_zombie", schema);
    }

    /**
     * Builds the user_logout schema. It adds stage columns such as stage_time, stage_finish,
     * stage_mode and star to the common device and keyword columns.
     */
    private static void user_logout() {
        // 43 shared-spec columns, then extractmap, then 9 more, for 53.
        Map schema = new HashMap(53);
        schema.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("meta_level_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("results", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("seed_value", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("use_item", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("stage_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("utc_diff", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("stage_objective", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("stage_first", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("star", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("stage_rabbit", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("stage_finish", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmap = new HashMap(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        schema.put("extractmap", extractmap);
        schema.put("app_name", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("event_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("algorithm_tag", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ai_flag", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("stage_mode", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("user_logout", schema);
    }

}

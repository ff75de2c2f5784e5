package com.misarel.gsp.android.dc;
import java.util.HashMap;
import java.util.Map;

// Builds the field schema maps for several event types and stores them in schemaMap.
public class SchemaSdkJava {

    /**
     * One shared map instance is stored as the value for almost every field in every schema. A
     * change to its contents, made through any one field, therefore shows up under all of those
     * fields in all five schemas at once. A field that needs a different rule gets its own map, as
     * extractmap does.
     */
    private static final Map COLCHECK_STRINGFALSE_CMFALSE;
    /**
     * Every builder below calls put on this map without a null check. It must be assigned before
     * any of them runs, or the first put throws NullPointerException. Each builder stores under a
     * fixed key, so running it a second time replaces the earlier field map under that key.
     */
    private static Map schemaMap;

    /**
     * This registers the useraction_level_area schema: 47 fields under the shared constant plus
     * extractmap, 48 entries in all.
     */
    private static void useraction_level_area() {
        // The capacity of 48 equals the number of entries put below. With the default load factor
        // of 0.75, HashMap rounds 48 up to a 64-slot table whose threshold is 48, so all entries
        // fit without a resize. Keep the number in step when fields are added or removed.
        Map fields = new HashMap(48);
        fields.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        // "gid" and "g_id" are two distinct keys. Both are listed, and neither stands in for the
        // other.
        fields.put("g_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("yellowstar", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("type", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("orangestar", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("area", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("method", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("bluestar", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        // extractmap is the only field whose rule differs from the shared constant, because its
        // type is "map". Each builder creates its own instance, so changing one schema's
        // extractmap rule leaves the others untouched.
        Map extractmap5 = new HashMap(3);
        extractmap5.put("type", "map");
        // The flags are stored as the strings "false", not as Boolean values, so code reading them
        // has to compare strings.
        extractmap5.put("mandatory", "false");
        extractmap5.put("clientmandatory", "false");
        fields.put("extractmap", extractmap5);
        fields.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("plt", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        // The schema key is the same as the method name, and the other builders follow the same
        // rule. Because fields is a HashMap, nothing reading it can rely on the order in which the
        // puts were made.
        schemaMap.put("useraction_level_area", fields);
    }

    /**
     * This registers the useraction_routine schema, the largest of the five, with numbered fields
     * t1 to t8 alongside the stage and star fields.
     */
    private static void useraction_routine() {
        // The capacity of 70 equals the 69 shared-constant fields plus extractmap.
        Map fields = new HashMap(70);
        fields.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("num", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("type", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("scene", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("mode", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("stage_state", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("total_num", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("rank", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("tag", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("sub_num", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("sub_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("old_star", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("mission", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("t1", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("t2", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("t3", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("status", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("t4", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("t5", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("t6", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("t7", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("t8", COLCHECK_STRINGFALSE_CMFALSE);
        // "scene" and "scence" are distinct keys, and both are listed here. currency_consume lists
        // only "scence", so renaming either key changes which key a schema accepts.
        fields.put("scence", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("session", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("act_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("step_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("sub_level", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("map_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("current_star", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("reward", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmap56 = new HashMap(3);
        extractmap56.put("type", "map");
        extractmap56.put("mandatory", "false");
        extractmap56.put("clientmandatory", "false");
        fields.put("extractmap", extractmap56);
        fields.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("group_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("step", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("useraction_routine", fields);
    }

    /**
     * This registers the currency_consume schema, which adds the account, goods, item, currency
     * and cost fields to the common device fields.
     */
    private static void currency_consume() {
        // The capacity of 58 equals the number of entries put below, extractmap included.
        Map fields = new HashMap(58);
        fields.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("num", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("main_account", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("trade_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("activity_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("goods_name", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("currency_num", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("second_account", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("scence", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("currency", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("cost", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("item_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("coin2", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("coin1", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("item_name", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmap41 = new HashMap(3);
        extractmap41.put("type", "map");
        extractmap41.put("mandatory", "false");
        extractmap41.put("clientmandatory", "false");
        fields.put("extractmap", extractmap41);
        fields.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("goods_type", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("revenue_cost", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("stage_mode", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("currency_consume", fields);
    }

    /**
     * This registers the user_load schema, which adds login_channel, install_key, is_new,
     * viral_id, step and keyword_interval to the common device fields.
     */
    private static void user_load() {
        // The capacity of 42 equals the number of entries put below, extractmap included.
        Map fields = new HashMap(42);
        fields.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("login_channel", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_interval", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("is_new", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmap23 = new HashMap(3);
        extractmap23.put("type", "map");
        extractmap23.put("mandatory", "false");
        extractmap23.put("clientmandatory", "false");
        fields.put("extractmap", extractmap23);
        fields.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("install_key", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("step", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("viral_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("user_load", fields);
    }

    /**
     * This registers the ad_impressions_inpush schema. It has the same entry count as user_load
     * but a different field set: it adds user_id, star, channel_id, t1 and status, and it lacks
     * sub_platform and the login fields.
     */
    private static void ad_impressions_inpush() {
        // The capacity of 42 equals the number of entries put below, extractmap included.
        Map fields = new HashMap(42);
        fields.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("star", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmap23 = new HashMap(3);
        extractmap23.put("type", "map");
        extractmap23.put("mandatory", "false");
        extractmap23.put("clientmandatory", "false");
        fields.put("extractmap", extractmap23);
        fields.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("t1", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        fields.put("status", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("ad_impressions_inpush", fields);
    }

}

package com.misarel.gsp.android.dc;
import java.util.HashMap;
import java.util.Map;

/**
 * Schema registry for data-collection events. Each private method below builds the column map for
 * one event and stores it in schemaMap under that event's name.
 */
public class SchemaSdkJava {

    /**
     * This must be non-null before any registration method runs, because each one ends with
     * schemaMap.put and would throw NullPointerException otherwise. Keys are event names, and
     * values are column maps keyed by column name.
     */
    private static Map schemaMap;
    /**
     * Every ordinary column in every event points at this one shared map instance. A change made
     * through any column entry therefore alters the rule for all columns of all events at once. A
     * column whose rule must differ needs its own map, as extractmap has.
     */
    private static final Map COLCHECK_STRINGFALSE_CMFALSE;

   /**
    * Builds the msg_activate schema from 45 columns that share the common rule plus extractmap.
    */
   private static void msg_activate(){
        // The capacity of 46 equals the number of columns added below. HashMap rounds it up to a
        // 64-slot table whose resize threshold at the default 0.75 load factor is 48, so all 46
        // entries fit without rehashing. Keep this number in step when adding or removing a
        // column.
        Map columnMap = new HashMap(46);
        // Insertion order carries no meaning, because HashMap does not keep it. Where a column
        // sits in this list, extractmap included, has no effect. A repeated key would silently
        // replace the earlier entry and leave the map one entry short of its capacity hint.
        columnMap.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("text_category", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("noti_channel", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("type", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("src", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("enter_state", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        // This is the only column with its own spec map. Its values are the strings "map" and
        // "false", not booleans, so code reading them has to compare strings. Capacity 3 rounds to
        // a 4-slot table with threshold 3, which holds exactly the three keys.
        Map extractMap = new HashMap(3);
        extractMap.put("type", "map");
        extractMap.put("mandatory", "false");
        extractMap.put("clientmandatory", "false");
        columnMap.put("extractmap", extractMap);
        columnMap.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("ct", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("textid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("send_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("viral_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        // The schema is stored under the same name as the method. Running the method again
        // replaces the stored map for this event with a new one rather than merging into it.
        schemaMap.put("msg_activate", columnMap);

    }

    private static void useraction_real_name(){
        // There are 55 columns: 54 that share the common rule plus extractmap. 55 is above the 48
        // threshold of the 64-slot table this rounds to, so the map grows once to 128 slots while
        // filling. The hint still matches the column count.
        Map columnMap = new HashMap(55);
        columnMap.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("yellow_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("orange_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("type", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("current_system", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("sub_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("scence", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("session", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("real_name", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("error", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("uid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("login_channel", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("blue_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractMap = new HashMap(3);
        extractMap.put("type", "map");
        extractMap.put("mandatory", "false");
        extractMap.put("clientmandatory", "false");
        columnMap.put("extractmap", extractMap);
        columnMap.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("age", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("useraction_real_name", columnMap);

    }

    private static void ad_click(){
        // There are 49 columns, one above the 48 threshold of a 64-slot table, so this map also
        // grows once to 128 slots while filling.
        Map columnMap = new HashMap(49);
        columnMap.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("csite", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("channel_id_creative", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("ua", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("oaid_md5", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("android_id_md5", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("device_key_name", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("client_ip", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("tag", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("ua_ip", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("imei_md5", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("device_key", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractMap = new HashMap(3);
        extractMap.put("type", "map");
        extractMap.put("mandatory", "false");
        extractMap.put("clientmandatory", "false");
        columnMap.put("extractmap", extractMap);
        columnMap.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("ad_click", columnMap);

    }

    private static void useraction_rank(){
        // There are 44 columns, within the 48 threshold of a 64-slot table, so no resize happens.
        Map columnMap = new HashMap(44);
        columnMap.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("rank_score", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("simcountry", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractMap = new HashMap(3);
        extractMap.put("type", "map");
        extractMap.put("mandatory", "false");
        extractMap.put("clientmandatory", "false");
        columnMap.put("extractmap", extractMap);
        columnMap.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("rank_num", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("useraction_rank", columnMap);

    }

    private static void user_logout_force(){
        // There are 39 columns, within the 48 threshold of a 64-slot table, so no resize happens.
        Map columnMap = new HashMap(39);
        columnMap.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractMap = new HashMap(3);
        extractMap.put("type", "map");
        extractMap.put("mandatory", "false");
        extractMap.put("clientmandatory", "false");
        columnMap.put("extractmap", extractMap);
        columnMap.put("te", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("ti", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        columnMap.put("ts", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("user_logout_force", columnMap);

    }
}

package com.misarel.gsp.android.dc;
import java.util.HashMap;
import java.util.Map;

/**
 * Every map here is a raw Map, so each put raises an unchecked warning. Suppressing at class level
 * covers all the builders below.
 */
@SuppressWarnings ("unchecked")
public class SchemaSdkJava {

    // Nearly every field in every schema points to this same descriptor instance. Changing its
    // contents would change all of those fields at once. Being final only fixes the reference, not
    // what it holds.
    private static final Map COLCHECK_STRINGFALSE_CMFALSE;
    // Holds the schema registry, keyed by schema name. It is not final and is never assigned here,
    // so it must already hold a map before any builder runs, or schemaMap.put throws
    // NullPointerException.
    private static Map schemaMap;

    // Builds the data_2103 field table and registers it under that name. Each key is a field name
    // and each value is that field's descriptor. There are 46 entries: 45 fields use the shared
    // descriptor, plus extractmap.
    private static void data_2103(){
        // The capacity of 46 equals the number of puts below. HashMap rounds it up to 64 buckets
        // with a resize threshold of 64 * 0.75 = 48, so all 46 fit without rehashing. Keep this
        // count in step when fields are added or removed.
        Map data_2103 = new HashMap(46);
        // The order of puts has no effect, since HashMap keeps no insertion order. A repeated key
        // would silently replace the earlier descriptor rather than add a second field.
        data_2103.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        // "gid" and "g_id" are different keys, so both are kept as separate fields.
        data_2103.put("g_id", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("yellowstar", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("orangestar", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("prop_num", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("prop_id", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("src", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("bluestar", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);

        // extractmap is the only field with its own descriptor instead of the shared constant. Its
        // values are the strings "false", not Booleans, so readers must compare them as text. The
        // capacity of 3 matches its three keys.
        Map data_2103extractmap = new HashMap(3);
        data_2103extractmap.put("type", "map");
        data_2103extractmap.put("mandatory", "false");
        data_2103extractmap.put("clientmandatory", "false");
        // extractmap sits in the middle of the list, but with no insertion order in HashMap, its
        // position changes nothing.
        data_2103.put("extractmap", data_2103extractmap);
        data_2103.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("plt", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        data_2103.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);

        // Registering under a name already present replaces that schema's earlier table. Other
        // schemas in the registry are left as they are.
        schemaMap.put("data_2103", data_2103);
    }
    // Builds the ad_user_active field table: 52 fields use the shared descriptor, plus extractmap,
    // for 53 entries.
    private static void ad_user_active(){
        // The capacity of 53 equals the put count. It rounds up to 64 buckets with a threshold of
        // 48, so the table doubles to 128 once while being filled. This affects only speed, never
        // the contents.
        Map ad_user_active = new HashMap(53);
        ad_user_active.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("channel_id_creative", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("idfa_md5", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("ua", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("click_time", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("oaid_md5", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("android_id_md5", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("tag", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("rule_no", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("debug_match_type", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("status", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("simulator", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("serial_number", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);

        // Each schema builds its own extractmap instance. Changing one schema's extractmap
        // therefore leaves the others alone, unlike the shared constant.
        Map ad_user_activeextractmap = new HashMap(3);
        ad_user_activeextractmap.put("type", "map");
        ad_user_activeextractmap.put("mandatory", "false");
        ad_user_activeextractmap.put("clientmandatory", "false");
        ad_user_active.put("extractmap", ad_user_activeextractmap);
        ad_user_active.put("boot_time", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("install_key", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        ad_user_active.put("category", COLCHECK_STRINGFALSE_CMFALSE);

        // Registered under the same name as this method, replacing any earlier entry with that
        // key.
        schemaMap.put("ad_user_active", ad_user_active);
    }
    // Builds the ad_monetization_show field table: 51 fields use the shared descriptor, plus
    // extractmap, for 52 entries.
    private static void ad_monetization_show(){
        // The capacity of 52 equals the put count. It rounds up to 64 buckets with a threshold of
        // 48, so one doubling to 128 happens during the puts.
        Map ad_monetization_show = new HashMap(52);
        ad_monetization_show.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("ad_type", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("reward_name", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("ad_result", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("main_scene", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("ad_state", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("sub_scene", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("reward_num", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("error_code", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("reward_type", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("sub_feature", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("ad_source", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("get_reward", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);

        Map ad_monetization_showextractmap = new HashMap(3);
        ad_monetization_showextractmap.put("type", "map");
        ad_monetization_showextractmap.put("mandatory", "false");
        ad_monetization_showextractmap.put("clientmandatory", "false");
        ad_monetization_show.put("extractmap", ad_monetization_showextractmap);
        ad_monetization_show.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("main_feature", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("ad_session_id", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        ad_monetization_show.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);

        // Registered under the same name as this method, replacing any earlier entry with that
        // key.
        schemaMap.put("ad_monetization_show", ad_monetization_show);
    }
    // Builds the data_9 field table: 107 fields use the shared descriptor, plus extractmap, for
    // 108 entries.
    private static void data_9(){
        // The capacity of 108 equals the put count. It rounds up to 128 buckets with a threshold
        // of 128 * 0.75 = 96, so the table doubles to 256 once while being filled.
        Map data_9 = new HashMap(108);
        data_9.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        // Each item_id_ key is listed one by one, and the numbers have gaps and appear out of
        // order. Only the keys put here exist in this schema, so a new item needs its own line.
        data_9.put("item_id_53", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_54", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("mainstar", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10011", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10010", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10013", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10014", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10017", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10016", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("login_num_30", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10008", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10007", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10009", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("game_coin", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("vip", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10020", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10022", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10021", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("active", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10024", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10023", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10026", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10025", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10019", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10018", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("friend_num", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("login_num", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10071", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10070", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10073", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10072", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10075", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10074", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10077", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10076", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10079", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10078", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10080", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("islandstar", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10081", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("star", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("pricepay", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10002", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10001", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10004", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10003", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10006", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10005", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("stage", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("happy_coin", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("friendship", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("friend_active_num", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("login_days", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("is_new", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10066", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10068", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10067", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("totalpay", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("network_state", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("real_name", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("banned", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10040", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("clearallmain", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10042", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10041", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10044", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10043", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("item_id_10045", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);

        Map data_9extractmap = new HashMap(3);
        data_9extractmap.put("type", "map");
        data_9extractmap.put("mandatory", "false");
        data_9extractmap.put("clientmandatory", "false");
        data_9.put("extractmap", data_9extractmap);
        data_9.put("totalpay28", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("age", COLCHECK_STRINGFALSE_CMFALSE);
        data_9.put("honorstar", COLCHECK_STRINGFALSE_CMFALSE);

        // Registered under the same name as this method, replacing any earlier entry with that
        // key.
        schemaMap.put("data_9", data_9);
    }
}

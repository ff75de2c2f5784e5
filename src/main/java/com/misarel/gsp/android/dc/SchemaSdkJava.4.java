package com.misarel.gsp.android.dc;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds per-event field schemas in one static registry. Each builder method maps every field name
 * of one event to a descriptor map, then files that map under the event name in schemaMap. All
 * state is static, so every caller in the process sees the same tables.
 */
public class SchemaSdkJava {
    /**
     * One descriptor instance sits under almost every field of every event, so changing its
     * contents changes all of them at once. The puts below store this same reference. As a static
     * final field it is assigned once during class initialization and can never be reassigned.
     */
    private static final Map COLCHECK_STRINGFALSE_CMFALSE;


    /**
     * Keyed by event name, with the field maps built below as values. It must hold a map before
     * any builder runs, since each builder calls put on it and a null here throws
     * NullPointerException. It is not final, so assigning a new map drops every event registered
     * so far.
     */
    private static Map schemaMap;


    /**
     * useraction_star 事件的字段定义
     */
    private static void useraction_star()
    {
        // The capacity equals the number of keys put below: 46 fields, then extractmap, then 5
        // more, for 52. Keep it in step when adding or removing fields. The raw Map value type is
        // what lets the Map<String,String> for extractmap go into the same table.
        Map<String,Map> useraction_star = new HashMap<>(52);

        useraction_star.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("yellow_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("orange_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("networktype", COLCHECK_STRINGFALSE_CMFALSE); //网络类型
        useraction_star.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("role_id", COLCHECK_STRINGFALSE_CMFALSE); //角色id
        useraction_star.put("aaid", COLCHECK_STRINGFALSE_CMFALSE); //AAID
        useraction_star.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("reward_num", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("current_system", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE); //客户端类型
        useraction_star.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("session", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("uid", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("constellation_num", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("simcountry", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("lang", COLCHECK_STRINGFALSE_CMFALSE); //语言信息
        useraction_star.put("oaid", COLCHECK_STRINGFALSE_CMFALSE); //oaid
        useraction_star.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE); //游戏版本号
        useraction_star.put("reward", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("blue_star_total", COLCHECK_STRINGFALSE_CMFALSE);

        // Unlike the other fields, extractmap gets a new descriptor on each call, with type "map"
        // and both mandatory flags "false". It is not shared with other events, so editing it here
        // affects only useraction_star.
        Map<String,String> extractMap = new HashMap<>(3);
        extractMap.put("type", "map");
        extractMap.put("mandatory", "false");
        extractMap.put("clientmandatory", "false");

        // Where this put sits among the others has no effect. HashMap keeps no insertion order, so
        // iterating the fields yields hash order, not the order written here.
        useraction_star.put("extractmap", extractMap);

        useraction_star.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("imei", COLCHECK_STRINGFALSE_CMFALSE); //IMEI
        useraction_star.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_star.put("android_id", COLCHECK_STRINGFALSE_CMFALSE); //安卓唯一标识
        useraction_star.put("category", COLCHECK_STRINGFALSE_CMFALSE);

        // Putting under an existing event name replaces the earlier field map. Calling this method
        // again rebuilds useraction_star rather than merging into it.
        schemaMap.put("useraction_star", useraction_star);
    }

    /**
     * useraction_option 事件的字段定义
     */
    private static void useraction_option()
    {
        // 28 fields, then extractmap, then 11 more give the 40 entries this capacity is sized for.
        Map<String,Map> useraction_option = new HashMap<>(40);

        useraction_option.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        // This event lists google_id as well as google_aid. They are distinct keys, each with its
        // own entry.
        useraction_option.put("google_id", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("networktype", COLCHECK_STRINGFALSE_CMFALSE); //网络类型
        useraction_option.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("role_id", COLCHECK_STRINGFALSE_CMFALSE); //角色id
        useraction_option.put("aaid", COLCHECK_STRINGFALSE_CMFALSE); //AAID
        useraction_option.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("lang", COLCHECK_STRINGFALSE_CMFALSE); //语言信息
        useraction_option.put("oaid", COLCHECK_STRINGFALSE_CMFALSE); //oaid
        useraction_option.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE); //游戏版本号
        useraction_option.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);

        Map<String,String> extractMap = new HashMap<>(3);
        extractMap.put("type", "map");
        extractMap.put("mandatory", "false");
        extractMap.put("clientmandatory", "false");

        useraction_option.put("extractmap", extractMap);

        // entry appears only in this event's schema; none of the other events in this class lists
        // it.
        useraction_option.put("entry", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("imei", COLCHECK_STRINGFALSE_CMFALSE); //IMEI
        useraction_option.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("android_id", COLCHECK_STRINGFALSE_CMFALSE); //安卓唯一标识
        useraction_option.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_option.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);

        schemaMap.put("useraction_option", useraction_option);
    }

    /**
     * user_new 事件的字段定义
     */
    private static void user_new()
    {
        // 45 fields, then extractmap, then 6 more make 52 entries. That is the same count as
        // useraction_star, though the field sets differ.
        Map<String,Map> user_new = new HashMap<>(52);

        user_new.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("networktype", COLCHECK_STRINGFALSE_CMFALSE); //网络类型
        user_new.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("role_id", COLCHECK_STRINGFALSE_CMFALSE); //角色id
        user_new.put("aaid", COLCHECK_STRINGFALSE_CMFALSE); //AAID
        user_new.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("login_detail", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("track_id", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE); //客户端类型
        user_new.put("adservices_payload", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("sns_id", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("adservices_token", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("lang", COLCHECK_STRINGFALSE_CMFALSE); //语言信息
        user_new.put("share_channel", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("oaid", COLCHECK_STRINGFALSE_CMFALSE); //oaid
        user_new.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE); //游戏版本号
        user_new.put("wifi_ssid", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("device_uname", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("simulator", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("abi", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("serial_number", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);

        Map<String,String> extractMap = new HashMap<>(3);
        extractMap.put("type", "map");
        extractMap.put("mandatory", "false");
        extractMap.put("clientmandatory", "false");

        user_new.put("extractmap", extractMap);

        user_new.put("boot_time", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("install_key", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("imei", COLCHECK_STRINGFALSE_CMFALSE); //IMEI
        user_new.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        user_new.put("android_id", COLCHECK_STRINGFALSE_CMFALSE); //安卓唯一标识

        schemaMap.put("user_new", user_new);
    }

    /**
     * heartbeat_back 事件的字段定义
     */
    private static void heartbeat_back()
    {
        // 26 fields, then extractmap, then 9 more make the 36 entries sized for here. This event
        // lists no sub_platform, dcsdkver, channel_id, category or sub_category.
        Map<String,Map> heartbeat_back = new HashMap<>(36);

        heartbeat_back.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("networktype", COLCHECK_STRINGFALSE_CMFALSE); //网络类型
        heartbeat_back.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("role_id", COLCHECK_STRINGFALSE_CMFALSE); //角色id
        heartbeat_back.put("aaid", COLCHECK_STRINGFALSE_CMFALSE); //AAID
        heartbeat_back.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("total_num", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("lang", COLCHECK_STRINGFALSE_CMFALSE); //语言信息
        heartbeat_back.put("oaid", COLCHECK_STRINGFALSE_CMFALSE); //oaid
        heartbeat_back.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE); //游戏版本号
        heartbeat_back.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);

        Map<String,String> extractMap = new HashMap<>(3);
        extractMap.put("type", "map");
        extractMap.put("mandatory", "false");
        extractMap.put("clientmandatory", "false");

        heartbeat_back.put("extractmap", extractMap);

        heartbeat_back.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("imei", COLCHECK_STRINGFALSE_CMFALSE); //IMEI
        heartbeat_back.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_back.put("android_id", COLCHECK_STRINGFALSE_CMFALSE); //安卓唯一标识
        heartbeat_back.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);

        schemaMap.put("heartbeat_back", heartbeat_back);
    }

    /**
     * useraction_tip 事件的字段定义
     */
    private static void useraction_tip()
    {
        // 33 fields, then extractmap, then 12 more make the 46 entries sized for here.
        Map<String,Map> useraction_tip = new HashMap<>(46);

        useraction_tip.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("session", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("networktype", COLCHECK_STRINGFALSE_CMFALSE); //网络类型
        // This "type" is a field name of useraction_tip and maps to the shared descriptor. It is
        // unrelated to the "type" key inside extractMap, which lives in a separate map.
        useraction_tip.put("type", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("mode", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("role_id", COLCHECK_STRINGFALSE_CMFALSE); //角色id
        useraction_tip.put("aaid", COLCHECK_STRINGFALSE_CMFALSE); //AAID
        useraction_tip.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("simcountry", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("lang", COLCHECK_STRINGFALSE_CMFALSE); //语言信息
        useraction_tip.put("oaid", COLCHECK_STRINGFALSE_CMFALSE); //oaid
        useraction_tip.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE); //游戏版本号
        useraction_tip.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);

        Map<String,String> extractMap = new HashMap<>(3);
        extractMap.put("type", "map");
        extractMap.put("mandatory", "false");
        extractMap.put("clientmandatory", "false");

        useraction_tip.put("extractmap", extractMap);

        useraction_tip.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("imei", COLCHECK_STRINGFALSE_CMFALSE); //IMEI
        useraction_tip.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("step", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("android_id", COLCHECK_STRINGFALSE_CMFALSE); //安卓唯一标识
        useraction_tip.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_tip.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);

        schemaMap.put("useraction_tip", useraction_tip);
    }
}

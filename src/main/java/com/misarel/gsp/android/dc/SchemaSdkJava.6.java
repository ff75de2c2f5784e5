package com.misarel.gsp.android.dc;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the field schemas for the payment events. Each event name maps to a table from field name
 * to a field descriptor. Every descriptor map has the keys "type", "mandatory" and
 * "clientmandatory".
 */
public class SchemaSdkJava {

    /**
     * Keyed by event name. Each builder below adds one entry, so this map must exist before any
     * builder runs, or the final put throws NullPointerException. The maps are raw, so readers
     * must cast the values they get back.
     */
    private static Map schemaMap;
    /**
     * One descriptor instance is shared by every field in every event. Changing it in place
     * changes all of them at once. A field that needs different flags must get its own map, as
     * extractmap does.
     */
    private static final Map COLCHECK_STRINGFALSE_CMFALSE;

    /**
     * Registers the pay_success schema. It has 62 fields, all optional, sharing one descriptor
     * except extractmap. Calling this again builds a new map and replaces the earlier entry.
     */
    private static void pay_success() {
        // 62 is the exact number of keys put below. HashMap rounds it up to a table of 64, which
        // grows past 48 entries at the default 0.75 load factor. Keep this number equal to the key
        // count when you add or remove fields. A duplicate key silently overwrites and leaves the
        // count one short.
        Map parameterMap = new HashMap<>(62);
        parameterMap.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("client_appid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("payment_time", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("language", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("qpon", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("pay_amount_usd", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("clientdetail", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("pay_unit", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("payment_date", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("create_time", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("coins", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("qpamt", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("extend", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("dbid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("order_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("flag", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("locale", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("duration", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("pay_type", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("pay_amount", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("supplier_currency", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("goods_detail", COLCHECK_STRINGFALSE_CMFALSE);
        // extractmap is the only field with type "map" rather than the shared descriptor. It gets
        // a fresh three-entry map in each event, so these objects are not shared between events.
        Map extractmapMap = new HashMap<>(3);
        extractmapMap.put("type", "map");
        extractmapMap.put("mandatory", "false");
        extractmapMap.put("clientmandatory", "false");
        parameterMap.put("extractmap", extractmapMap);
        parameterMap.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("ori_channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("opposite_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        // The key must equal the event name used to look the schema up. A second registration
        // under the same name replaces this one.
        schemaMap.put("pay_success", parameterMap);
    }

    /**
     * Registers pay_success_revise_10d, which is pay_success minus eleven fields. The missing
     * fields are language, qpon, clientdetail, create_time, qpamt, extend, dbid, locale, duration,
     * supplier_currency and goods_detail. Worked count: 62 - 11 = 51.
     */
    private static void pay_success_revise_10d() {
        // 51 matches the keys put below: 44 shared-descriptor fields, then extractmap, then 6
        // more.
        Map parameterMap = new HashMap<>(51);
        parameterMap.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("client_appid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("payment_time", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("pay_amount_usd", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("pay_unit", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("payment_date", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("coins", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("order_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("flag", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("pay_type", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("pay_amount", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        // Built separately from the maps in the other events, so each event owns its extractmap
        // descriptor.
        Map extractmapMap = new HashMap<>(3);
        extractmapMap.put("type", "map");
        extractmapMap.put("mandatory", "false");
        extractmapMap.put("clientmandatory", "false");
        parameterMap.put("extractmap", extractmapMap);
        parameterMap.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("ori_channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("opposite_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("pay_success_revise_10d", parameterMap);
    }

    /**
     * Registers pay_return, which is pay_success plus five fields: state, happy_coins, pay_date,
     * gender and state_info. Worked count: 62 + 5 = 67.
     */
    private static void pay_return() {
        // 67 matches the keys put below: 59 before extractmap, then extractmap, then 7 after it.
        Map parameterMap = new HashMap<>(67);
        parameterMap.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("client_appid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("payment_time", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("language", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("qpon", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("pay_amount_usd", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("pay_unit", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("clientdetail", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        // state, happy_coins, pay_date, gender and state_info appear only in this event. Add them
        // elsewhere only if the other payment events are meant to accept them.
        parameterMap.put("state", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("payment_date", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("create_time", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("happy_coins", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("coins", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("qpamt", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("extend", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("dbid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("order_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("pay_date", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("flag", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("gender", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("locale", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("duration", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("pay_type", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("pay_amount", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("supplier_currency", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("goods_detail", COLCHECK_STRINGFALSE_CMFALSE);
        // Same flags as in the other events. The map is still a separate object, so changing one
        // event's extractmap does not affect the others.
        Map extractmapMap = new HashMap<>(3);
        extractmapMap.put("type", "map");
        extractmapMap.put("mandatory", "false");
        extractmapMap.put("clientmandatory", "false");
        parameterMap.put("extractmap", extractmapMap);
        parameterMap.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("state_info", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("ori_channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("opposite_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("pay_return", parameterMap);
    }

    /**
     * Registers pay_success_5min with the same 62 field names as pay_success. Insertion order
     * differs slightly, which has no effect because HashMap does not keep insertion order. A field
     * added to one of the two is not added to the other.
     */
    private static void pay_success_5min() {
        // 62 keys: 55 before extractmap, then extractmap, then 6 after it. This is the same table
        // sizing as pay_success.
        Map parameterMap = new HashMap<>(62);
        parameterMap.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("client_appid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("payment_time", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("language", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("qpon", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("pay_amount_usd", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("clientdetail", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("pay_unit", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("payment_date", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("create_time", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("coins", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("qpamt", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("extend", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("dbid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("order_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("flag", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("locale", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("duration", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("pay_type", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("pay_amount", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("supplier_currency", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("goods_detail", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmapMap = new HashMap<>(3);
        extractmapMap.put("type", "map");
        extractmapMap.put("mandatory", "false");
        extractmapMap.put("clientmandatory", "false");
        parameterMap.put("extractmap", extractmapMap);
        parameterMap.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("ori_channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("opposite_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        parameterMap.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        // The event name here is the lookup key. Renaming it without renaming the sender's event
        // leaves that event with no schema entry.
        schemaMap.put("pay_success_5min", parameterMap);
    }

}

package com.misarel.gsp.android.dc;

import java.util.HashMap;
import java.util.Map;

/**
 * Each private builder below lists the columns of one event and stores them in schemaMap under the
 * event's name. The maps are raw types, so the compiler does not check keys or values. Because
 * HashMap keeps no insertion order, the order of the puts never affects how the columns are
 * iterated.
 */
public class SchemaSdkJava {

    /**
     * Every column of every event maps to this same Map instance. A change made through one
     * column's entry shows up under all of them, so a column that needs different rules needs its
     * own Map, as extractmap has.
     */
    private static final Map COLCHECK_STRINGFALSE_CMFALSE;

    /**
     * Keyed by event name, with each value a map from column name to that column's descriptor. It
     * has to be assigned before any builder below runs, because each builder ends with a put on it
     * and would throw NullPointerException on null.
     */
    private static Map schemaMap;

    /**
     * Columns of the pay_order_5min event. All of them use the shared descriptor except
     * extractmap, which gets its own.
     */
    private static void pay_order_5min() {
        // Sized to the 64 columns put below (56, then extractmap, then 7 more). HashMap takes this
        // as a table size, not an entry count, so with the default 0.75 load factor it holds 48
        // entries before doubling to 128.
        Map eventMap = new HashMap(64);
        eventMap.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("client_appid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("payment_time", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("language", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("qpon", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("pay_amount_usd", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("clientdetail", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("pay_unit", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("state", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("payment_date", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("create_time", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("coins", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("qpamt", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("extend", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("dbid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("order_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("flag", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("locale", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("duration", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("pay_type", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("pay_amount", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("supplier_currency", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("goods_detail", COLCHECK_STRINGFALSE_CMFALSE);

        // Each event builds its own extractmap instead of sharing one, so changing one event's
        // copy leaves the other events untouched. Its flags are the strings "false", not Boolean
        // values, so code reading them has to compare text.
        Map extractmap = new HashMap(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");

        // "extractmap" is a key in the same map as the column names. A column with that name would
        // overwrite this descriptor, and the later one wins.
        eventMap.put("extractmap", extractmap);
        eventMap.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("state_info", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("ori_channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("opposite_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);

        // Putting a name that is already present replaces that event's whole column map. Running a
        // builder twice rebuilds the map; it does not merge.
        schemaMap.put("pay_order_5min", eventMap);
    }

    /**
     * Columns of the useraction_broken event. Most columns repeat those of the other events, plus
     * stage and star-total fields.
     */
    private static void useraction_broken() {
        // 48 matches the columns put below (36, then extractmap, then 11 more). At the default
        // load factor a 64-bucket table holds 48 entries, so this map fills exactly to the
        // threshold.
        Map eventMap = new HashMap(48);
        eventMap.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("yellow_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("session", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("orange_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("uid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("current_system", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("blue_star_total", COLCHECK_STRINGFALSE_CMFALSE);

        Map extractmap = new HashMap(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");

        // Same extractmap layout as in pay_order_5min. Adding or dropping a column here means
        // changing the 48 above to keep the sizing in step.
        eventMap.put("extractmap", extractmap);
        eventMap.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);

        // Registers this event under "useraction_broken", replacing any earlier map stored under
        // that name.
        schemaMap.put("useraction_broken", eventMap);
    }

    /**
     * Columns of the items_consume event. "scence" and "item1"/"item2" are stored exactly as
     * spelled, and a lookup must use the same spelling.
     */
    private static void items_consume() {
        // 57 matches the columns put below (48, then extractmap, then 8 more). HashMap rounds the
        // size up to 64 buckets, which hold 48 entries at the 0.75 load factor, so this map still
        // doubles once while it fills.
        Map eventMap = new HashMap(57);
        eventMap.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("item2", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("item1", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("num", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("stage_state", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("current_buy", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("current_system", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("remain", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("keyword_use", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("old_star", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("scence", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("session", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("item_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("item_name", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);

        Map extractmap = new HashMap(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");

        // Adding or dropping a column in this event means changing the 57 above to keep the sizing
        // in step.
        eventMap.put("extractmap", extractmap);
        eventMap.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("level_completed", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("step", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("stage_mode", COLCHECK_STRINGFALSE_CMFALSE);

        // Registers this event under "items_consume", replacing any earlier map stored under that
        // name.
        schemaMap.put("items_consume", eventMap);
    }

    /**
     * Columns of the useraction_share event. "gid" and "g_id" are separate keys, and so are "uid"
     * and "from_uid". Removing either of a pair drops only that column.
     */
    private static void useraction_share() {
        // 64 matches the columns put below (55, then extractmap, then 8 more). As with
        // pay_order_5min, the table doubles once it passes 48 entries.
        Map eventMap = new HashMap(64);
        eventMap.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("yellow_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("orange_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("orangestar", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("package", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("reward_num", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("current_system", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("keyword_detail", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("g_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("yellowstar", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("session", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("uid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("constellation_num", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("simcountry", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("reward", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("channel1", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("channel2", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("bluestar", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("blue_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("from_uid", COLCHECK_STRINGFALSE_CMFALSE);

        Map extractmap = new HashMap(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");

        // Adding or dropping a column in this event means changing the 64 above to keep the sizing
        // in step.
        eventMap.put("extractmap", extractmap);
        eventMap.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("keyword_from", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("plt", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("reward_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        eventMap.put("category", COLCHECK_STRINGFALSE_CMFALSE);

        // Registers this event under "useraction_share", replacing any earlier map stored under
        // that name.
        schemaMap.put("useraction_share", eventMap);
    }

}

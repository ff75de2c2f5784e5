package com.misarel.gsp.android.dc;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the per-event field rules. schemaMap maps an event name to a rule map, and a rule map
 * maps each field name to a rule, which is itself a Map. The types are raw, so every value is an
 * Object, and whoever reads them must cast.
 */
public class SchemaSdkJava {

    /**
     * Keyed by event name, with each builder below adding one entry. It must hold a map before any
     * builder runs, or the first put throws NullPointerException. Calling a builder again replaces
     * that event's rule map with a fresh one.
     */
    private static Map schemaMap;

    /**
     * Every plain field in every event points at this one instance, not a copy. A change made
     * through any field's entry shows up in all fields of all five events, so treat it as
     * read-only.
     */
    private static final Map COLCHECK_STRINGFALSE_CMFALSE;

    /**
     * Registers 43 fields under "useraction_avatar". Every field except extractmap gets the shared
     * rule. Only this event and the two data_ events carry dcsdkver, and only this one carries
     * channel_id.
     */
    private static void useraction_avatar(){
        // The capacity is the exact entry count, 43. HashMap rounds it up to 64 buckets and
        // resizes past 48 entries at the default 0.75 load factor, so all 43 fit without growing.
        // The number only sizes the table, so adding a field means nothing more than bumping it.
        Map ruleUserAction = new HashMap(43);
        // HashMap keeps no insertion order, so the order of these puts has no effect. Keys must
        // stay unique, because a second put of the same key silently replaces the first rule.
        ruleUserAction.put("dcsession_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("sub_platform", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("server_time", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("clienttype", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("keyword_partition", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("gid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("keyword_location", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("sub_category", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("frameid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("dcsdkver", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("clientpixel", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("networktype", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("platform", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("mac", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("clientsize", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("role_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("aaid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("browser", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("simcountry", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("keyword_level", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("udid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("lang", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("oaid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("gameversion", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("client_time", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("clientversion", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("sub_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("ip", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("idfa", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("equipment", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("time_zone", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        // Each event builds its own extractmap, unlike the plain fields, so editing one event's
        // nested rule leaves the other events alone. The values are the strings "map" and "false",
        // not booleans, and the keys match the three rule keys used elsewhere.
        Map extractmap  = new HashMap(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        // Stored beside the field rules as an ordinary entry. The rule map therefore mixes the
        // shared constant with this per-event map, and both are Maps.
        ruleUserAction.put("extractmap", extractmap);
        ruleUserAction.put("vaid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("carrier", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("google_aid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("cds", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("imei", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("wifi_mac", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("seq_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("android_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("category", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("channel_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserAction.put("keyword_server", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        // The registered key is the same literal as the method name. Renaming one does not rename
        // the other.
        schemaMap.put("useraction_avatar", ruleUserAction );
    }

    /**
     * Registers 58 fields under "items_obtain": the common device and session fields plus item,
     * coin, stage and pay fields. "scence" is the key exactly as it must appear, so do not respell
     * it.
     */
    private static void items_obtain(){
        // The capacity equals the 58 entries. That rounds to 64 buckets with a resize threshold of
        // 48, so the table grows once to 128 while being filled. The result is the same either
        // way.
        Map ruleItemsGet = new HashMap(58);
        ruleItemsGet.put("sub_platform", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("server_time", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("keyword_partition", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("item2", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("item1", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("worth_num", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("num", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("clientpixel", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("networktype", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("source", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("high_stage", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("clientsize", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("trade_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("role_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("aaid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("keyword_level", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("current_stage", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("ip", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("idfa", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("module", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("equipment", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("goods_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("item_total", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("vaid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("google_aid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("cds", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("wifi_mac", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("keyword_server", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("item_worth", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("dcsession_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("clienttype", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("gid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("keyword_location", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("scence", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("sub_category", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("pay_value", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("platform", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("mac", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("browser", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("pay_type", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("udid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("lang", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("oaid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("gameversion", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("client_time", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("clientversion", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("item_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("coin2", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("coin1", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("item_name", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("time_zone", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmap  = new HashMap(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        // The nested rule's position among the puts is irrelevant for the same reason as the other
        // entries: HashMap does not keep order.
        ruleItemsGet.put("extractmap", extractmap);
        ruleItemsGet.put("carrier", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("imei", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("seq_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("category", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("android_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleItemsGet.put("stage_mode", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("items_obtain", ruleItemsGet);
    }
    /**
     * Registers 48 fields under "data_201". The field set matches data_202 except that this event
     * has t2 where data_202 has reward_id1. Keep the two in step when changing a shared field.
     */
    private static void data_201(){
        // The capacity equals the 48 entries, which is exactly the resize threshold of a 64-bucket
        // table at load factor 0.75, so no resize happens. One more field would trigger a single
        // growth.
        Map ruleData = new HashMap(48);
        ruleData.put("dcsession_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("server_time", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("clienttype", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("keyword_partition", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("gid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("keyword_location", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("yellow_star_total", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("sub_category", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("session", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("dcsdkver", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("orange_star_total", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("clientpixel", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("networktype", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("high_stage", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("platform", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("mac", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("clientsize", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("uid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("role_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("aaid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("browser", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("current_stage", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("keyword_level", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("udid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("lang", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("oaid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("gameversion", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("client_time", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("clientversion", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("current_system", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("ip", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("idfa", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("equipment", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("time_zone", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("blue_star_total", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmap  = new HashMap(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        ruleData.put("extractmap", extractmap);
        ruleData.put("vaid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("carrier", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("google_aid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("cds", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("imei", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("wifi_mac", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("seq_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("android_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("category", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("keyword_server", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        // t1 appears in both data_ events, while t2 appears only in this one.
        ruleData.put("t1", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("t2", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("data_201", ruleData);
    }
    /**
     * Registers 47 fields under "useraction_payment_backend": order, channel and payment-state
     * fields on top of the common ones. It has no dcsdkver entry, unlike useraction_avatar and the
     * data_ events.
     */
    private static void useraction_payment_backend(){
        // The capacity is the count of the 47 entries that follow, which fit a 64-bucket table
        // below its threshold of 48.
        Map ruleUserpayment = new HashMap(47);
        ruleUserpayment.put("dcsession_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("server_time", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("clienttype", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("keyword_partition", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("gid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("keyword_location", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("sub_category", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("clientpixel", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("networktype", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("channel_order_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("mac", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("platform", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("clientsize", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("channel_fee", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("channel_currency", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("role_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("aaid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("browser", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("state", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("is_test", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("keyword_level", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("udid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("lang", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("oaid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("channel_name", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("gameversion", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("client_time", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("clientversion", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("ip", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("idfa", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("equipment", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("goods_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("time_zone", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("addcoin_res", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        // This is the same three-key nested rule as in the other events, but a separate instance,
        // so the events do not share it.
        Map extractmap  = new HashMap(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        ruleUserpayment.put("extractmap", extractmap);
        ruleUserpayment.put("vaid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("carrier", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("google_aid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("cds", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("init_time", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("imei", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("wifi_mac", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("seq_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("android_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("category", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("order_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleUserpayment.put("keyword_server", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        // This replaces any earlier rule map under this key rather than merging the two.
        schemaMap.put("useraction_payment_backend", ruleUserpayment);
    }
    /**
     * Registers 48 fields under "data_202". It is identical to data_201 except for reward_id1 in
     * place of t2, so the counts match and both use capacity 48.
     */
    private static void data_202(){
        Map ruleData = new HashMap(48);
        ruleData.put("dcsession_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("server_time", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("clienttype", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("keyword_partition", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("gid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("keyword_location", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("yellow_star_total", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("sub_category", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("session", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("dcsdkver", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("orange_star_total", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("clientpixel", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("networktype", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("high_stage", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("platform", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("mac", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("clientsize", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("uid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("role_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("aaid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("browser", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("current_stage", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("keyword_level", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("udid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("lang", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("oaid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("gameversion", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("client_time", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("clientversion", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("current_system", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("ip", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("idfa", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("equipment", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("time_zone", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("blue_star_total", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmap  = new HashMap(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        ruleData.put("extractmap", extractmap);
        ruleData.put("vaid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("carrier", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("google_aid", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("cds", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        // This is the only field that sets data_202 apart from data_201, taking the place of t2
        // there.
        ruleData.put("reward_id1", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("imei", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("wifi_mac", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("seq_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("android_id", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("category", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("keyword_server", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        ruleData.put("t1", SchemaSdkJava.COLCHECK_STRINGFALSE_CMFALSE);
        // It is stored under its own key, so it never overwrites the data_201 entry even though
        // the contents are nearly the same.
        schemaMap.put("data_202", ruleData);
    }

}

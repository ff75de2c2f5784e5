package com.misarel.gsp.android.dc;

import java.util.HashMap;
import java.util.Map;

/*
 * Each private static helper builds one schema map of field names and
 * registers it in schemaMap.
 */
public class SchemaSdkJava {

    /**
     * Every plain field in every schema below refers to this one shared instance, so any change to
     * its contents would show up in all of them at once.
     */
    private static final Map COLCHECK_STRINGFALSE_CMFALSE;
    /**
     * This must be assigned before any helper runs, since each helper ends with schemaMap.put and
     * would throw NullPointerException on null. The maps are raw types, so values mix the shared
     * constant and nested maps, and readers must cast.
     */
    private static Map schemaMap;

    /**
     * Builds the heartbeat_front schema of 38 entries: 37 fields that share the constant, plus one
     * extractmap entry with its own nested map.
     */
    private static void heartbeat_front() {
        // The capacity 38 matches the number of entries put below. HashMap rounds it up to 64
        // buckets with a threshold of 48 at the default 0.75 load factor, so all 38 fit without a
        // resize.
        Map heartbeat_front = new HashMap(38);
        heartbeat_front.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("is_timeout", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("cum_time", COLCHECK_STRINGFALSE_CMFALSE);
        // extractmap is the only field whose value is a fresh map rather than the shared constant,
        // so each schema owns its own copy and changing one leaves the others alone.
        Map heartbeat_frontextractmap = new HashMap(3);
        // These settings are the strings "map" and "false", not Boolean values, so anything
        // reading them has to compare strings.
        heartbeat_frontextractmap.put("type", "map");
        heartbeat_frontextractmap.put("mandatory", "false");
        heartbeat_frontextractmap.put("clientmandatory", "false");
        heartbeat_front.put("extractmap", heartbeat_frontextractmap);
        // Puts after extractmap land in the same map, and HashMap does not keep insertion order,
        // so this split has no effect on lookup or iteration.
        heartbeat_front.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        heartbeat_front.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);

        // Registers under the event name. A second put with the same key would silently replace
        // the earlier schema.
        schemaMap.put("heartbeat_front",heartbeat_front);
    }

    /**
     * Builds the user_old schema. It has the same fields as heartbeat_front except is_timeout and
     * cum_time, giving 36 entries.
     */
    private static void user_old() {
        // The capacity 36 matches the entry count. It rounds to 64 buckets with a threshold of 48,
        // so no resize happens.
        Map user_old = new HashMap(36);
        user_old.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        // This nested map is distinct from the one in heartbeat_front even though its contents are
        // equal.
        Map user_oldextractmap = new HashMap(3);
        user_oldextractmap.put("type", "map");
        user_oldextractmap.put("mandatory", "false");
        user_oldextractmap.put("clientmandatory", "false");
        user_old.put("extractmap", user_oldextractmap);
        user_old.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        user_old.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);

        // Uses the key "user_old". Helpers that reuse a key would overwrite each other in
        // schemaMap.
        schemaMap.put("user_old",user_old);
    }

    /**
     * Builds the useraction_mark schema of 57 entries. It adds progress and reward fields such as
     * the star counts, stages and category to the common device fields.
     */
    private static void useraction_mark() {
        // The capacity 57 matches the entry count, but 57 rounds to 64 buckets with a threshold of
        // 48. Filling it therefore triggers one resize to 128 when the 49th entry goes in.
        Map useraction_mark = new HashMap(57);
        useraction_mark.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("yellow_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("num", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("orange_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("total_num", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("orangestar", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("current_system", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        // "g_id" and "gid" are separate keys here, and both are kept.
        useraction_mark.put("g_id", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("yellowstar", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("session", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("uid", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("simcountry", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("reward", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("bluestar", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("blue_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        // The extractmap settings are identical in every schema, but each helper creates a new map
        // for them.
        Map useraction_markextractmap = new HashMap(3);
        useraction_markextractmap.put("type", "map");
        useraction_markextractmap.put("mandatory", "false");
        useraction_markextractmap.put("clientmandatory", "false");
        useraction_mark.put("extractmap", useraction_markextractmap);
        useraction_mark.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("plt", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        useraction_mark.put("category", COLCHECK_STRINGFALSE_CMFALSE);

        // Registers under "useraction_mark".
        schemaMap.put("useraction_mark",useraction_mark);
    }

    /**
     * Builds the user_active schema of 56 entries. Alongside the common device fields it carries
     * login, install and device-detail fields such as boot_time, abi and install_key.
     */
    private static void user_active() {
        // The capacity 56 matches the entry count. It rounds to 64 buckets with a threshold of 48,
        // so one resize to 128 happens while filling.
        Map user_active = new HashMap(56);
        user_active.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("mainstar", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("vip", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("gofront", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("sub_id", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("login_detail", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("track_id", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("sns_id", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("share_channel", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("simulator", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("islandstar", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("clearallmain", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("abi", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("serial_number", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        // This is the only entry in user_active whose value is not the shared constant.
        Map user_activeextractmap = new HashMap(3);
        user_activeextractmap.put("type", "map");
        user_activeextractmap.put("mandatory", "false");
        user_activeextractmap.put("clientmandatory", "false");
        user_active.put("extractmap", user_activeextractmap);
        user_active.put("speed_2", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("boot_time", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("install_key", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        user_active.put("honorstar", COLCHECK_STRINGFALSE_CMFALSE);

        // Registers under "user_active".
        schemaMap.put("user_active",user_active);
    }

    /**
     * Builds the pay_order_revise_1d schema of 63 entries, the largest one here. It adds order,
     * amount, currency and goods fields to the common device fields.
     */
    private static void pay_order_revise_1d() {
        // The capacity 63 matches the entry count. It rounds to 64 buckets with a threshold of 48,
        // so the map resizes once to 128 before all entries are in.
        Map pay_order_revise_1d = new HashMap(63);
        pay_order_revise_1d.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("client_appid", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("payment_time", COLCHECK_STRINGFALSE_CMFALSE);
        // "language", "locale" and "lang" are three distinct keys in this schema, and each is
        // kept.
        pay_order_revise_1d.put("language", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("qpon", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        // pay_amount_usd and pay_amount are separate fields. Like every other plain field, both
        // use the same shared constant.
        pay_order_revise_1d.put("pay_amount_usd", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("pay_unit", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("clientdetail", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("state", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("payment_date", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("create_time", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("coins", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("qpamt", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("extend", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("dbid", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("order_id", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("flag", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("locale", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("duration", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("pay_type", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("pay_amount", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("supplier_currency", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("goods_detail", COLCHECK_STRINGFALSE_CMFALSE);
        // This is a per-schema nested map with the same three string settings as the other
        // schemas.
        Map pay_order_revise_1dextractmap = new HashMap(3);
        pay_order_revise_1dextractmap.put("type", "map");
        pay_order_revise_1dextractmap.put("mandatory", "false");
        pay_order_revise_1dextractmap.put("clientmandatory", "false");
        pay_order_revise_1d.put("extractmap", pay_order_revise_1dextractmap);
        pay_order_revise_1d.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("state_info", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("opposite_id", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        pay_order_revise_1d.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);

        // Registers under "pay_order_revise_1d". Putting this key again would replace this map.
        schemaMap.put("pay_order_revise_1d",pay_order_revise_1d);
    }

}

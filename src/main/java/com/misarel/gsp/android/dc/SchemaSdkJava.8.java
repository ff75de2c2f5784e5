package com.misarel.gsp.android.dc;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the per-event field schemas, keyed by event name. Each event maps every field name it
 * accepts to a descriptor map.
 */
public class SchemaSdkJava
{
	/**
	 * One descriptor instance is shared by every ordinary field of every event, so changing its
	 * contents changes all of them at once. A field that needs other settings must get its own
	 * map, as "extractmap" does.
	 */
	private final static Map COLCHECK_STRINGFALSE_CMFALSE;
	/**
	 * Must be non-null before any builder method below runs, since each one ends with
	 * schemaMap.put and would otherwise throw NullPointerException.
	 */
	private static Map schemaMap;

	/**
	 * Builds the schema for the "useraction_compose" event. The registration key is the same text
	 * as the method name. Calling the method again replaces the earlier entry rather than merging
	 * with it.
	 */
	private static void useraction_compose()
	{
		// The capacity hint equals the number of keys put below (52), so keep it in step when
		// fields are added or removed. It is only a sizing hint: with the default load factor of
		// 0.75, 52 rounds up to a 64-slot table that resizes once after the 48th entry, and extra
		// keys never fail.
		Map map = new HashMap(52);
		// Put order has no effect, since HashMap keeps no insertion order. A repeated name would
		// silently replace the earlier value and leave the real key count one below the capacity
		// hint.
		map.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("yellow_star_total", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("orange_star_total", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("current_system", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("old_star", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("session", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("uid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("simcountry", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("compose_num", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("item_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("blue_star_total", COLCHECK_STRINGFALSE_CMFALSE);
		// "extractmap" gets its own descriptor, built fresh for each event, with type "map"
		// instead of the shared settings. Its flags are the strings "false", not Boolean values,
		// so readers must compare them as text.
		Map map1 = new HashMap(3);
		map1.put("type", "map");
		map1.put("mandatory", "false");
		map1.put("clientmandatory", "false");
		map.put("extractmap", map1);
		map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("category", COLCHECK_STRINGFALSE_CMFALSE);
		// The event is registered only after every field is in place.
		schemaMap.put("useraction_compose", map);
	}

	private static void useraction_payment()
	{
		// There are 102 keys below, as for the capacity note above. 102 rounds up to a 128-slot
		// table with a resize threshold of 96.
		Map map = new HashMap(102);
		map.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("yellow_star_total", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("buy_type", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("packages_rec", COLCHECK_STRINGFALSE_CMFALSE);
		// "trade_id" and "tradeid" are distinct keys, as are "order_id"/"orderid",
		// "goods_id"/"goodsid", "channel_id"/"channelid" and "error_code"/"err_code". Each
		// spelling is accepted on its own, and matching is exact.
		map.put("trade_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("province", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("price", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("cooldown", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("tradeid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("actual_use_tag", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("current_system", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("cls", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("goodsinfo", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("resulttype", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("subpaytype", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("goods_num", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("order_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("package_buy", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("result", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("uid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("package_group", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("type_default", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("buy_result", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("type_list", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("event_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("stage", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("group_tag", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("algorithm_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("channelid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("paymenttype", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("msg", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("orange_star_total", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("exposure_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("place_label", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("goodsid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("keyword_detail", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("package_click", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("entry", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("error_code", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("network_state", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("pay_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("code", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("packages_show_all", COLCHECK_STRINGFALSE_CMFALSE);
		// The key is spelled "scence" as written. A lookup with any other spelling does not match
		// it.
		map.put("scence", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("session", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("err_code", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("real_name", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("type_choose", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("duration", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("daily_discount_package_duration", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("simcountry", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("daily_discount_package_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("packages_show", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("pop_num", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("orderid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("package_see", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("blue_star_total", COLCHECK_STRINGFALSE_CMFALSE);
		// This is a separate instance from the one in useraction_compose, so editing one event's
		// "extractmap" descriptor does not affect another event's.
		Map map1 = new HashMap(3);
		map1.put("type", "map");
		map1.put("mandatory", "false");
		map1.put("clientmandatory", "false");
		map.put("extractmap", map1);
		map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("request_from", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("daily_discount_package_first_show", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("category", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("paytype", COLCHECK_STRINGFALSE_CMFALSE);
		schemaMap.put("useraction_payment", map);
	}

	/**
	 * Builds the "lvl_firstwin_before" schema with 42 keys, using the same shared descriptor and
	 * per-event "extractmap" as the others.
	 */
	private static void lvl_firstwin_before()
	{
		// The capacity hint matches the 42 keys put below.
		Map map = new HashMap(42);
		map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("result", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("use_item", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("stage_time", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("stage_first", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
		Map map1 = new HashMap(3);
		map1.put("type", "map");
		map1.put("mandatory", "false");
		map1.put("clientmandatory", "false");
		map.put("extractmap", map1);
		map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("stage_mode", COLCHECK_STRINGFALSE_CMFALSE);
		schemaMap.put("lvl_firstwin_before", map);
	}

	/**
	 * Builds the "lvl_up" schema with 43 keys, laid out like the other events.
	 */
	private static void lvl_up()
	{
		// The capacity hint matches the 43 keys put below. Adding a field here without raising it
		// still works, only with an earlier resize.
		Map map = new HashMap(43);
		map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("source", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("date_time", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("lv1_exp", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("lv1", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("module", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("lv2", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("lv2_exp", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
		Map map1 = new HashMap(3);
		map1.put("type", "map");
		map1.put("mandatory", "false");
		map1.put("clientmandatory", "false");
		map.put("extractmap", map1);
		map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
		map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
		schemaMap.put("lvl_up", map);
	}
}

package com.misarel.gsp.android.dc;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the column schema for each data-collection table. schemaMap maps a table name to a map
 * from column name to a descriptor map. Each private method fills in exactly one table.
 */
public class SchemaSdkJava {
	/**
	 * Shared descriptor used as the value for nearly every column in every table. Being final
	 * fixes only the reference; the map it points to can still be changed.
	 */
	private static final Map COLCHECK_STRINGFALSE_CMFALSE;
	/**
	 * Maps each table name to its column map. Every table method below writes into it, so it must
	 * be assigned before any of them is called.
	 */
	private static Map schemaMap;

	/**
	 * Columns for useraction_stage. Column names are compared as exact strings. A name that
	 * repeats an earlier put silently replaces that entry, and the map then holds fewer keys than
	 * its capacity hint.
	 */
	private static void useraction_stage(){
		// The capacity equals the number of columns put below: 76, then extractmap, then 9 more,
		// for 86. With the default 0.75 load factor, HashMap rounds 86 up to 128 slots with a
		// threshold of 96, so this map never grows while filling. The number is only a sizing
		// hint, and a wrong count costs a resize, not a change in behaviour.
		Map tbInfo = new HashMap(86);

		// Every column except extractmap points at the same shared descriptor instance, in every
		// table here. Changing an entry inside COLCHECK_STRINGFALSE_CMFALSE changes it for all of
		// those columns at once. To change a single column, give it its own map, as extractmap
		// has.
		tbInfo.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("yellow_star_total", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("orange_star_total", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("area_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("scene", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("mode", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("score", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("complete_num", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("stage_state", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("difficulty_success", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("vip", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("current_system", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("difficulty_tag", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("diffculty_success", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("version", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("old_star", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("level_complet_success", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("fail_reason", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("t1", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("t2", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("t3", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("t4", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("t5", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("isopen", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("session", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("step_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("result", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("stage_time", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("current_star", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("map_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("var5", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("var4", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("var3", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("left_moves", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("var2", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("var1", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("target_num", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("museum_stage_level", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("complete_list", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("front_item_10009", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("refresh", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("max_stage", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("blue_star_total", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("front_item_10008", COLCHECK_STRINGFALSE_CMFALSE);
		// extractmap is the one column that does not use the shared descriptor. It is declared
		// with type "map" and both mandatory flags "false", all held as strings rather than
		// Booleans. Each table builds its own copy, so changing one table's extractmap descriptor
		// leaves the other tables untouched.
		Map cClientProperties18446 = new HashMap(3);
		cClientProperties18446.put("type", "map");
		cClientProperties18446.put("mandatory", "false");
		cClientProperties18446.put("clientmandatory", "false");

		tbInfo.put("extractmap", cClientProperties18446);
		tbInfo.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("front_item_10011", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("level_completed", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("level_star", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("category", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("stage_mode", COLCHECK_STRINGFALSE_CMFALSE);

		// Registers the table under the same name as this method. schemaMap must already be
		// non-null when this runs, or the put throws NullPointerException. Running the method
		// again replaces the earlier column map with a fresh one.
		schemaMap.put("useraction_stage", tbInfo);

	}

	private static void lvl_first(){
		// Columns for lvl_first: 31 columns, then extractmap, then 10 more, for 42 keys. That
		// gives 64 slots with a threshold of 48, so there is no resize.
		Map tbInfo = new HashMap(42);

		tbInfo.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("result", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("use_item", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("stage_time", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("stage_first", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
		Map cClientProperties18446 = new HashMap(3);
		cClientProperties18446.put("type", "map");
		cClientProperties18446.put("mandatory", "false");
		cClientProperties18446.put("clientmandatory", "false");

		tbInfo.put("extractmap", cClientProperties18446);
		tbInfo.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("stage_mode", COLCHECK_STRINGFALSE_CMFALSE);

		schemaMap.put("lvl_first", tbInfo);

	}

	/**
	 * Columns for useraction_unknown_category. It adds num, type, cd_key, sub_id, goods_id,
	 * sub_level, feature, sub_type and platform_id. It has none of the stage columns such as
	 * stage_state or level_star.
	 */
	private static void useraction_unknown_category(){
		// 58 matches the 51 columns, extractmap and 6 more below. HashMap rounds 58 to 64 slots,
		// whose threshold is 48, so unlike the other tables this map resizes once while being
		// filled.
		Map tbInfo = new HashMap(58);

		tbInfo.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("yellow_star_total", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("num", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("orange_star_total", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
		// This "type" column is a key of the table map. It is unrelated to the "type" entry inside
		// the extractmap descriptor, which lives in a different map.
		tbInfo.put("type", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("vip", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("cd_key", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("sub_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("t1", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("t2", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("t3", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("t4", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("t5", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("session", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("sub_level", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("feature", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("sub_type", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("blue_star_total", COLCHECK_STRINGFALSE_CMFALSE);
		Map cClientProperties18446 = new HashMap(3);
		cClientProperties18446.put("type", "map");
		cClientProperties18446.put("mandatory", "false");
		cClientProperties18446.put("clientmandatory", "false");

		tbInfo.put("extractmap", cClientProperties18446);
		tbInfo.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("platform_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("category", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);

		schemaMap.put("useraction_unknown_category", tbInfo);

	}

	private static void visitor_del(){
		// Columns for visitor_del: 26 columns, extractmap and 10 more, for 37 keys in 64 slots
		// with no resize. It includes sub_platform and channel_id, which lvl_first does not have.
		Map tbInfo = new HashMap(37);

		tbInfo.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
		Map cClientProperties18446 = new HashMap(3);
		cClientProperties18446.put("type", "map");
		cClientProperties18446.put("mandatory", "false");
		cClientProperties18446.put("clientmandatory", "false");

		tbInfo.put("extractmap", cClientProperties18446);
		tbInfo.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);

		schemaMap.put("visitor_del", tbInfo);

	}

	private static void game_install(){
		// Columns for game_install: 29 columns, extractmap and 12 more, for 42 keys. It carries
		// dcsdkver, simulator, serial_number, boot_time and install_key, which no other table here
		// has.
		Map tbInfo = new HashMap(42);

		tbInfo.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("simulator", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("serial_number", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
		Map cClientProperties18446 = new HashMap(3);
		cClientProperties18446.put("type", "map");
		cClientProperties18446.put("mandatory", "false");
		cClientProperties18446.put("clientmandatory", "false");

		tbInfo.put("extractmap", cClientProperties18446);
		tbInfo.put("boot_time", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("install_key", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("category", COLCHECK_STRINGFALSE_CMFALSE);
		tbInfo.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);

		schemaMap.put("game_install", tbInfo);

	}

}

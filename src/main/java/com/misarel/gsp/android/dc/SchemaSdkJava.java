package com.misarel.gsp.android.dc;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// Constants, lookup tables and shared fields used for schema checks, illegal character handling and attribute name mapping.
/**
 * Every map here is a raw Map, so each put raises an unchecked warning. Suppressing at class level
 * covers all the builders below.
 */
@SuppressWarnings ("unchecked")
public class SchemaSdkJava {
	public static final String EXTRACT_MAP = "extractmap";

	/**
	 * Doubled backslashes make this hold backslash sequences such as \n as text, not the control
	 * characters listed in ILLEGAL_CHARACTER_ARR.
	 */
	public static final String ILLEGAL_CHARACTER ="\",'\\n\\001\\f\\002\\003:&?%#[]{}\\|";
	/**
	 * Unlike ILLEGAL_CHARACTER, this allows double quotes, commas, colons and braces.
	 */
	public static final String ILLEGAL_CHARACTER_EXTRACT_MAP ="'\\n\\001\\f\\002\\003&?%#[]\\|";


	private static final String SCHEMA_CLENT_VERSION_KEY = "_schema_cver";
	private static final String SCHEMA_CLENT_VERSION_VALUE = "10";
	private static final String CHECK_TYPE = "type";
	private static final String CHECK_RANGE = "range";
	private static final String CHECK_CLIENT_MANDATORY = "clientmandatory";
	private static final String CHECK_MANDATORY = "mandatory";
	private static final String POINT_GID = "_user_id";
	private static final String POINT_TYPE = "_ac_type";
	private static final String POINT_APPID = "_uniq_key";

	public static final String[] ILLEGAL_CHARACTER_ARR = new String[]{"\"", ",", "'", "\\", "\n", "\001", "\r", "\f", "\002", "\003", ":", "[", "]", "{", "}", "&", "?", "%", "#", "|"};
	/**
	 * Leaves out double quote, comma, colon and braces relative to ILLEGAL_CHARACTER_ARR.
	 */
	public static final String[] ILLEGAL_CHARACTER_EXTRACT_MAP_ARR = new String[]{ "'", "\\", "\n", "\001", "\r", "\f", "\002", "\003", "[", "]", "&", "?", "%", "#", "|"};


	/**
	 * Attribute names from older events map to their current column names. All 50 puts below use
	 * distinct keys, so the map ends with 50 entries. A capacity of 50 rounds up to 64 buckets,
	 * and with the default 0.75 load factor it resizes once, at the 49th put.
	 */
	private static final Map<String, String> ATTR_OLD_NEW_MAP = new HashMap<>(50);
    /**
     * Equals the number of puts into ATTR_OLD_NEW_MAP in the static block. Adding or removing an
     * entry there without changing this leaves the two out of step.
     */
    private static int ATTR_OLD_NEW_MAP_SIZE = 50;
    
	/**
	 * Action-type codes map to event names. Keys are either bare numeric codes held as strings or
	 * "101_"-prefixed sub-actions. The mapping is many-to-one, so it cannot be inverted.
	 */
	private static final Map<String, String> ACTYPE_OLD_NEW_MAP = new HashMap<>(163);
    /**
     * Equals the 163 puts into ACTYPE_OLD_NEW_MAP in the static block, one per key.
     */
    private static int ACTYPE_OLD_NEW_MAP_SIZE = 163;
    
    /**
     * Assigned once in the static block with a 24-hour pattern. It is set non-lenient there.
     */
    private static final SimpleDateFormat format;

    /**
     * The four column-check maps cover every combination of the two flags, mandatory and
     * clientmandatory, for a string column. The flag values are the strings "true" and "false",
     * not Boolean objects, so they must be compared as strings.
     */
    private static final Map COLCHECK_STRINGTRUE_CMTRUE;
    private static final Map COLCHECK_STRINGTRUE_CMFALSE;
    private static final Map COLCHECK_STRINGFALSE_CMTRUE;
	private static final Map COLCHECK_STRINGFALSE_CMFALSE;
	/**
	 * Declared with an initializer above the static block. Static initializers run in textual
	 * order, so this map already exists when the registration calls at the end of the block run.
	 * Moving it below the block would leave it null during those calls. The capacity 82 equals the
	 * number of registration calls.
	 */
	private static Map schemaMap = new HashMap(82);
	
	static{
        ATTR_OLD_NEW_MAP.put("simCountry","simcountry");
        ATTR_OLD_NEW_MAP.put("orderId","orderid");
        // Names that are plain words (use, from, level, interval, detail, server, partition, over,
        // location) take a "keyword_" prefix rather than just being lowercased.
        ATTR_OLD_NEW_MAP.put("use","keyword_use");
        ATTR_OLD_NEW_MAP.put("clientVersion","clientversion");
        ATTR_OLD_NEW_MAP.put("yellowStar","yellowstar");
        ATTR_OLD_NEW_MAP.put("payType","paytype");
        ATTR_OLD_NEW_MAP.put("levelId","levelid");
        ATTR_OLD_NEW_MAP.put("huaweiId","platform_id");
        ATTR_OLD_NEW_MAP.put("from","keyword_from");
        ATTR_OLD_NEW_MAP.put("resultType","resulttype");
        ATTR_OLD_NEW_MAP.put("level","keyword_level");
        ATTR_OLD_NEW_MAP.put("frameId","frameid");
        ATTR_OLD_NEW_MAP.put("curLottery","curlottery");
        ATTR_OLD_NEW_MAP.put("orangeStar","orangestar");
        ATTR_OLD_NEW_MAP.put("isWin","iswin");
        ATTR_OLD_NEW_MAP.put("inV3","inv3");
        // Keys are case-sensitive, so each spelling variant needs its own entry. "levelId" and
        // "levelID", "clubid" and "clubID", and "t1" and "T1" all collapse to one lowercase name.
        ATTR_OLD_NEW_MAP.put("levelID","levelid");
        ATTR_OLD_NEW_MAP.put("interval","keyword_interval");
        ATTR_OLD_NEW_MAP.put("ranSeeds","ranseeds");
        ATTR_OLD_NEW_MAP.put("detail","keyword_detail");
        // Identity entries such as this one let a name already in its new form still be found by a
        // lookup.
        ATTR_OLD_NEW_MAP.put("t1","t1");
        ATTR_OLD_NEW_MAP.put("goodsInfo","goodsinfo");
        ATTR_OLD_NEW_MAP.put("t2","t2");
        ATTR_OLD_NEW_MAP.put("t3","t3");
        ATTR_OLD_NEW_MAP.put("server","keyword_server");
        ATTR_OLD_NEW_MAP.put("goodsId","goodsid");
        ATTR_OLD_NEW_MAP.put("finalSocre","finalsocre");
        ATTR_OLD_NEW_MAP.put("clubid","clubid");
        ATTR_OLD_NEW_MAP.put("clubID","clubid");
        ATTR_OLD_NEW_MAP.put("clientDetail","clientdetail");
        ATTR_OLD_NEW_MAP.put("paymentType","paymenttype");
        ATTR_OLD_NEW_MAP.put("partition","keyword_partition");
        ATTR_OLD_NEW_MAP.put("mainStar","mainstar");
        ATTR_OLD_NEW_MAP.put("targetNum","targetnum");
        ATTR_OLD_NEW_MAP.put("T1","t1");
        ATTR_OLD_NEW_MAP.put("T2","t2");
        ATTR_OLD_NEW_MAP.put("channelId","channelid");
        ATTR_OLD_NEW_MAP.put("clearAllMain","clearallmain");
        ATTR_OLD_NEW_MAP.put("T3","t3");
        ATTR_OLD_NEW_MAP.put("over","keyword_over");
        ATTR_OLD_NEW_MAP.put("subPayType","subpaytype");
        ATTR_OLD_NEW_MAP.put("isSucess","issucess");
        ATTR_OLD_NEW_MAP.put("honorStar","honorstar");
        ATTR_OLD_NEW_MAP.put("IMEI","imei");
        ATTR_OLD_NEW_MAP.put("islandStar","islandstar");
        // "appid" and "time" take a "client_" prefix rather than "keyword_".
        ATTR_OLD_NEW_MAP.put("appid","client_appid");
        ATTR_OLD_NEW_MAP.put("location","keyword_location");
        ATTR_OLD_NEW_MAP.put("time","client_time");
        ATTR_OLD_NEW_MAP.put("blueStar","bluestar");
        ATTR_OLD_NEW_MAP.put("tradeId","tradeid");

        ACTYPE_OLD_NEW_MAP.put("88","msg_arrival");
        ACTYPE_OLD_NEW_MAP.put("4051","pay_success_revise_1d");
        ACTYPE_OLD_NEW_MAP.put("101_optimization","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("89","msg_activate");
        ACTYPE_OLD_NEW_MAP.put("4054","pay_order_revise_10d");
        ACTYPE_OLD_NEW_MAP.put("4055","pay_success_revise_10d");
        ACTYPE_OLD_NEW_MAP.put("101_main_race_group","useraction_server_group_da");
        ACTYPE_OLD_NEW_MAP.put("101_clover_festival","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_adventure","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_streakwin","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_addfive_activity","useraction_addfive_activity");
        ACTYPE_OLD_NEW_MAP.put("4050","pay_order_revise_1d");
        ACTYPE_OLD_NEW_MAP.put("101_gift","useraction_friend");
        ACTYPE_OLD_NEW_MAP.put("101_compose_tian","useraction_compose");
        ACTYPE_OLD_NEW_MAP.put("101_month_card","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_gameversion_update","useraction_update");
        ACTYPE_OLD_NEW_MAP.put("101_order_refund","useraction_payment");
        ACTYPE_OLD_NEW_MAP.put("101_new_user_funnel","useraction_new_user_task");
        ACTYPE_OLD_NEW_MAP.put("10","ad_overseas");
        ACTYPE_OLD_NEW_MAP.put("98","lvl_first");
        ACTYPE_OLD_NEW_MAP.put("101_ranking_enter","useraction_rank");
        ACTYPE_OLD_NEW_MAP.put("11","game_install");
        ACTYPE_OLD_NEW_MAP.put("99","lvl_firstwin_before");
        ACTYPE_OLD_NEW_MAP.put("12","game_update");
        ACTYPE_OLD_NEW_MAP.put("101_usethree_tip","useraction_tip");
        ACTYPE_OLD_NEW_MAP.put("13","ad_click");
        ACTYPE_OLD_NEW_MAP.put("101_personal_detail","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("14","ad_impressions_usual");
        ACTYPE_OLD_NEW_MAP.put("101_compose_color","useraction_compose");
        ACTYPE_OLD_NEW_MAP.put("101_account_login","useraction_option");
        ACTYPE_OLD_NEW_MAP.put("15","user_guid");
        ACTYPE_OLD_NEW_MAP.put("101_addfive_FUUU","useraction_addfive_plus");
        ACTYPE_OLD_NEW_MAP.put("16","game_start");
        ACTYPE_OLD_NEW_MAP.put("101_dressing_obtain","useraction_avatar");
        ACTYPE_OLD_NEW_MAP.put("101_invite","useraction_share");
        ACTYPE_OLD_NEW_MAP.put("101_background_dynamic_update","useraction_update");
        ACTYPE_OLD_NEW_MAP.put("101_star","useraction_share");
        ACTYPE_OLD_NEW_MAP.put("101_language","useraction_option");
        ACTYPE_OLD_NEW_MAP.put("101_personal_setting","useraction_avatar");
        ACTYPE_OLD_NEW_MAP.put("101_dynamic_update","useraction_update");
        ACTYPE_OLD_NEW_MAP.put("101_fame_enter","useraction_rank");
        ACTYPE_OLD_NEW_MAP.put("1","user_new");
        ACTYPE_OLD_NEW_MAP.put("101_compose_superbird","useraction_compose");
        ACTYPE_OLD_NEW_MAP.put("101_rankactivity","useraction_activity");
        ACTYPE_OLD_NEW_MAP.put("2","user_active");
        ACTYPE_OLD_NEW_MAP.put("3","user_guid_comp");
        ACTYPE_OLD_NEW_MAP.put("101_hei_payment","useraction_payment_backend");
        ACTYPE_OLD_NEW_MAP.put("4","lvl_up");
        ACTYPE_OLD_NEW_MAP.put("5","user_load");
        ACTYPE_OLD_NEW_MAP.put("401","user_old");
        ACTYPE_OLD_NEW_MAP.put("101_summer_collection","useraction_activity");
        ACTYPE_OLD_NEW_MAP.put("6","ad_user_new");
        ACTYPE_OLD_NEW_MAP.put("7","ad_user_active");
        ACTYPE_OLD_NEW_MAP.put("101_springfestival2020","useraction_activity");
        ACTYPE_OLD_NEW_MAP.put("101_front_item_delivery","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("8","role_new");
        ACTYPE_OLD_NEW_MAP.put("101_canoe","useraction_activity");
        ACTYPE_OLD_NEW_MAP.put("9","data_9");
        ACTYPE_OLD_NEW_MAP.put("406","visitor_del");
        ACTYPE_OLD_NEW_MAP.put("101_dessert_collection","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_fame_page_load","useraction_rank");
        ACTYPE_OLD_NEW_MAP.put("101_avatar_get","useraction_avatar");
        ACTYPE_OLD_NEW_MAP.put("101_usebird_tip","useraction_tip");
        ACTYPE_OLD_NEW_MAP.put("101_login_tag","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_heart_collection","useraction_activity");
        ACTYPE_OLD_NEW_MAP.put("101_usehammer_tip","useraction_tip");
        ACTYPE_OLD_NEW_MAP.put("101_weekly","useraction_weekly");
        ACTYPE_OLD_NEW_MAP.put("101_cash_goods","useraction_payment");
        ACTYPE_OLD_NEW_MAP.put("101_share","useraction_share");
        ACTYPE_OLD_NEW_MAP.put("101_new_user_task","useraction_new_user_task");
        ACTYPE_OLD_NEW_MAP.put("101_compose_bomb","useraction_compose");
        ACTYPE_OLD_NEW_MAP.put("101_rank_level_clear","useraction_rank");
        ACTYPE_OLD_NEW_MAP.put("101_package_apply","useraction_payment");
        ACTYPE_OLD_NEW_MAP.put("101_stageNEW","useraction_activity");
        ACTYPE_OLD_NEW_MAP.put("101_force_window","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_star_reward","useraction_star");
        ACTYPE_OLD_NEW_MAP.put("101_addfive_monthcard","useraction_addfive_plus");
        ACTYPE_OLD_NEW_MAP.put("101_cheat","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_champion_race","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_idfa_permit","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_fame_gift_get","useraction_rank");
        ACTYPE_OLD_NEW_MAP.put("101_new_user_reward","useraction_new_user_task");
        ACTYPE_OLD_NEW_MAP.put("1002","ad_impressions_inpush");
        ACTYPE_OLD_NEW_MAP.put("101_friend","useraction_friend");
        ACTYPE_OLD_NEW_MAP.put("101_android_update","useraction_update");
        ACTYPE_OLD_NEW_MAP.put("945","data_945");
        ACTYPE_OLD_NEW_MAP.put("101_stage","useraction_activity");
        ACTYPE_OLD_NEW_MAP.put("101_stage_step","useraction_stage");
        ACTYPE_OLD_NEW_MAP.put("101_useline_tip","useraction_tip");
        ACTYPE_OLD_NEW_MAP.put("101_shake","useraction_shake");
        ACTYPE_OLD_NEW_MAP.put("101_fame_reigiongift_get","useraction_rank");
        ACTYPE_OLD_NEW_MAP.put("101_battle_pass","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_lightening_rush","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_after_stage_fb","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_toplevel_item","useraction_stage");
        ACTYPE_OLD_NEW_MAP.put("101_stage_start","useraction_stage");
        ACTYPE_OLD_NEW_MAP.put("101_usebomb_tip","useraction_tip");
        ACTYPE_OLD_NEW_MAP.put("101_avatar_share","useraction_avatar");
        ACTYPE_OLD_NEW_MAP.put("101_ads_set","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("2103","data_2103");
        ACTYPE_OLD_NEW_MAP.put("2102","data_2102");
        ACTYPE_OLD_NEW_MAP.put("50","pay_order");
        ACTYPE_OLD_NEW_MAP.put("51","pay_success");
        ACTYPE_OLD_NEW_MAP.put("52","pay_return");
        ACTYPE_OLD_NEW_MAP.put("55","pay_success_1mon");
        ACTYPE_OLD_NEW_MAP.put("56","pay_return_1mon");
        ACTYPE_OLD_NEW_MAP.put("58","pay_order_5min");
        ACTYPE_OLD_NEW_MAP.put("101_compose_line","useraction_compose");
        ACTYPE_OLD_NEW_MAP.put("59","pay_success_5min");
        ACTYPE_OLD_NEW_MAP.put("101_message","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_ads_tag","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_abtest","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_fame_region_enter","useraction_rank");
        ACTYPE_OLD_NEW_MAP.put("101_open_ads","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_puzzle_pass","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("201","data_201");
        ACTYPE_OLD_NEW_MAP.put("101_purple_magic","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("202","data_202");
        ACTYPE_OLD_NEW_MAP.put("101_mark","useraction_mark");
        ACTYPE_OLD_NEW_MAP.put("101_constellation","useraction_star");
        ACTYPE_OLD_NEW_MAP.put("101_activity_station","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_sevenday_login","useraction_new_user_task");
        ACTYPE_OLD_NEW_MAP.put("101_treasure_pass","useraction_activity");
        ACTYPE_OLD_NEW_MAP.put("101_socail","useraction_friend");
        ACTYPE_OLD_NEW_MAP.put("66","currency_consume_rmb");
        ACTYPE_OLD_NEW_MAP.put("101_toplevel_race","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_addfive_activity_use","useraction_addfive_activity");
        ACTYPE_OLD_NEW_MAP.put("101_location","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_real_name","useraction_real_name");
        ACTYPE_OLD_NEW_MAP.put("101_shell_love","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_new_mark","useraction_mark");
        ACTYPE_OLD_NEW_MAP.put("101_fame_regionpage_load","useraction_rank");
        ACTYPE_OLD_NEW_MAP.put("101_lemon_adventure","useraction_routine");
        // HashMap does exact string matching, so this key matches only the literal text "101_*"
        // and acts as no wildcard. Any other unlisted "101_" code finds nothing here.
        ACTYPE_OLD_NEW_MAP.put("101_*","useraction_unknown_category");
        ACTYPE_OLD_NEW_MAP.put("101_addfive_plus_xiaoR","useraction_addfive_plus");
        ACTYPE_OLD_NEW_MAP.put("101_ranking_rise","useraction_rank");
        ACTYPE_OLD_NEW_MAP.put("101_addfive_plus_pobing","useraction_addfive_plus");
        ACTYPE_OLD_NEW_MAP.put("71","currency_consume");
        ACTYPE_OLD_NEW_MAP.put("72","currency_obtain");
        ACTYPE_OLD_NEW_MAP.put("101_addfive_activity_buy","useraction_addfive_activity");
        ACTYPE_OLD_NEW_MAP.put("101_broken","useraction_broken");
        ACTYPE_OLD_NEW_MAP.put("101_stage_end","useraction_stage");
        ACTYPE_OLD_NEW_MAP.put("101_addfive_plus_zhongR","useraction_addfive_plus");
        ACTYPE_OLD_NEW_MAP.put("101_level_area","useraction_level_area");
        ACTYPE_OLD_NEW_MAP.put("101_payment","useraction_payment");
        ACTYPE_OLD_NEW_MAP.put("101_museum","useraction_rank");
        ACTYPE_OLD_NEW_MAP.put("1051","front_pay_success");
        ACTYPE_OLD_NEW_MAP.put("101_custom_gift","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("1050","front_pay_order");
        ACTYPE_OLD_NEW_MAP.put("101_ios_update","useraction_update");
        ACTYPE_OLD_NEW_MAP.put("100","user_logout");
        ACTYPE_OLD_NEW_MAP.put("102","items_obtain");
        ACTYPE_OLD_NEW_MAP.put("103","items_consume");
        ACTYPE_OLD_NEW_MAP.put("101_ios_carnival","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("104","heartbeat_front");
        ACTYPE_OLD_NEW_MAP.put("105","heartbeat_back");
        ACTYPE_OLD_NEW_MAP.put("101_cubeAB","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("101_main_race","useraction_routine");
        ACTYPE_OLD_NEW_MAP.put("81","user_logout_force");
        ACTYPE_OLD_NEW_MAP.put("109","data_109");
        ACTYPE_OLD_NEW_MAP.put("101_usesurfboard_tip","useraction_tip");
        ACTYPE_OLD_NEW_MAP.put("86","user_zombie");
        ACTYPE_OLD_NEW_MAP.put("87","msg_send");
        
        
        // Construction and the setLenient call must both happen before anything parses with this
        // format.
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Non-lenient parsing rejects out-of-range fields, such as month 13 or day 30 in February,
        // instead of rolling them into the next month.
        format.setLenient(false);
        
        // Capacity 3 rounds to 4 buckets with a threshold of 3, so the three puts below fit
        // without a resize.
        COLCHECK_STRINGTRUE_CMTRUE = new HashMap(3);
        COLCHECK_STRINGTRUE_CMTRUE.put("type", "string");
        COLCHECK_STRINGTRUE_CMTRUE.put("mandatory", "true");
        COLCHECK_STRINGTRUE_CMTRUE.put("clientmandatory", "true");
        
        COLCHECK_STRINGTRUE_CMFALSE = new HashMap(3);
        COLCHECK_STRINGTRUE_CMFALSE.put("type", "string");
        COLCHECK_STRINGTRUE_CMFALSE.put("mandatory", "true");
        COLCHECK_STRINGTRUE_CMFALSE.put("clientmandatory", "false");
        
        COLCHECK_STRINGFALSE_CMTRUE = new HashMap(3);
        COLCHECK_STRINGFALSE_CMTRUE.put("type", "string");
        COLCHECK_STRINGFALSE_CMTRUE.put("mandatory", "false");
        COLCHECK_STRINGFALSE_CMTRUE.put("clientmandatory", "true");
        
        COLCHECK_STRINGFALSE_CMFALSE = new HashMap(3);
        COLCHECK_STRINGFALSE_CMFALSE.put("type", "string");
        COLCHECK_STRINGFALSE_CMFALSE.put("mandatory", "false");
        COLCHECK_STRINGFALSE_CMFALSE.put("clientmandatory", "false");
        
        // Every lookup table, the date format and the column-check maps are filled above, so
        // whatever these calls read from them is already complete. Each call is named after an
        // event name. clover_package, ad_adlog, ad_monetization_show and ad_cpslog are not the
        // target of any ACTYPE_OLD_NEW_MAP entry, so no old action-type code translates to them.
        game_start();
        msg_send();
        msg_arrival();
        front_pay_success();
        useraction_star();
        useraction_option();
        user_new();
        heartbeat_back();
        useraction_tip();
        heartbeat_front();
        user_old();
        useraction_mark();
        user_active();
        pay_order_revise_1d();
        pay_success();
        pay_success_revise_10d();
        pay_return();
        pay_success_5min();
        useraction_addfive_plus();
        ad_overseas();
        clover_package();
        useraction_activity();
        useraction_compose();
        useraction_payment();
        lvl_firstwin_before();
        lvl_up();
        pay_order_revise_10d();
        useraction_friend();
        ad_user_new();
        user_zombie();
        user_logout();
        useraction_avatar();
        items_obtain();
        data_201();
        useraction_payment_backend();
        data_202();
        pay_order_5min();
        useraction_broken();
        items_consume();
        useraction_share();
        data_945();
        data_109();
        useraction_new_user_task();
        pay_success_1mon();
        useraction_addfive_activity();
        ad_adlog();
        currency_consume_rmb();
        user_guid_comp();
        useraction_server_group_da();
        user_guid();
        data_2102();
        data_2103();
        ad_user_active();
        ad_monetization_show();
        data_9();
        useraction_shake();
        front_pay_order();
        ad_cpslog();
        currency_obtain();
        useraction_level_area();
        useraction_routine();
        currency_consume();
        user_load();
        ad_impressions_inpush();
        useraction_stage();
        lvl_first();
        useraction_unknown_category();
        visitor_del();
        game_install();
        msg_activate();
        useraction_real_name();
        ad_click();
        useraction_rank();
        user_logout_force();
        useraction_update();
        ad_impressions_usual();
        pay_order();
        role_new();
        game_update();
        pay_success_revise_1d();
        useraction_weekly();
        pay_return_1mon();
	}
	
    public static String getNewAttr(String colName) {
        if (colName == null) {
            return colName;
        }

        // The map is consulted only when the size counter is non-zero. Entries added without
        // updating the counter are ignored.
        if (ATTR_OLD_NEW_MAP_SIZE == 0) {
            return colName;
        }

        if (ATTR_OLD_NEW_MAP.containsKey(colName)) {
            return ATTR_OLD_NEW_MAP.get(colName);
        } else {
            return colName;
        }
    }


    public static String getNewAcType(String acType) {
        if (acType == null) {
            return acType;
        }

        // As in getNewAttr, the counter, not the map's own size, decides whether any mapping
        // applies.
        if (ACTYPE_OLD_NEW_MAP_SIZE == 0) {
            return acType;
        }

        if (ACTYPE_OLD_NEW_MAP.containsKey(acType)) {
            return ACTYPE_OLD_NEW_MAP.get(acType);
        } else {
            return acType;
        }
    }

    /**
     * The lookup tries the exact key acType + "_" + realType, then falls back to acType + "_*".
     * For "pay" and "ios" that is "pay_ios", then "pay_*". It returns null when neither key is
     * present. While the map is empty by count, realType is returned unchanged, not acType.
     */
    public static String getNewAcTypeSplit(String acType, String realType) {
        if (acType == null) {
            return null;
        }

        if (ACTYPE_OLD_NEW_MAP_SIZE == 0) {
            return realType;
        }

        if (realType == null) {
            return ACTYPE_OLD_NEW_MAP.get(acType + "_*");
        } else {
            String key = acType + "_" + realType;
            if (ACTYPE_OLD_NEW_MAP.containsKey(key)) {
                return ACTYPE_OLD_NEW_MAP.get(key);
            } else {
                return ACTYPE_OLD_NEW_MAP.get(acType + "_*");
            }
        }
    }

    public static boolean isExistInSchema(String acType, String col) {
        if (acType == null || col == null) {
            return false;
        }

        // The reserved columns count as present only for a point type that exists in the schema.
        if (!schemaMap.containsKey(acType)) {
            return false;
        }

        if (col.equals("_ac_type") || col.equals("_uniq_key") || col.equals("_user_id")) {
            return true;
        }

        // The builders below store each point's columns as a HashMap, which this cast relies on.
        return ((HashMap) schemaMap.get(acType)).containsKey(col);
    }

    /**
     * A new response has success false. errorReason is set on every failure path and left null on
     * success.
     */
    public static class PackageResponse {
        public boolean success;
        public String errorReason;
    }

    public static PackageResponse checkRequest(Map<String, String> logMap, Map<String, String> extractMap) {
        // getRequestStr runs first, so on success the caller's logMap already carries _schema_cver
        // even if the checks below then turn the response into a failure.
        PackageResponse response = getRequestStr(logMap);
        // This check runs whether or not getRequestStr succeeded, and its reason replaces any
        // earlier error text.
        if (logMap.containsKey("extractmap") && extractMap == null) {
            response.success = false;
            response.errorReason = String.format("if log map contain %s, param extractMap must is not null", "extractmap");
            return response;
        }

        if (response.success) {
            // The limit is exclusive: 199 entries pass and 200 fail. It applies only when the log
            // map itself was valid.
            if (extractMap != null && extractMap.size() >= 200) {
                response.success = false;
                response.errorReason = "kv size in extractMap need less than 200";
                return response;
            }
        }

        return response;

    }

    public static PackageResponse getRequestStr(Map<String, String> logMap) {
        PackageResponse response = new PackageResponse();
        // Each early return below depends on success starting out false.
        response.success = false;
        if (logMap == null || logMap.size() == 0) {
            response.errorReason = String.format("log map is null or empty");
            return response;
        }
        if (!logMap.containsKey("_ac_type")) {
            response.errorReason = String.format("point must has col %s", "_ac_type");
            return response;
        }

        String acType = logMap.get("_ac_type");

        // The point type is checked before _uniq_key, so an unknown type is reported even when
        // other reserved keys are missing.
        if (!schemaMap.containsKey(acType)) {
            response.errorReason = String.format("point %s not in schema", acType);
            return response;
        }

        if (!logMap.containsKey("_uniq_key")) {
            response.errorReason = String.format("point must has col %s", "_uniq_key");
            return response;
        }

        // _user_id is the one reserved key that may be left out, and only for user_load and
        // game_install.
        if (!logMap.containsKey("_user_id") && !acType.equals("user_load") && !acType.equals("game_install")) {
            response.errorReason = String.format("point must has col %s", "_user_id");
            return response;
        }

        Map colMap = (Map) schemaMap.get(acType);

        // _ac_type, _uniq_key and _user_id are allowed besides the schema columns
        if (colMap.size() + 3 < logMap.size()) {
            response.errorReason = "log map size more than schema column size";
            return response;
        }

        Set<Map.Entry<String, Map<String, String>>> entrySet = colMap.entrySet();

        // A column is required if either flag is exactly the string "true". A missing or null flag
        // leaves it optional.
        for (Map.Entry<String, Map<String, String>> entry : entrySet) {
            String colName = entry.getKey();
            Map<String, String> col = entry.getValue();

            if ("true".equals(col.get("mandatory"))) {
                if (!logMap.containsKey(colName)) {
                    response.errorReason = String.format("point must has col %s", colName);
                    return response;
                }
            }
            if ("true".equals(col.get("clientmandatory"))) {
                if (!logMap.containsKey(colName)) {
                    response.errorReason = String.format("point must has col %s", colName);
                    return response;
                }
            }
        }
        Set<Map.Entry<String, String>> logEntrySet = logMap.entrySet();
        for (Map.Entry<String, String> entry : logEntrySet) {
            String colName = entry.getKey();
            String colValue = entry.getValue();
            // The three reserved keys are not schema columns. They get only the character check,
            // with no type or range check.
            if (colName.equals("_ac_type") || colName.equals("_uniq_key") || colName.equals("_user_id")) {

                String illegalText = checkLogValue(colValue);
                if (illegalText != null) {
                    response.errorReason = String.format("col %s  value is %s include illegal character %s, illegal character set is %s", colName, colValue, illegalText, "\",'\\n\\001\\f\\002\\003:&?%#[]{}\\|");
                    return response;
                }

            } else {

                // Any key outside the three reserved ones must be a schema column of this point.
                if (!colMap.containsKey(colName)) {
                    response.errorReason = String.format("col %s not in point", colName);
                    return response;
                }

                // extractmap has its own character check. The set quoted in its message lacks the
                // double quote, comma, colon and braces that the other columns reject. This branch
                // never reaches the type and range checks, even though its schema entry has type
                // "map".
                if (colName.equals("extractmap")) {

                    String illegalText = checkLogValueExtractMap(colValue);

                    if (illegalText != null) {
                        response.errorReason = String.format("col %s  value is %s include illegal character %s, illegal character set is %s", colName, colValue, illegalText, "'\\n\\001\\f\\002\\003&?%#[]\\|");
                        return response;
                    }

                } else {

                    String illegalText = checkLogValue(colValue);

                    if (illegalText != null) {
                        response.errorReason = String.format("col %s  value is %s include illegal character %s, illegal character set is %s", colName, colValue, illegalText, "\",'\\n\\001\\f\\002\\003:&?%#[]{}\\|");
                        return response;
                    }

                    Map colInfo = (Map) colMap.get(colName);

                    if (colInfo.containsKey("type")) {
                        String colType = (String) colInfo.get("type");
                        if (!checkColType(colType, colValue)) {
                            response.errorReason = String.format("point %s's col %s type must is %s", acType, colName, colType);
                            return response;
                        }
                    }

                    if (colInfo.containsKey("range")) {
                        String colRangeStr = (String) colInfo.get("range");
                        // The type is passed even when the column has no "type" entry, in which
                        // case it is null.
                        if (!checkColRange(colRangeStr, colValue, (String) colInfo.get("type"))) {
                            response.errorReason = String.format("point %s's col %s range is %s,but log's value is %s", acType, colName, colRangeStr, colValue);
                            return response;
                        }
                    }

                }
            }
        }

        // This writes into the caller's map, and only after every check has passed. A failed
        // request leaves the map unchanged, and the size check above never counts this key.
        logMap.put("_schema_cver", "10");
        response.success = true;
        return response;
    }

    /**
     * This builds the column table for game_start. Every column shares the single
     * COLCHECK_STRINGFALSE_CMFALSE instance, so changing that map changes every such column.
     * extractmap alone gets its own entry with type "map". The initial capacity of 41 matches the
     * entry count, so keep them equal when adding columns.
     */
    private static void game_start() {
        Map map = new HashMap(41);
        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("simulator", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("serial_number", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        // This is a separate map because extractmap differs from the shared entry in its type
        // value.
        Map map1 = new HashMap(3);
        map1.put("type", "map");
        map1.put("mandatory", "false");
        map1.put("clientmandatory", "false");
        map.put("extractmap", map1);
        map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("install_key", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        // put replaces any table already stored under this point type.
        schemaMap.put("game_start", map);

    }

    /**
     * This is the same layout as game_start, with 44 entries matching the initial capacity. It
     * includes message columns such as send_id, textid and viral_id.
     */
    private static void msg_send() {
        Map map = new HashMap(44);
        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("text_category", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("noti_channel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("type", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("src", COLCHECK_STRINGFALSE_CMFALSE);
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
        map.put("textid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("send_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("viral_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("msg_send", map);

    }

    /**
     * This has the same columns as msg_send, and the entries are inserted in a different order,
     * which does not matter for a HashMap.
     */
    private static void msg_arrival() {
        Map map = new HashMap(44);
        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("text_category", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("noti_channel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("type", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("src", COLCHECK_STRINGFALSE_CMFALSE);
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
        map.put("textid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("send_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("viral_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("msg_arrival", map);

    }

    /**
     * This table has 62 entries, matching the initial capacity. The size check therefore allows
     * payment logs of up to 65 keys before _schema_cver is added.
     */
    private static void front_pay_success() {
        Map map = new HashMap(62);
        map.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_appid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("payment_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("language", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("qpon", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("pay_amount_usd", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientdetail", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("pay_unit", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("payment_date", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("create_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("coins", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("qpamt", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("extend", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dbid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("order_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("flag", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("locale", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("duration", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("pay_type", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("pay_amount", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("supplier_currency", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("goods_detail", COLCHECK_STRINGFALSE_CMFALSE);
        Map map1 = new HashMap(3);
        map1.put("type", "map");
        map1.put("mandatory", "false");
        map1.put("clientmandatory", "false");
        map.put("extractmap", map1);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ori_channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("opposite_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("front_pay_success", map);

    }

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

    /**
     * Builds the "useraction_addfive_plus" schema: 51 field names, each mapped to its descriptor.
     * HashMap.put replaces on a repeated key, so a duplicated name would silently leave one entry
     * fewer, not two.
     */
    private static void useraction_addfive_plus() {
        // The capacity matches the 51 keys put below. HashMap rounds 51 up to a table of 64, whose
        // threshold at load factor 0.75 is 48. The 49th put therefore grows the table once to 128.
        // The number only sizes the table and never limits the entry count.
        Map<String, Object> map = new HashMap<String, Object>(51);

        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("yellow_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("num", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("orange_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mode", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("blue_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("goal", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("session", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("uid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("current_system", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        // "extractmap" is the one field whose descriptor is built inline. It gets a fresh map per
        // schema, so it is not shared with other schemas or with the common descriptor. Its values
        // are the strings "false", not Boolean. The braces below only group the puts.
        Map<String, String> map1 = new HashMap<String, String>(3);
        {
            map1.put("type", "map");
            map1.put("mandatory", "false");
            map1.put("clientmandatory", "false");
        }
        map.put("extractmap", map1);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        // Registering after every field is put means an exception while filling leaves any earlier
        // schema under this name in place. Calling the method again replaces the stored schema
        // with a new map.
        schemaMap.put("useraction_addfive_plus", map);
    }

    /**
     * Builds the "ad_overseas" schema: 56 fields, the largest set of ad attribution fields here.
     * It reuses the same shared descriptor and its own "extractmap" descriptor.
     */
    private static void ad_overseas() {
        // 56 keys go into a table of 64 with threshold 48, so it grows once to 128 during the puts
        // below.
        Map<String, Object> map = new HashMap<String, Object>(56);

        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("creative_name", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("adwords_matchtype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("media_region", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("channel_id_creative", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("activate_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("inventory_name", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("creative_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("media_language", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("click_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("is_test", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("campaign_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("data_source_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("data_source", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ad_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("debug_match_type", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("campaign_name", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("media_country", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("impression_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ad_name", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map<String, String> map1 = new HashMap<String, String>(3);
        {
            map1.put("type", "map");
            map1.put("mandatory", "false");
            map1.put("clientmandatory", "false");
        }
        map.put("extractmap", map1);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("account_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        // Stored under the literal "ad_overseas". Readers look schemas up by this exact string,
        // and it matches the method name only by convention.
        schemaMap.put("ad_overseas", map);
    }

    /**
     * Builds the "clover_package" schema: 42 fields, including "package_info", "sdkversion",
     * "majorversion", "minorversion" and "test_log".
     */
    private static void clover_package() {
        // 42 keys fit in a table of 64 with threshold 48, so no growth occurs. Adding more than 6
        // fields would trigger one.
        Map<String, Object> map = new HashMap<String, Object>(42);

        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("userfeatures", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("uid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("package_info", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("sdkversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map<String, String> map1 = new HashMap<String, String>(3);
        {
            map1.put("type", "map");
            map1.put("mandatory", "false");
            map1.put("clientmandatory", "false");
        }
        map.put("extractmap", map1);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("majorversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("minorversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("test_log", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("clover_package", map);
    }

    /**
     * Builds the "useraction_activity" schema, the largest here at 77 fields. It includes the
     * generic slots "t1" to "t8" alongside level, stage and reward fields.
     */
    private static void useraction_activity() {
        // 77 is rounded up to a table of 128 with threshold 96, so this map never grows while it
        // is filled.
        Map<String, Object> map = new HashMap<String, Object>(77);

        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("num", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        // "type" here is a field name inside the event. It is unrelated to the "type" key used
        // inside descriptor maps such as the "extractmap" one below.
        map.put("type", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("scene", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("sub_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("stage_state", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("rank", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("info", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("old_star", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mode", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mission", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("levelid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("t1", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("t2", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("coin", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("t3", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("smalllevelid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("status", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("t4", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("t5", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("t6", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("t7", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cash", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("act_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("t8", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clubid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("step_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("current_num", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("session", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("sub_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("end_stage", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("start_stage", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("result", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("map_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("current_star", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("reward", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("times", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("usestep", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map<String, String> map1 = new HashMap<String, String>(3);
        {
            map1.put("type", "map");
            map1.put("mandatory", "false");
            map1.put("clientmandatory", "false");
        }
        map.put("extractmap", map1);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("step", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        // Stored under "useraction_activity". As with the other schemas, a second call overwrites
        // the earlier map rather than merging into it.
        schemaMap.put("useraction_activity", map);
    }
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
    /**
     * Builds the useraction_friend schema. Registration is the last step, so schemaMap only
     * receives the map after every column is in it.
     */
    private static void useraction_friend() {
        // The capacity matches the column count: 28 shared-spec columns, then extractmap, then 11
        // more, for 40. Keep it in step when columns are added or removed. It only sizes the table
        // and never limits how many entries fit.
        Map schema = new HashMap(40);
        schema.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        // extractmap is the one column built with its own spec, typed "map" instead of using the
        // shared constant. A new map is made for each event, so editing one event's extractmap
        // spec leaves the others alone. Its flags are the strings "false", not Boolean values.
        Map extractmap = new HashMap(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        schema.put("extractmap", extractmap);
        // HashMap keeps no insertion order, so placing extractmap in the middle of the puts
        // carries no meaning. Only the set of columns counts. A repeated column name would
        // overwrite the earlier entry and leave one fewer column than the capacity expects.
        schema.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        // Registering under a name that is already present replaces the earlier schema rather than
        // merging the columns.
        schemaMap.put("useraction_friend", schema);
    }

    /**
     * Builds the ad_user_new schema. Besides the common device columns, it has click and hashed
     * identifier columns such as idfa_md5, oaid_md5 and android_id_md5.
     */
    private static void ad_user_new() {
        // 48 shared-spec columns, then extractmap, then 6 more, for 55.
        Map schema = new HashMap(55);
        schema.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("csite", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("channel_id_creative", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("idfa_md5", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ua", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("click_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("oaid_md5", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("android_id_md5", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("tag", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("is_new", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("rule_no", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("debug_match_type", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("status", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("simulator", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("serial_number", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmap = new HashMap(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        schema.put("extractmap", extractmap);
        schema.put("boot_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("install_key", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("ad_user_new", schema);
    }

    /**
     * Builds the pay_order_revise_10d schema. Payment fields such as pay_amount and pay_amount_usd
     * use the same shared spec as every other column. The schema gives them no type beyond that
     * constant.
     */
    private static void pay_order_revise_10d() {
        // 45 shared-spec columns, then extractmap, then 6 more, for 52.
        Map schema = new HashMap(52);
        schema.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("client_appid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("payment_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("pay_amount_usd", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("pay_unit", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("state", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("payment_date", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("coins", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("order_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("flag", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("pay_type", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("pay_amount", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmap = new HashMap(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        schema.put("extractmap", extractmap);
        schema.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ori_channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("opposite_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("pay_order_revise_10d", schema);
    }

    /**
     * Builds the user_zombie schema. It has the useraction_friend columns except sub_platform,
     * dcsdkver and channel_id, so 40 minus 3 gives 37. Every schema is built on its own, so adding
     * a column to one event does not add it to any other.
     */
    private static void user_zombie() {
        // 26 shared-spec columns, then extractmap, then 10 more, for 37.
        Map schema = new HashMap(37);
        schema.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmap = new HashMap(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        schema.put("extractmap", extractmap);
        schema.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("user_zombie", schema);
    }

    /**
     * Builds the user_logout schema. It adds stage columns such as stage_time, stage_finish,
     * stage_mode and star to the common device and keyword columns.
     */
    private static void user_logout() {
        // 43 shared-spec columns, then extractmap, then 9 more, for 53.
        Map schema = new HashMap(53);
        schema.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("meta_level_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("results", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("seed_value", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("use_item", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("stage_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("utc_diff", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("stage_objective", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("stage_first", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("star", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("stage_rabbit", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("stage_finish", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmap = new HashMap(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        schema.put("extractmap", extractmap);
        schema.put("app_name", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("event_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("algorithm_tag", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ai_flag", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("stage_mode", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("user_logout", schema);
    }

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

    /**
     * Builds the data_945 table. schemaMap must already be non-null when this runs, or the final
     * put throws NullPointerException. Calling it again replaces the table with a fresh one.
     */
    private static void data_945() {
        String event = "data_945";
        // The capacity matches the 41 keys put below. HashMap rounds 41 up to a 64-slot table with
        // a resize threshold of 48, so all 41 fit without rehashing. Update the number when fields
        // are added or removed. It is only a sizing hint, so a wrong value costs a resize, never
        // an error.
        Map<String, Object> attrs = new HashMap<>(41);
        // Keys are matched as plain strings. A repeated name silently overwrites the earlier entry
        // instead of adding a field, and the descriptor is the same either way.
        attrs.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("iswin", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("ranseeds", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("finalsocre", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("ver", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gamereplay", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        // extractmap is the only field with its own descriptor, of type "map" instead of the
        // shared settings. The flags are the strings "false", not booleans, so readers must
        // compare strings. Each table gets a new map, so one table's extractmap descriptor cannot
        // be altered through another's.
        Map<String, Object> extractmap = new HashMap<>(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        attrs.put("extractmap", extractmap);
        attrs.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("levelid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);

        // The table is put into schemaMap only after every field is in place, so a lookup by event
        // name returns the complete table.
        schemaMap.put(event, attrs);
    }

    /**
     * Builds the data_109 table. The same non-null precondition on schemaMap and the same
     * replacement behaviour apply as for data_945.
     */
    private static void data_109() {
        String event = "data_109";
        // 44 keys including extractmap. 44 rounds up to 64 slots with threshold 48, so no rehash
        // happens while filling.
        Map<String, Object> attrs = new HashMap<>(44);
        attrs.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("game_type", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("game_name", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("share_text", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map<String, Object> extractmap = new HashMap<>(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        attrs.put("extractmap", extractmap);
        attrs.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("step", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("viral_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);

        attrs.put("t1", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("t2", COLCHECK_STRINGFALSE_CMFALSE);

        schemaMap.put(event, attrs);
    }

    /**
     * Builds the useraction_new_user_task table. schemaMap must be non-null, and a repeat call
     * replaces the table.
     */
    private static void useraction_new_user_task() {
        String event = "useraction_new_user_task";
        // 56 keys including extractmap. 56 rounds up to 64 slots but the threshold is 48, so the
        // 49th put doubles the table to 128 once while filling. The argument is the key count, not
        // the key count divided by the load factor.
        Map<String, Object> attrs = new HashMap<>(56);

        attrs.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("yellow_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("num", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("orange_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("funnel_session", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("current_system", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("step_num", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("stage_session", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("session", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("uid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("simcountry", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_interval", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("blue_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        Map<String, Object> extractmap = new HashMap<>(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        attrs.put("extractmap", extractmap);
        attrs.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("is_new_device", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("step", COLCHECK_STRINGFALSE_CMFALSE);

        attrs.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("category", COLCHECK_STRINGFALSE_CMFALSE);

        schemaMap.put(event, attrs);
    }

    /**
     * Builds the pay_success_1mon table, the largest here. The same non-null precondition on
     * schemaMap applies.
     */
    private static void pay_success_1mon() {
        String event = "pay_success_1mon";
        // 62 keys including extractmap. Like the 56-key table, this passes the 48 threshold of the
        // 64-slot table and triggers one resize to 128.
        Map<String, Object> attrs = new HashMap<>(62);
        attrs.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("client_appid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("payment_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("language", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("qpon", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("pay_amount_usd", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientdetail", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("pay_unit", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("payment_date", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("create_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("coins", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("qpamt", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("extend", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("dbid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("order_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("flag", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("locale", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("duration", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("pay_type", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("pay_amount", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("supplier_currency", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("goods_detail", COLCHECK_STRINGFALSE_CMFALSE);
        Map<String, Object> extractmap = new HashMap<>(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        attrs.put("extractmap", extractmap);
        attrs.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("ori_channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("opposite_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);

        schemaMap.put(event, attrs);
    }

    /**
     * Builds the useraction_addfive_activity table. The same non-null precondition on schemaMap
     * applies.
     */
    private static void useraction_addfive_activity() {
        String event = "useraction_addfive_activity";
        // 49 keys including extractmap, one above the 48 threshold of the 64-slot table, so the
        // last put triggers a resize to 128.
        Map<String, Object> attrs = new HashMap<>(49);
        attrs.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("yellow_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("orange_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("mode", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("current_system", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("session", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("uid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("blue_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        Map<String, Object> extractmap = new HashMap<>(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        attrs.put("extractmap", extractmap);
        attrs.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        attrs.put("category", COLCHECK_STRINGFALSE_CMFALSE);

        schemaMap.put(event, attrs);
    }

    /**
     * Builds the "ad_adlog" schema: 38 shared-definition columns plus one "extractmap" column.
     */
    private static void ad_adlog() {
        // Sized to the 39 entries (27 columns, extractmap, 11 more). HashMap rounds 39 up to 64
        // buckets, and at the default 0.75 load factor it resizes only past 48 entries, so filling
        // this map never rehashes.
        Map schema = new HashMap(39);
        // HashMap keeps no insertion order, so the order of these lines means nothing. Putting the
        // same column name twice would silently keep only the later value, so names must be unique
        // within a table.
        schema.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("client_ip", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("user_agent", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        // Each table gets its own "extractmap" definition rather than the shared one, so editing
        // it affects only this table. Its flags are the strings "false", not Boolean values.
        // Capacity 3 rounds to 4 buckets with a threshold of 3, which fits exactly these three
        // keys.
        Map extractMap = new HashMap(3);
        extractMap.put("type", "map");
        extractMap.put("mandatory", "false");
        extractMap.put("clientmandatory", "false");
        schema.put("extractmap", extractMap);
        schema.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("http_status", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        // The table is registered only after all its columns are in. A lookup by this name on the
        // same thread therefore finds either no entry or the complete schema.
        schemaMap.put("ad_adlog", schema);
    }

    /**
     * Builds the "currency_consume_rmb" schema, the largest here. It has all the common device and
     * session columns plus trade, goods, item, currency and stage columns.
     */
    private static void currency_consume_rmb() {
        // Sized to the 58 entries: 49 columns, extractmap, then 8 more.
        Map schema = new HashMap(58);
        schema.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("num", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("main_account", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("trade_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("activity_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("goods_name", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("currency_num", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("second_account", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        // Lookups in this map compare keys as exact strings. Renaming this or any other key means
        // rows using the old name no longer find a definition.
        schema.put("scence", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("currency", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("cost", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("item_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("coin2", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("coin1", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("item_name", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        // Same "extractmap" shape as in every other table, built as a separate map instance.
        Map extractMap = new HashMap(3);
        extractMap.put("type", "map");
        extractMap.put("mandatory", "false");
        extractMap.put("clientmandatory", "false");
        schema.put("extractmap", extractMap);
        schema.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("goods_type", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("revenue_cost", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("stage_mode", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("currency_consume_rmb", schema);
    }

    /**
     * Builds the "user_guid_comp" schema, which holds only the common device and session columns
     * plus "extractmap".
     */
    private static void user_guid_comp() {
        // Sized to the 35 entries: 25 columns, extractmap, then 9 more.
        Map schema = new HashMap(35);
        schema.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractMap = new HashMap(3);
        extractMap.put("type", "map");
        extractMap.put("mandatory", "false");
        extractMap.put("clientmandatory", "false");
        schema.put("extractmap", extractMap);
        schema.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("user_guid_comp", schema);
    }

    /**
     * Builds the "useraction_server_group_da" schema. It adds group, stage, rank and statistic
     * columns such as "cnt_t1", "avg_t1", "stddev_t1" and "stddev_samp_t1" to the common set.
     */
    private static void useraction_server_group_da() {
        // Sized to the 46 entries: 33 columns, extractmap, then 12 more.
        Map schema = new HashMap(46);
        schema.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("act_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("level_type", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("rank", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("stage_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("cnt_t1", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("stddev_samp_t1", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("stddev_t1", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractMap = new HashMap(3);
        extractMap.put("type", "map");
        extractMap.put("mandatory", "false");
        extractMap.put("clientmandatory", "false");
        schema.put("extractmap", extractMap);
        schema.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("group_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("avg_t1", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("useraction_server_group_da", schema);
    }

    /**
     * Builds the "user_guid" schema. It matches "user_guid_comp" plus "sub_platform" and "step".
     */
    private static void user_guid() {
        // Sized to the 37 entries: 26 columns, extractmap, then 10 more.
        Map schema = new HashMap(37);
        schema.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractMap = new HashMap(3);
        extractMap.put("type", "map");
        extractMap.put("mandatory", "false");
        extractMap.put("clientmandatory", "false");
        schema.put("extractmap", extractMap);
        schema.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("step", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("user_guid", schema);
    }

    /**
     * Builds the "data_2102" schema. It adds prop, star, source and SDK-version columns to the
     * common set.
     */
    private static void data_2102() {
        // Sized to the 46 entries: 34 columns, extractmap, then 11 more.
        Map schema = new HashMap(46);
        schema.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        // "gid" and "g_id" are distinct keys with separate entries. Merging them into one name
        // would leave only one entry.
        schema.put("g_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("yellowstar", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("orangestar", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("prop_num", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("prop_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("src", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("bluestar", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractMap = new HashMap(3);
        extractMap.put("type", "map");
        extractMap.put("mandatory", "false");
        extractMap.put("clientmandatory", "false");
        schema.put("extractmap", extractMap);
        schema.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        // "plt" is a separate key from "platform" above. Both stay as independent columns.
        schema.put("plt", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        schema.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("data_2102", schema);
    }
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
    /**
     * Registers the currency_obtain schema of 57 fields. Only extractmap has its own descriptor.
     */
    private static void currency_obtain() {
        // 57 is the exact field count. HashMap rounds it up to a 64-slot table with a resize
        // threshold of 48 at the default load factor, so the table doubles to 128 once the 49th
        // field is added.
        Map<String, Object> map = new HashMap(57);

        // Each key may appear once per event. A repeated put would overwrite the earlier
        // descriptor without error.
        map.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("worth_num", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("num", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("trade_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("module", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("item_total", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("item_worth", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("scence", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("pay_value", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("currency", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("pay_type", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cost", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("item_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("coin2", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("coin1", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("item_name", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        // extractmap gets a fresh descriptor in each event, so it is not shared like the other
        // fields. Its flags are the strings "false", not Boolean values, so readers must compare
        // them as strings.
        Map<String, Object> map_extractmap = new HashMap(3);
        map_extractmap.put("type", "map");
        map_extractmap.put("mandatory", "false");
        map_extractmap.put("clientmandatory", "false");
        // This is the only value here that is not the shared descriptor, which is why the map's
        // value type is Object.
        map.put("extractmap", map_extractmap);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("stage_mode", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("currency_obtain", map);

    }
    /**
     * Registers the ad_cpslog schema of 40 fields. client_ip, user_agent, ua_base64 and
     * http_status appear only in this event.
     */
    private static void ad_cpslog() {
        // 40 is the exact field count. It rounds to a 64-slot table with a threshold of 48, so no
        // resize happens while filling.
        Map<String, Object> map = new HashMap(40);

        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("user_agent", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        // Same extractmap descriptor shape as in currency_obtain, built as a separate object.
        Map<String, Object> map_extractmap = new HashMap(3);
        map_extractmap.put("type", "map");
        map_extractmap.put("mandatory", "false");
        map_extractmap.put("clientmandatory", "false");
        map.put("extractmap", map_extractmap);
        map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ua_base64", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("http_status", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        // Registered under the method's own name. Renaming the key changes the name callers must
        // look up.
        schemaMap.put("ad_cpslog", map);

    }
    /**
     * Registers the front_pay_order schema of 64 fields, the largest here.
     */
    private static void front_pay_order() {
        // 64 is the exact field count. It is more than the 48-entry threshold of a 64-slot table,
        // so the table resizes once to 128 while filling.
        Map<String, Object> map = new HashMap(64);

        map.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_appid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("payment_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("language", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("qpon", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("pay_amount_usd", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientdetail", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("pay_unit", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("state", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("payment_date", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("create_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("coins", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("qpamt", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("extend", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dbid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("order_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("flag", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("locale", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("duration", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("pay_type", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("pay_amount", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("supplier_currency", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("goods_detail", COLCHECK_STRINGFALSE_CMFALSE);
        // Same extractmap descriptor shape as the other events, built as a separate object.
        Map<String, Object> map_extractmap = new HashMap(3);
        map_extractmap.put("type", "map");
        map_extractmap.put("mandatory", "false");
        map_extractmap.put("clientmandatory", "false");
        map.put("extractmap", map_extractmap);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("state_info", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ori_channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("opposite_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("front_pay_order", map);

    }
    /**
     * Registers the useraction_shake schema of 56 fields.
     */
    private static void useraction_shake() {
        // 56 is the exact field count. It rounds to 64 slots, so the table resizes once after 48
        // entries.
        Map<String, Object> map = new HashMap(56);

        map.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("yellow_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("num", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("orange_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("game_coin", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("method", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("current_system", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("remaining_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("shake_time", COLCHECK_STRINGFALSE_CMFALSE);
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
        map.put("reward", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cost", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("blue_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        // Same extractmap descriptor shape as the other events, built as a separate object.
        Map<String, Object> map_extractmap = new HashMap(3);
        map_extractmap.put("type", "map");
        map_extractmap.put("mandatory", "false");
        map_extractmap.put("clientmandatory", "false");
        map.put("extractmap", map_extractmap);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("useraction_shake", map);

    }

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
    /**
     * Builds the useraction_update schema of 55 columns. Both "scene" and "scence" appear. They
     * are separate keys, so each is its own column.
     */
    private static void useraction_update() {
        // The capacity argument equals the column count. For 55 columns, HashMap rounds it up to
        // 64 buckets. With the default 0.75 load factor the threshold is 48, so one resize happens
        // while the table fills. Keep the number in step when adding or removing columns.
        Map map = new HashMap<String, Map>(55);
        // The order of these puts has no effect. HashMap iteration order does not follow insertion
        // order, so nothing downstream can rely on column order. Putting the same name twice would
        // silently keep only the later value.
        map.put("msg", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("scene", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("state", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("version", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("uver", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("code", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("scence", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("session", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("error", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_over", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("simcountry", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("reward", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("update_version", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        // extractmap is the one column with its own check map rather than the shared one. Its type
        // is "map", so it carries nested values instead of a single value. A new instance is made
        // per event, so changing one event's flags leaves the others alone.
        Map extractmap = new HashMap<String, String>(3);
        extractmap.put("type", "map");
        // The flags are the strings "false", not Boolean values, so readers of this schema have to
        // compare them as strings.
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        map.put("extractmap", extractmap);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("md5", COLCHECK_STRINGFALSE_CMFALSE);
        // The event name used as the key matches the method name. Calling a builder again replaces
        // the earlier schema under that key instead of adding a second one.
        schemaMap.put("useraction_update", map);
    }

    /**
     * Builds the ad_impressions_usual schema: 37 columns, including extractmap. The capacity
     * argument of 37 matches that count.
     */
    private static void ad_impressions_usual() {
        Map map = new HashMap<String, Map>(37);
        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmap = new HashMap<String, String>(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        map.put("extractmap", extractmap);
        map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("ad_impressions_usual", map);
    }

    /**
     * Builds the pay_order schema: 64 columns, the largest set here, including extractmap. It adds
     * payment, order and currency columns such as pay_amount, pay_amount_usd, supplier_currency
     * and order_id to the common device and session columns.
     */
    private static void pay_order() {
        // 64 matches the number of puts below. HashMap rounds it up to 128 buckets, whose
        // threshold of 96 is never reached, so no resize occurs.
        Map map = new HashMap<String, Map>(64);
        map.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_appid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("payment_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("language", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("qpon", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("pay_amount_usd", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientdetail", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("pay_unit", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("state", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("payment_date", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("create_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("coins", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("qpamt", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("extend", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dbid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("order_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("flag", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("locale", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("duration", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("pay_type", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("pay_amount", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("supplier_currency", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("goods_detail", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmap = new HashMap<String, String>(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        map.put("extractmap", extractmap);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("state_info", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ori_channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("opposite_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("pay_order", map);
    }

    /**
     * Builds the role_new schema: 37 columns, including extractmap. It adds first_role and
     * role_type to the common set.
     */
    private static void role_new() {
        Map map = new HashMap<String, Map>(37);
        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("first_role", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_type", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmap = new HashMap<String, String>(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        map.put("extractmap", extractmap);
        map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("role_new", map);
    }

    /**
     * Builds the game_update schema: 40 columns, including extractmap. It adds gameversion1,
     * gameversion2 and keyword_interval alongside gameversion.
     */
    private static void game_update() {
        // 40 matches the column count below. It rounds to 64 buckets with a threshold of 48, so
        // the table never resizes.
        Map map = new HashMap<String, Map>(40);
        map.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion2", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion1", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_interval", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        Map extractmap = new HashMap<String, String>(3);
        extractmap.put("type", "map");
        extractmap.put("mandatory", "false");
        extractmap.put("clientmandatory", "false");
        map.put("extractmap", extractmap);
        map.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        map.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("game_update", map);
    }
    /**
     * This registers 61 columns. The capacity of 61 rounds up to a table of 64 with a resize
     * threshold of 48, so the map resizes once while being filled. A column name put twice would
     * keep only the later descriptor.
     */
    private static void pay_success_revise_1d() {
        Map logMap = new HashMap<String, HashMap>(61);
        logMap.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("client_appid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("payment_time", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("language", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("qpon", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("pay_amount_usd", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("pay_unit", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("clientdetail", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("payment_date", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("create_time", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("coins", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("qpamt", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("extend", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("dbid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("order_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("flag", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("locale", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("duration", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("pay_type", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("pay_amount", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("supplier_currency", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("goods_detail", COLCHECK_STRINGFALSE_CMFALSE);
        // extractmap is the only column with its own descriptor, of type "map". extractType has no
        // case for "map", so checkColType returns false for this column, and its values need
        // separate handling.
        HashMap extractmapMap = new HashMap<String, String>(3);
        extractmapMap.put("type", "map");
        extractmapMap.put("mandatory", "false");
        extractmapMap.put("clientmandatory", "false");
        logMap.put("extractmap", extractmapMap);
        logMap.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("opposite_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("pay_success_revise_1d", logMap);
    }

    /**
     * This registers 70 columns. The capacity of 70 rounds up to a table of 128 with a threshold
     * of 96, so filling it causes no resize.
     */
    private static void useraction_weekly() {
        Map logMap = new HashMap<String, HashMap>(70);
        logMap.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("yellow_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("weekly_score", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("dcsdkver", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("num", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("orange_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("high_stage", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("win_time", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("current_stage", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("current_num", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("curlottery", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("current_system", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("skill_num", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("targetnum", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("chest_reward", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("gem_num", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("stage_num", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("scence", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("sub_category", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("session", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("result", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("uid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("inv3", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("simcountry", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("chest_num", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("reward", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("issucess", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("blue_star_total", COLCHECK_STRINGFALSE_CMFALSE);
        HashMap extractmapMap = new HashMap<String, String>(3);
        extractmapMap.put("type", "map");
        extractmapMap.put("mandatory", "false");
        extractmapMap.put("clientmandatory", "false");
        logMap.put("extractmap", extractmapMap);
        logMap.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("moves", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("reward1", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("reward2", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("stage_stage", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("category", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("stage_mode", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("useraction_weekly", logMap);
    }

    /**
     * This registers 65 columns. The capacity of 65 rounds up to a table of 128 with a threshold
     * of 96, so filling it causes no resize.
     */
    private static void pay_return_1mon() {
        Map logMap = new HashMap<String, HashMap>(65);
        logMap.put("sub_platform", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("server_time", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("keyword_partition", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("client_appid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("payment_time", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("language", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("clientpixel", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("networktype", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("qpon", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("pay_amount_usd", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("clientsize", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("role_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("aaid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("pay_unit", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("clientdetail", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("keyword_level", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("state", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("payment_date", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("create_time", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("coins", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("qpamt", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("ip", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("idfa", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("equipment", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("goods_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("extend", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("vaid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("google_aid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("cds", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("user_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("dbid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("wifi_mac", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("order_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("keyword_server", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("dcsession_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("pay_date", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("clienttype", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("gid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("keyword_location", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("flag", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("locale", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("platform", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("mac", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("duration", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("browser", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("pay_type", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("udid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("lang", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("oaid", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("gameversion", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("client_time", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("clientversion", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("pay_amount", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("supplier_currency", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("time_zone", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("goods_detail", COLCHECK_STRINGFALSE_CMFALSE);
        HashMap extractmapMap = new HashMap<String, String>(3);
        extractmapMap.put("type", "map");
        extractmapMap.put("mandatory", "false");
        extractmapMap.put("clientmandatory", "false");
        logMap.put("extractmap", extractmapMap);
        logMap.put("carrier", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("state_info", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("ori_channel_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("imei", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("opposite_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("seq_id", COLCHECK_STRINGFALSE_CMFALSE);
        logMap.put("android_id", COLCHECK_STRINGFALSE_CMFALSE);
        schemaMap.put("pay_return_1mon", logMap);
    }

    /**
     * colprop is a type name such as "int" or "datetime", and col is the raw text value. The
     * result is false for an unknown type name, because extractType returns null.
     */
    private static boolean checkColType(String colprop, String col) {
        DataType type = extractType(colprop);
        if (type == null) {
            return false;
        } else {
            boolean result = true;
            switch (type) {
                case Bool: {
                    // The match is exact and case-sensitive, so "TRUE" or "1" fails.
                    if (!col.equals("true") && !col.equals("false")) {
                        result = false;
                    }
                    break;
                }
                case DateTime: {
                    if (!isValidDate(col)) {
                        result = false;
                    }
                    break;
                }
                case Double: {
                    try {
                        // parseDouble also accepts forms such as "1e3", "NaN" and "Infinity", and
                        // it ignores surrounding whitespace.
                        Double.parseDouble(col);
                    } catch (NumberFormatException exception) {
                        result = false;
                    }
                    break;
                }
                case Integer: {
                    try {
                        // The value must be a whole number within int range, so "3.0" and
                        // "3000000000" both fail.
                        Integer.parseInt(col);
                    } catch (NumberFormatException exception) {
                        result = false;
                    }
                    break;
                }
                // Any text is accepted as a string.
                case String: {
                    break;
                }
                default: {
                    result = false;
                    break;
                }
            }
            return result;
        }
    }

    /**
     * Bounds come from colprop written as "min-max" and are inclusive, so "1-100" accepts 1 and
     * 100 but rejects 0 and 101. coltype "int" selects integer parsing; any other coltype compares
     * as double. Call this only after checkColType has accepted col, since a non-numeric col
     * throws NumberFormatException here instead of returning false.
     */
    private static boolean checkColRange(String colprop, String col, String coltype) {
        boolean isint = false;
        if (coltype.equals("int")) {
            isint = true;
        } else {
            isint = false;
        }
        int intmin = 0;
        int intmax = 0;
        double doublemin = 0;
        double doublemax = 0;
        // The text before the first '-' is the minimum and the text after it is the maximum.
        String[] splitResult = colprop.split("-");
        if (isint) {
            intmin = Integer.parseInt(splitResult[0]);
            intmax = Integer.parseInt(splitResult[1]);
        } else {
            doublemin = Double.parseDouble(splitResult[0]);
            doublemax = Double.parseDouble(splitResult[1]);
        }
        if (isint) {
            int value = Integer.parseInt(col);
            if (value < intmin || value > intmax) {
                return false;
            }
        } else {
            double value = Double.parseDouble(col);
            if (value < doublemin || value > doublemax) {
                return false;
            }
        }
        return true;
    }

    /**
     * The constant names match java.lang types. They refer to this enum only as switch labels or
     * when qualified as DataType.X, so Integer.parseInt elsewhere in the class still means
     * java.lang.Integer.
     */
    enum DataType {
        DateTime,
        Integer,
        Double,
        Bool,
        String
    }

    /**
     * Returns null for any name other than the five listed. The match is case-sensitive, so "Int"
     * or "map" yields null.
     */
    private static DataType extractType(String typestr) {
        DataType type = null;
        if (typestr.equals("string")) {
            type = DataType.String;
        } else if (typestr.equals("int")) {
            type = DataType.Integer;
        } else if (typestr.equals("bool")) {
            type = DataType.Bool;
        } else if (typestr.equals("double")) {
            type = DataType.Double;
        } else if (typestr.equals("datetime")) {
            type = DataType.DateTime;
        }
        return type;
    }


    /**
     * This uses the shared format. parse(String) reads from the start of the text and does not
     * require all of it to be consumed, so a valid date followed by extra characters still counts
     * as valid.
     */
    static boolean isValidDate(String date) {
        boolean convertSuccess = true;
        try {
            format.parse(date);
        } catch (ParseException e) {
            convertSuccess = false;
        }
        return convertSuccess;
    }

    // Value checking is disabled: no error is ever reported.
    private static String checkLogValue(String log) {
        return null;
    }

    // Value checking is disabled: no error is ever reported.
    private static String checkLogValueExtractMap(String log) {
        return null;
    }
}

package com.misarel.gsp.android.dc;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class SchemaSdkJava {

    private static final SimpleDateFormat format;

    /**
     * This single descriptor instance is stored under almost every column of every log. Changing
     * its contents changes all of those columns at once.
     */
    private static final Map COLCHECK_STRINGFALSE_CMFALSE;

    /**
     * This maps a log name to its column map, and each column map maps a column name to its
     * descriptor. Each builder registers its log under its own method name, and running a builder
     * again replaces that entry.
     */
    private static Map schemaMap;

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
     * A new instance starts with success set to false and errorReason set to null until they are
     * assigned.
     */
    public static class PackageResponse {
        public String errorReason;
        public boolean success;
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

package com.misarel.gsp.android.dc;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SchemaSdkJava {

    /**
     * The initial capacity of 50 only sizes the table and does not limit how many mappings it may
     * hold.
     */
    private static final Map<String, String> ATTR_OLD_NEW_MAP = new HashMap<String, String>(50);
    private static int ATTR_OLD_NEW_MAP_SIZE;

    private static final Map<String, String> ACTYPE_OLD_NEW_MAP;
    private static int ACTYPE_OLD_NEW_MAP_SIZE;

    private static final Map COLCHECK_STRINGFALSE_CMFALSE;
    private static Map schemaMap;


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

}

/*
 * Turns an action code, a unique key and a map of attributes into a request map checked by
 * SchemaSdkJava. Attributes that isExistInSchema accepts for the mapped action type go into the
 * request directly. The rest are lowercased and packed as JSON under "extractmap". The request is
 * returned when checkRequest reports success, otherwise null.
 */
package com.misarel.gsp.android.dc;

import com.google.common.collect.Maps;

import java.util.Map;

import org.json.JSONObject;

public class SchemaValidator {

	/**
	 * Matches the characters stripped from each attribute value: double quote, apostrophe, comma,
	 * tab, pipe, colon, brackets, braces, &, ?, %, #, backslash, newline, carriage return, form
	 * feed and the control characters \001 to \003.
	 */
	public static final String ILLEGAL_CHARACTER_REG = "\"|,|\t|'|\\||\\n|\\001|\\r|\\f|\\002|\\003|:|\\[|\\]|\\{|\\}|&|\\?|%|#|\\\\";

	public static Map<String, String> validate(int act, String uniqKey, Map<String, String> attrs) {
        String ac_type = String.valueOf(act);
        String acType;
        if (act == 101) {
            acType = SchemaSdkJava.getNewAcTypeSplit(ac_type, attrs.get("category"));
        } else {
            acType = SchemaSdkJava.getNewAcType(ac_type);
        }

        Map<String, String> param = Maps.newHashMap();
        Map<String, String> extractmap = Maps.newHashMap();

        param.put("_ac_type", acType);
        param.put("_uniq_key", uniqKey);
        param.put("_user_id", attrs.get("_user_id"));

        // These reserved keys are removed from the caller's own map, after _user_id has been
        // copied, so the loop below does not treat them as ordinary attributes.
        attrs.remove("_ac_type");
        attrs.remove("_uniq_key");
        attrs.remove("_user_id");

        for (Map.Entry<String, String> entry : attrs.entrySet()) {
            String key = SchemaSdkJava.getNewAttr(entry.getKey());
            // Each value must be non-null, since replaceAll is called on it.
            String val = entry.getValue().replaceAll(ILLEGAL_CHARACTER_REG, "");
            if (SchemaSdkJava.isExistInSchema(acType, key)) {
                param.put(key, val);
            } else {
                extractmap.put(key.toLowerCase(), val);
            }
        }

        param.put("extractmap", new JSONObject(extractmap).toString());
        System.out.println("new _ac_type = " + param.get("_ac_type"));
        // Check request with schema sdk
        SchemaSdkJava.PackageResponse pg = SchemaSdkJava.checkRequest(param, extractmap);

        if (pg.success) {
            System.out.println("sdk return success");
            return param;
        }

        System.out.println("pg.errorReason = " + pg.errorReason);

        return null;
    }

}

/*
 * Recursively turns org.json trees into plain Java collections: JSONObject2Map and JSONArray2List
 * call each other, replacing each nested JSONObject with a HashMap and each nested JSONArray with
 * an ArrayList, while other values are kept as org.json returns them. A JSONException is logged,
 * and the partly filled result is returned rather than thrown.
 */
package com.misarel.android.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConvertUtil {
	static public Map<String, Object> JSONObject2Map(JSONObject json) {
		Map<String, Object> result = new HashMap<String, Object>();
		try {
			Iterator<String> keys = json.keys();

			while (keys.hasNext()) {
				String key = keys.next();
				Object value = json.get(key);
				if (value instanceof JSONObject) {
					value = JSONObject2Map((JSONObject) value);
				}
				// Runs after the object branch, but a value just turned into a Map can never match
				// here, so at most one conversion applies to each value.
				if (value instanceof JSONArray) {
					value = JSONArray2List((JSONArray) value);
				}
				result.put(key, value);
			}
		} catch (JSONException e) {
			Log.e(ConvertUtil.class.getName(), "parsing json error", e);
		}
		return result;
	}

	public static List<Object> JSONArray2List(JSONArray json) {
		List<Object> result = new ArrayList<Object>();
		try {
			for (int i = 0; i < json.length(); i++) {
				Object value = json.get(i);
				if (value instanceof JSONObject) {
					value = JSONObject2Map((JSONObject) value);
				}
				if (value instanceof JSONArray) {
					value = JSONArray2List((JSONArray) value);
				}
				result.add(value);
			}
		} catch (JSONException e) {
			Log.e(ConvertUtil.class.getName(), "parsing json error", e);
		}
		return result;
	}
}

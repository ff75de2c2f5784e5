package com.misarel.gsp.android.dc;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

// Constants, lookup tables and shared fields used for schema checks, illegal character handling and attribute name mapping.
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
	 * 50 is the initial capacity, not a size limit.
	 */
	private static final Map<String, String> ATTR_OLD_NEW_MAP =new HashMap(50);
	private static int ATTR_OLD_NEW_MAP_SIZE;
	private static final Map<String ,String> ACTYPE_OLD_NEW_MAP;

	private static int ACTYPE_OLD_NEW_MAP_SIZE;

	/**
	 * SimpleDateFormat holds mutable state, so threads sharing this instance must not use it at
	 * the same time.
	 */
	private static final SimpleDateFormat format;

	private static final Map COLCHECK_STRINGTRUE_CMTRUE;
	private static final Map COLCHECK_STRINGTRUE_CMFALSE;
	private static final Map COLCHECK_STRINGFALSE_CMTRUE;
	private static final Map COLCHECK_STRINGFALSE_CMFALSE;
	private static Map schemaMap;
}

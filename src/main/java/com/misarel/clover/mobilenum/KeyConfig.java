/*
 * Constants shared by the phone-number login code: configuration key strings and the integer
 * result codes that the SDK adapter sends to MobileNumberProxy.onResult, which routes them to
 * success, error or cancel callbacks.
 */
package com.misarel.clover.mobilenum;

public class KeyConfig {
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String SECRET_KEY = "SecretKey";
    public static final String TITLE_WORDS_KEY= "TitleWordsKey";
    public static final int RESULT_ID_OTHER = 4;
    public static final int RESULT_ID_START_AUTHPAGE_SUCCESS = 0;
    public static final int RESULT_ID_TOKEN_SUCCESS = 1;
    public static final int RESULT_ID_USER_CANCEL = 2;
    public static final int RESULT_ID_USER_SWITCH = 3;
    public static final int RESULT_ID_ERROR = -1;
    public static final int RESULT_CHECK_AUTH_ENV_FAIL = 6;
    public static final int RESULT_CHECK_AUTH_ENV_SUCCESS = 5;
    /**
     * Handled only in MobileNumberProxy.onResult, where it is treated as an error.
     */
    public static final int RESULT_ID_GOTO_SETTING = -9999;

}

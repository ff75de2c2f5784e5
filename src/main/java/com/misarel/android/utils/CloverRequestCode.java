/*
 * Gathers named integer request codes whose values all differ, so a handler receiving one of them
 * can tell which request it answers.
 */
package com.misarel.android.utils;

public final class CloverRequestCode {
    public static final int SelectImageFromPhotoAlum = 10000;
    public static final int REQUEST_LAUNCHSCREEN = 600001;
    public static final int REQUEST_OPEN_URL_IN_GAME = 500001;
    public static final int YOUKU_PLAYER_REQUEST = 400001;
    public static final int REQUEST_CODE_WRITE_SETTINGS = 800001;
    public static final int REQUEST_VERIFY_IDENTITY = 900001;
}

/*
 * Defines a single named integer result code constant.
 */
package com.misarel.android.utils;

public final class CloverResultCode {
    public static final int YOUKU_PLAYER_RESULT = 500001;
}

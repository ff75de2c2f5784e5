package com.misarel.gsp.android.utils;

import android.util.Log;

import java.io.RandomAccessFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SysUtils {
    private static final int MAX_COMMENT_FILEDS_COUNT = 10;
    private static final int MAX_COMMENT_FIELD_LENGTH = 100;
    private static final String LOG_TAG = SysUtils.class.getName();

    // 获取APK文件的注释信息
    public static String getZipComment(String dir, int maxCommentSize) {
        RandomAccessFile file = null;
        try {
            file = new RandomAccessFile(dir, "r");
            // Example: a 10,000-byte file with a maximum of 2048 seeks to 7952 and reads 2048
            // bytes.
            int fileLength = (int) file.length();
            int readLength = fileLength > maxCommentSize ? maxCommentSize : fileLength;
            int seekPos = fileLength - readLength;
            file.seek(seekPos);
            byte[] data = new byte[readLength];
            int totalRead = file.read(data);
            file.close();
            file = null;
            // 从尾部向前查找 ZIP 中央目录结束记录 (PK\5\6)
            for (int i = totalRead - 22; i >= 0; i--) {
                if (data[i] != 80 || data[i + 1] != 75 || data[i + 2] != 5 || data[i + 3] != 6) {
                    continue;
                }

                // Little-endian comment length at offset 20. The 0xff00 mask removes sign
                // extension from the byte; for example, bytes 0x10 0x00 give 16.
                int n = (data[i + 20] & 0xff) | ((data[i + 21] << 8) & 0xff00);
                // A signature is only accepted if its comment length reaches exactly to the end of
                // the file. This skips the same four bytes occurring inside the comment data.
                if (n != totalRead - i - 22) {
                    continue;
                }

                return new String(data, i + 22, n, "UTF-8");
            }

        } catch (Exception e) {
            Log.e(LOG_TAG, "apkComment error ...", e);
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        return null;
    }

    /**
     * Input is web-safe Base64 of text of the form "(a|b|c)", e.g. "(ch1|plat|sub|trk)" gives four
     * fields. Returns null if it does not match or decoding throws.
     */
    public static String[] splitApkCommentFields(String comment) {
        try {
            String commentTemp = StringUtils.webSafeBase64DecodeToString(comment);
            Log.i(LOG_TAG, "=====commentTemp:" + commentTemp);
            Pattern pattern = commentPattern;
            Matcher matcher = pattern.matcher(commentTemp);
            if (matcher.find()) {
                String fieldsString = matcher.group(1);
                // The limit of 11 keeps anything beyond ten fields in the eleventh element, which
                // the loop then nulls. Fields longer than 100 characters are nulled as well, so
                // callers can see null entries.
                String[] fields = fieldsString.split("\\|", MAX_COMMENT_FILEDS_COUNT + 1);
                for (int i = 0; i < fields.length; ++i) {
                    if (fields[i].length() > MAX_COMMENT_FIELD_LENGTH || i >= MAX_COMMENT_FILEDS_COUNT) {
                        Log.e(LOG_TAG, "comment length >" + MAX_COMMENT_FIELD_LENGTH + "  or item count >" + MAX_COMMENT_FILEDS_COUNT + " ,give it up ");
                        fields[i] = null;
                    }
                }
                return fields;
            } else {
                Log.i(LOG_TAG, "Comment format not correct: " + commentTemp);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "splitApkCommentFields failed :" + e);
        }
        return null;
    }

    static final Pattern commentPattern = Pattern.compile("^\\(([_0-9a-zA-Z\\-]*(\\|[_0-9a-zA-Z\\-]*)*)\\)$");
}

/*
 * Groups file chores: path checks, reads and writes through Apache Commons IO, MD5 hashing, checks
 * against an MD5 embedded in a file name, and choosing download directories. Writes go to a
 * sibling ".tmp" file that ensureRename then moves onto the target, so a failed write leaves the
 * old file untouched. checkFileMd5 uses explode to split the name on dots, and getFileMd5 with
 * toHexString to produce lowercase hex for the comparison.
 */
package com.misarel.android.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("UnusedDeclaration")
public class FileUtils {

    /**
     * When there is no '/', lastIndexOf gives -1 and the substring starts at 0, so the whole path
     * is returned; 'a/b/c.apk' gives 'c.apk'.
     */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static boolean fileExists(String filePath) {
        return new File(filePath).exists();
    }

    /**
     * Creates f along with any missing parents; an existing path passes, whether it is a folder or
     * a file.
     */
    public static void ensureFolder(File f) throws IOException {
        if (!f.exists()) {
            if (!f.mkdirs()) {
                throw new IOException("Unable to mkdirs for " + f.getAbsolutePath());
            }
        }
    }

    public static void ensureFolder(String f) throws IOException {
        ensureFolder(new File(f));
    }

    /**
     * Commons IO's overload without a charset decodes with the platform default charset.
     */
    public static String readFileToString(File file) throws IOException {
        return org.apache.commons.io.FileUtils.readFileToString(file);
    }

    public static String readFileToString(String path) throws IOException {
        return readFileToString(new File(path));
    }

    public static byte[] readFileToBytes(File file) throws IOException {
        return org.apache.commons.io.FileUtils.readFileToByteArray(file);
    }

    public static byte[] readFileToBytes(String path) throws IOException {
        return readFileToBytes(new File(path));
    }

    /**
     * Stages the content in path + ".tmp", so 'cfg.json' is written as 'cfg.json.tmp' and then
     * renamed over the target.
     */
    public static void writeStringToFile(File file, String content) throws IOException {
        File tmp = new File(file.getAbsolutePath() + ".tmp");
        org.apache.commons.io.FileUtils.writeStringToFile(tmp, content);
        ensureRename(tmp, file);
    }

    public static void writeBytesToFile(File file, byte[] data) throws IOException {
        File tmp = new File(file.getAbsolutePath() + ".tmp");
        org.apache.commons.io.FileUtils.writeByteArrayToFile(tmp, data);
        ensureRename(tmp, file);
    }

    /**
     * renameTo can fail when dest already exists on some file systems, so on failure dest is
     * deleted and the rename is tried once more. If that retry fails, the method throws, src is
     * kept, and dest is already gone.
     */
    public static void ensureRename(File src, File dest) throws IOException {
        if (!src.renameTo(dest)) {
            dest.delete();
            if (!src.renameTo(dest)) {
                throw new IOException("rename " + src + " to " + dest + " fail");
            }
        }
    }

    /**
     * The result of delete is ignored, so a failed delete passes without notice.
     */
    public static void delete(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Each byte becomes two lowercase hex chars, high nibble first; masking with 0xF after the
     * shift drops sign-extension, so the byte 0xA3 gives "a3".
     */
    public static String toHexString(byte[] data) {
        char[] result = new char[data.length << 1];

        int j = 0;
        for (byte b : data) {
            result[j++] = toHexChar(b >> 4 & 0xF);
            result[j++] = toHexChar(b & 0xF);
        }

        return new String(result);
    }

    static char toHexChar(int value) {
        // Maps 0–9 to '0'–'9' and 10–15 to 'a'–'f'; for example, 11 gives 'b'.
        return (char) (value > 9 ? value - 10 + 'a' : value + '0');
    }

    /**
     * Feeds the file to the digest in 4096-byte chunks and closes the stream in finally even when
     * reading throws; the result is 32 lowercase hex characters.
     */
    public static String getFileMd5(File file) throws NoSuchAlgorithmException, IOException {
        MessageDigest mDigest = MessageDigest.getInstance("MD5");
        FileInputStream fis = new FileInputStream(file);
        try {
            byte[] data = new byte[4096];
            int size;
            while ((size = fis.read(data)) > 0) {
                mDigest.update(data, 0, size);
            }
        } finally {
            fis.close();
        }
        byte[] digest = mDigest.digest();
        return toHexString(digest);
    }

    /**
     * Splits on every occurrence of sep and keeps empty parts, resuming the search one character
     * after each match; explode(".", "a..b") gives ["a", "", "b"], and a string without sep gives
     * a single element.
     */
    public static List<String> explode(String sep, String str) {
        List<String> result = new ArrayList<String>();
        int begin = 0;
        for (; ; ) {
            int index = str.indexOf(sep, begin);
            if (index < 0) break;
            String part = str.substring(begin, index);
            result.add(part);
            begin = index + 1;
        }
        String part = str.substring(begin);
        result.add(part);
        return result;
    }


    /**
     * Compares the file's MD5 with the name token minusIndex places from the end; "pkg.<md5>.apk"
     * splits into 3 tokens, and minusIndex 2 picks index 1. Names with fewer tokens than
     * minusIndex return false before any hashing.
     */
    static boolean checkFileMd5(File file, int minusIndex) throws NoSuchAlgorithmException, IOException {
        List<String> tokens = explode(".", file.getName());
        if (tokens.size() < minusIndex) return false;
        String specifiedMd5 = tokens.get(tokens.size() - minusIndex);
        String realMd5 = getFileMd5(file);
        return specifiedMd5.equalsIgnoreCase(realMd5);
    }

    /**
     * Fits names shaped "name.<md5>.ext".
     */
    public static boolean checkFileMd5(File file) throws NoSuchAlgorithmException, IOException {
        return checkFileMd5(file, 2);
    }

    /**
     * Fits names carrying one more suffix, "name.<md5>.ext.tmp", which split into 4 tokens, so
     * index 4 − 3 = 1 holds the MD5.
     */
    public static boolean checkTmpFileMd5(File tmpFile) throws NoSuchAlgorithmException, IOException {
        return checkFileMd5(tmpFile, 3);
    }

    /**
     * Prefers the app's external files directory and falls back to internal storage when
     * getExternalFilesDir returns null, as it does when shared storage is unavailable.
     */
    public static String getDownloadPath(Context context){
        String apkPath ;
        File file = context.getExternalFilesDir(null);
        if (file != null) {
            apkPath = file.getAbsolutePath();
        }else {
            apkPath = context.getFilesDir().getAbsolutePath();
        }

        return apkPath;
    }


    /**
     * Like getDownloadPath, but tries the public Downloads directory before internal storage and
     * creates it if missing; the result of mkdirs is not checked.
     */
    public static String getApkDownloadPath(Context context){

        String apkPath ;
        File file = context.getExternalFilesDir(null);
        if (file != null) {
            apkPath = file.getAbsolutePath();
            android.util.Log.d("FileUtils" ,"external apk_path===== " + apkPath);
        } else {

            File pubFile =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (pubFile != null) {
                if (!pubFile.exists()) {
                    pubFile.mkdirs();
                }
                apkPath = pubFile.getAbsolutePath();
                android.util.Log.d("FileUtils" ,"public external apk_path===== " + apkPath);
            } else {
                apkPath = context.getFilesDir().getAbsolutePath();
                android.util.Log.d("FileUtils" ,"external apk_path===== " + apkPath);
            }
        }
        return apkPath;
    }

    /**
     * Returns renameTo's result; exceptions, such as a null name, are printed and reported as
     * false.
     */
    public static boolean renameFile(String oldName, String newName){
        
        try {
            File oldFile = new File(oldName);
            File newFile = new File(newName);
            return oldFile.renameTo(newFile);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Unlike fileExists, a null path yields false instead of throwing.
     */
    public static boolean isExist(String filePath) {
        try {
            File f = new File(filePath);
            return f.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}

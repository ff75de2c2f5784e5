/*
 * Returns a device identifier for a given uid, held in a static map that is loaded from a
 * serialized file on the first call and written back whenever an entry changes. With
 * external-storage read permission the whole map comes from a hidden file on shared storage;
 * without it a single string is read from the app cache directory and filed under the uid passed
 * on that first call. On API 25 and below the system android_id setting overrides the stored value
 * on that first load, while newer versions keep a stored value. If nothing usable results, a
 * random value is generated and saved.
 */
package com.misarel.android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import com.misarel.gsp.android.BasicEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class AndroidIdUtils implements Serializable {
    private static final String FILE_PATH = Environment.getExternalStorageDirectory().getPath() + "/.sys/.device";
    /**
     * Set lazily on the first getAndroidId call; updateAndroidId reads it, so it must run after
     * getAndroidId has filled it in.
     */
    private static String CACHE_ANDROIDID_FILE_PATH = null;
    private static final long serialVersionUID = 1L;
    private static final String TAG = AndroidIdUtils.class.getName();
    /**
     * Null until the first getAndroidId call. Once set it is never reloaded from disk, so later
     * calls only consult memory.
     */
    private static Map<String, String> androidIdMap;

    /**
     * Null-safe comparison: two nulls are equal, and a null never equals a non-null string.
     */
    public static boolean equals(String a, String b) {
        return (a == null && b == null) || (a != null && a.equals(b));
    }

    /**
     * Synchronized on the class because all the static state is read and written here and in
     * updateAndroidId without other locking.
     */
    public synchronized static String getAndroidId(Context context, String uid) {
        if (CACHE_ANDROIDID_FILE_PATH == null) {
            CACHE_ANDROIDID_FILE_PATH = context.getCacheDir().getPath() + "/id_cache";
        }
        String androidId = null;
        if (androidIdMap == null) {
            // The read permission decides the source: the shared file holding a whole map, or the
            // private cache file holding one string.
            if (BasicEnvironment.getInstance().getApplication().getPackageManager().checkPermission(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    BasicEnvironment.getInstance().getApplication().getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                File file = new File(FILE_PATH);
                if (file.exists()) {
                    try {
                        ObjectInputStream objectInputStream = openObjectInputStream(file);
                        try {
                            // The cast is unchecked; openObjectInputStream only lets HashMap and
                            // String classes through, and any failure leaves the map null.
                            androidIdMap = (Map<String, String>) objectInputStream.readObject();
                        } finally {
                            objectInputStream.close();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "AndroidIdUtils read file error!", e);
                    }
                }
            } else {
                Log.e(TAG, "no permission READ_EXTERNAL_STORAGE, CACHE_ANDROIDID_FILE_PATH=" + CACHE_ANDROIDID_FILE_PATH);
                File file = new File(CACHE_ANDROIDID_FILE_PATH);
                if (file.exists()) {
                    try {
                        ObjectInputStream objectInputStream = openObjectInputStream(file);
                        try {
                            // The cache file stores one bare string, so it is bound to whatever
                            // uid this first call supplies.
                            String androidId1 = (String) objectInputStream.readObject();
                            androidIdMap = new HashMap<String, String>();
                            androidIdMap.put(uid, androidId1);
                            Log.e(TAG, "CACHE_ANDROIDID_FILE_PATH androidId=" + androidId1);
                        } finally {
                            objectInputStream.close();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "AndroidIdUtils read CACHE_ANDROIDID_FILE_PATH error!", e);
                    }
                }
            }
            // An empty map is installed when no file could be read, so later calls skip the disk
            // and take the in-memory branch.
            if (androidIdMap == null) {
                androidIdMap = new HashMap<String, String>();
            }
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                androidId = Settings.System.getString(context.getContentResolver(), "android_id");
                // Persists only on change, e.g. a stored null against a system value triggers a
                // write, while identical values do not.
                if (!equals(androidIdMap.get(uid), androidId)) {
                    updateAndroidId(uid, androidId);
                }
            } else if (androidIdMap.get(uid) == null) {
                androidId = Settings.System.getString(context.getContentResolver(), "android_id");
                updateAndroidId(uid, androidId);
            } else {
                androidId = androidIdMap.get(uid);
            }
        } else {
            // After the first load a uid never seen before yields null here and falls through to
            // generation below.
            androidId = androidIdMap.get(uid);
        }
        // Empty strings and "0" are treated the same as a missing value.
        if (androidId == null || "".equals(androidId) || "0".equals(androidId)) {
            Log.d(TAG, "generate local androidId");
            int len = 4;
            StringBuilder sb = new StringBuilder(len);
            String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            SecureRandom rnd = new SecureRandom();

            for (int i = 0; i < len; i++)
                sb.append(chars.charAt(rnd.nextInt(chars.length())));
            // The result is four random alphanumerics followed by the millisecond clock, e.g. 4
            // letters plus a 13-digit count gives 17 characters.
            androidId = sb.toString() + System.currentTimeMillis();
            Log.d(TAG, "androidId=" + androidId);
            updateAndroidId(uid, androidId);
        }

        return androidId;
    }

    /**
     * If the ObjectInputStream constructor fails while reading the stream header, the underlying
     * file stream is closed before rethrowing; on success the caller owns and must close the
     * returned stream.
     */
    private static ObjectInputStream openObjectInputStream(File file) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
        return new ObjectInputStream(fileInputStream) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                String name = desc.getName();
                // Only HashMap and String descriptors resolve; anything else raises
                // InvalidClassException, which the callers catch and log.
                if (!HashMap.class.getName().equals(name) && !String.class.getName().equals(name)) {
                    throw new InvalidClassException(name, "Unexpected serialized class");
                }
                return super.resolveClass(desc);
            }
        };
        } catch (IOException e) {
            fileInputStream.close();
            throw e;
        }
    }

    /**
     * The in-memory map is updated before any disk access, so the new value is still returned from
     * memory even when the write fails.
     */
    private static void updateAndroidId(String uid, String androidId) {
        androidIdMap.put(uid, androidId);
        try {
            if (BasicEnvironment.getInstance().getApplication().getPackageManager().checkPermission(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    BasicEnvironment.getInstance().getApplication().getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                File file = new File(FILE_PATH);
                if (!file.exists()) {
                    // Parent directories are created so the FileOutputStream can open the file.
                    file.getParentFile().mkdirs();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(FILE_PATH);
                try {
                    ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
                    // The whole map is rewritten each time, replacing the previous file contents.
                    objectOutputStream.writeObject(androidIdMap);
                    objectOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            } else {
                Log.e(TAG, "updateAndroidId no permission READ_EXTERNAL_STORAGE, CACHE_ANDROIDID_FILE_PATH=" + CACHE_ANDROIDID_FILE_PATH);
                File file = new File(CACHE_ANDROIDID_FILE_PATH);
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                }
                Log.e(TAG, "updateAndroidId CACHE_ANDROIDID_FILE_PATH write androidId=" + androidId);
                FileOutputStream fileOutputStream = new FileOutputStream(CACHE_ANDROIDID_FILE_PATH);
                try {
                    ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
                    // Only this uid's string is written, replacing whatever the cache file held
                    // before.
                    objectOutputStream.writeObject(androidId);
                    objectOutputStream.close();
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "AndroidIdUtils write file error!", e);
        }
    }
}

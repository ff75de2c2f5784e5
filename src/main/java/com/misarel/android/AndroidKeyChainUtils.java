/*
 * Keeps string values under category-prefixed keys in a static map that is loaded lazily from a
 * serialized file on shared external storage and fully rewritten after each change. Every public
 * method is synchronized on the class and first calls initializeData, then reads or edits the map.
 * Without read permission the map starts empty; without write permission changes stay in memory
 * only. The overloads without a Context pass MainActivityHolder.ACTIVITY along.
 */
package com.misarel.android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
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
import java.util.HashMap;
import java.util.Map;

public class AndroidKeyChainUtils implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String TAG = AndroidKeyChainUtils.class.getName();

    private static final String FILE_PATH = Environment.getExternalStorageDirectory().getPath() + "/.sys/.keychain";
    /**
     * Null until the first get or set call.
     */
    private static Map<String, String> androidData;

    private static ObjectInputStream openObjectInputStream(File file) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
        return new ObjectInputStream(fileInputStream) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                String name = desc.getName();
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
     * Loads at most once: a missing file, no read permission or a read error all leave an empty
     * map that is never retried.
     */
    private static void initializeData() {
        if (androidData == null) {
            if (BasicEnvironment.getInstance().getApplication().getPackageManager().checkPermission(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    BasicEnvironment.getInstance().getApplication().getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                File file = new File(FILE_PATH);
                if (file.exists()) {
                    try {
                        // The try-with-resources closes the stream even if readObject throws.
                        try (ObjectInputStream objectInputStream = openObjectInputStream(file)) {
                            androidData = (Map<String, String>) objectInputStream.readObject();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "AndroidIdUtils read file error!", e);
                    }
                }
            }
            if (androidData == null) {
                androidData = new HashMap<String, String>();
            }
        }
    }

    /**
     * Writes the entire map; with no write permission it silently does nothing.
     */
    private static void updateKeyChain() {
        try {
            if (BasicEnvironment.getInstance().getApplication().getPackageManager().checkPermission(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    BasicEnvironment.getInstance().getApplication().getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                File file = new File(FILE_PATH);
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                }
                try (FileOutputStream fileOutputStream = new FileOutputStream(FILE_PATH);
                     ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream)) {
                    objectOutputStream.writeObject(androidData);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "AndroidKeyChainUtils write file error!", e);
        }
    }

    public synchronized static void setKeyChain(String category, String key, String value) {
        setKeyChain(MainActivityHolder.ACTIVITY, category, key, value);
    }

    public synchronized  static void setKeyChain(Context context, String category, String key, String value) {
        // A null or empty key makes the call a no-op, with no write to disk.
        if (key != null && !"".equals(key)) {
            // Composite key, e.g. category "user" and key "token" become "user_token"; a null
            // category becomes "null_token", and "a_b"+"c" collides with "a"+"b_c".
            key = category + "_" + key;
            initializeData();
            if (androidData.containsKey(key)) {
                androidData.remove(key);
            }
            // Passing a null value deletes the entry, since the old one was just removed.
            if (value != null) {
                androidData.put(key, value);
            }
            // Saved after every set, even when the value is unchanged.
            updateKeyChain();
        }
    }

    public synchronized static String getKeyChain(String category, String key) {
        return getKeyChain(MainActivityHolder.ACTIVITY, category, key, null);
    }

    public synchronized static String getKeyChain(String category, String key, String defaultValue) {
        return getKeyChain(MainActivityHolder.ACTIVITY, category, key, defaultValue);
    }

    public synchronized static String getKeyChain(Context context, String category, String key) {
        return getKeyChain(context, category, key, null);
    }

    public synchronized static String getKeyChain(Context context, String category, String key, String defaultValue) {
        if (key != null && !"".equals(key)) {
            key = category + "_" + key;
            initializeData();
            // containsKey separates a stored entry from an absent one, since setKeyChain never
            // stores a null value.
            if (androidData.containsKey(key)) {
                return androidData.get(key);
            }
        }
        // Returned for a null or empty key and for a key not in the map.
        return defaultValue;
    }
}

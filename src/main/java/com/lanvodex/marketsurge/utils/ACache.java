package com.lanvodex.marketsurge.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A small disk cache in the app's cache directory, one file per key. A value put with a save time
 * reads as absent once that many seconds have passed, and its file is then deleted.
 */
public class ACache {

    private static final String CACHE_DIR = "ACache";
    private static final long NO_EXPIRY = 0;
    private static ACache sInstance;

    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
    }

    public static synchronized ACache get(Context context) {
        if (sInstance == null) {
            sInstance = new ACache(new File(context.getCacheDir(), CACHE_DIR));
        }
        return sInstance;
    }

    public void put(String key, String value) {
        write(key, value, NO_EXPIRY);
    }

    /**
     * @param saveTime seconds the value stays readable
     */
    public void put(String key, String value, int saveTime) {
        write(key, value, System.currentTimeMillis() + saveTime * 1000L);
    }

    public void put(String key, Serializable value) {
        write(key, value, NO_EXPIRY);
    }

    public String getAsString(String key) {
        Object value = read(key);
        return value instanceof String ? (String) value : null;
    }

    public Object getAsObject(String key) {
        return read(key);
    }

    public synchronized boolean remove(String key) {
        return fileFor(key).delete();
    }

    private File fileFor(String key) {
        return new File(mCacheDir, String.valueOf(key.hashCode()));
    }

    private synchronized void write(String key, Serializable value, long expiresAt) {
        // The cache directory may have been cleared since the last write.
        mCacheDir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileFor(key)))) {
            out.writeLong(expiresAt);
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private synchronized Object read(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            long expiresAt = in.readLong();
            if (expiresAt != NO_EXPIRY && System.currentTimeMillis() > expiresAt) {
                file.delete();
                return null;
            }
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}

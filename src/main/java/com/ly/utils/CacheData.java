/*
 * Stores Serializable objects by key as files in a cache_data folder under the app's private files
 * directory and keeps a soft in-memory copy in the shared SoftCache. Reads try the memory copy
 * first, then fall back to the file and refill memory. Writes go to the file first and then to
 * memory. Every public method is synchronized on the single instance.
 */
package com.ly.utils;

import com.ly.base.MyBaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 按键保存对象: 写到应用私有目录的文件里, 读过的在 SoftCache 中留一份.
 * 清理缓存(clear)只丢掉内存中的副本, 文件还在.
 */
public class CacheData {

    /**
     * 登录状态(MyUserState)的键
     */
    public static final String UserState = "UserState";

    private static final CacheData instance = new CacheData();

    public static CacheData getInstance() {
        return instance;
    }

    private static String memoryKey(String key) {
        // The prefix keeps these entries apart from other keys in the shared SoftCache.
        return "CacheData:" + key;
    }

    private File file(String key) {
        File dir = new File(MyBaseApplication.getContext().getFilesDir(), "cache_data");
        dir.mkdirs();
        // Hashing the key turns any string into a valid file name; the folder is created on each
        // call.
        return new File(dir, MD5.md5(key));
    }

    /**
     * @param fromFile true 时不用内存中的副本, 重新从文件读
     * @return 没有保存过或读取失败时返回 null
     */
    public synchronized <T> T getCacheData(String key, boolean fromFile, Class<T> cls) {
        // fromFile skips the memory lookup, and a soft copy that has already been collected also
        // falls through to the file.
        Object data = fromFile ? null : SoftCache.getInstance().get(memoryKey(key));
        if (data == null) {
            File file = file(key);
            if (!file.exists()) {
                return null;
            }
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                data = in.readObject();
            } catch (Exception e) {
                Logger.errord(true, "CacheData read " + key + ":" + e);
                return null;
            }
            SoftCache.getInstance().put(memoryKey(key), data);
        }
        // A stored object of another type yields null rather than a ClassCastException.
        return cls.isInstance(data) ? cls.cast(data) : null;
    }

    public synchronized void putCacheData(String key, Serializable data) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(data);
        } catch (Exception e) {
            // The memory copy is updated only after a successful write.
            throw new IllegalStateException("CacheData write " + key, e);
        }
        SoftCache.getInstance().put(memoryKey(key), data);
    }

    public synchronized void removeCacheData(String key) {
        // The result of delete is ignored, so removing a key that was never saved does nothing.
        file(key).delete();
        SoftCache.getInstance().remove(memoryKey(key));
    }

    /**
     * 丢掉内存中的副本
     */
    public synchronized void clear() {
        SoftCache.getInstance().clearCache();
    }
}

/*
 * Process-wide map from strings to soft references, guarded by the instance lock, so the garbage
 * collector may drop values when memory runs low.
 */
package com.ly.utils;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 内存缓存, 用软引用保存, 内存不足时可被回收
 */
public class SoftCache {

    private static final SoftCache instance = new SoftCache();

    private final Map<String, SoftReference<Object>> cache = new HashMap<String, SoftReference<Object>>();

    public static SoftCache getInstance() {
        return instance;
    }

    public synchronized void put(String key, Object value) {
        // Putting an existing key replaces its reference; a null value then reads back as null,
        // like a missing key.
        cache.put(key, new SoftReference<Object>(value));
    }

    /**
     * 没有或已被回收时返回 null
     */
    public synchronized Object get(String key) {
        SoftReference<Object> ref = cache.get(key);
        // A collected value leaves its entry in the map; get just returns null for it.
        return ref == null ? null : ref.get();
    }

    public synchronized void remove(String key) {
        cache.remove(key);
    }

    public synchronized void clearCache() {
        cache.clear();
    }
}

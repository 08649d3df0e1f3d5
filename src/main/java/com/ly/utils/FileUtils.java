/*
 * Stores response text as UTF-8 files in a cache_obj folder under the app cache directory, each
 * named by the MD5 of its key, and reports or clears cache usage. VolleyRequest writes through
 * saveCacheObj and reads through readCacheObj. Write and read failures are only logged, and a
 * failed read returns null.
 */
package com.ly.utils;

import com.ly.base.MyBaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 缓存文件: 网络响应缓存在应用缓存目录的 cache_obj 下, 文件名是键的 MD5
 */
public class FileUtils {

    private static File cacheObjDir() {
        File dir = new File(MyBaseApplication.getContext().getCacheDir(), "cache_obj");
        // mkdirs runs on every call, so the folder exists before any file in it is opened.
        dir.mkdirs();
        return dir;
    }

    public static void saveCacheObj(String key, String text) {
        try (OutputStream out = new FileOutputStream(new File(cacheObjDir(), MD5.md5(key)))) {
            out.write(text.getBytes("UTF-8"));
        } catch (IOException e) {
            Logger.errord(true, "saveCacheObj:" + e);
        }
    }

    /**
     * 没有缓存时返回 null
     */
    public static String readCacheObj(String key) {
        File file = new File(cacheObjDir(), MD5.md5(key));
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int n = 0;
            // read may return fewer bytes than asked for, so it loops until the buffer is full or
            // the stream ends; if the stream ends early, only the n bytes read are decoded.
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            return new String(data, 0, n, "UTF-8");
        } catch (IOException e) {
            Logger.errord(true, "readCacheObj:" + e);
            return null;
        }
    }

    /**
     * 应用缓存目录(含图片、网络缓存)的总大小, 单位 KB
     */
    public static double getAllCacheFileSise() {
        // Counts every file under the cache directory, not only cache_obj; for example 3072 bytes
        // gives 3.0.
        return size(MyBaseApplication.getContext().getCacheDir()) / 1024.0;
    }

    /**
     * Recurses into folders; listFiles returns null for a folder it cannot list, which then counts
     * as 0.
     */
    private static long size(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += size(f);
            }
        }
        return size;
    }

    /**
     * 删除网络响应缓存
     */
    public static void clearCache_obj() {
        // Removes only the files directly inside cache_obj; the folder itself stays.
        File[] files = cacheObjDir().listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}

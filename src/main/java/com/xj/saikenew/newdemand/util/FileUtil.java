/*
 * Measures file and folder sizes on disk and formats a byte count as text. getFolderSize walks a
 * directory recursively and adds up getFileSize for each plain file, and getFolderLong passes that
 * total to setFileSize.
 */
package com.xj.saikenew.newdemand.util;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;

public class FileUtil {
    public static String getFolderLong(String folderPath) throws Exception {
        long leng = getFolderSize(folderPath);
        return setFileSize(leng);
    }

    public static long getFolderSize(String folderPath) throws Exception {
        File file = new File(folderPath);
        if (file.isDirectory()) {
            long size = 0;
            File[] children = file.listFiles();
            // listFiles returns null for a folder it cannot list, which then counts as zero bytes.
            if (children != null) {
                for (File child : children) {
                    size += getFolderSize(child.getPath());
                }
            }
            return size;
        }
        return getFileSize(file);
    }

    public static long getFileSize(File f) throws Exception {
        long size = 0;
        // A null file, or a path that does not exist, is reported as zero bytes.
        if (f == null) {
            return 0;
        }

        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            try {
                // The size is taken from available() on a fresh stream, and the stream is closed
                // even if that call throws.
                size = fis.available();
            } finally {
                fis.close();
            }
        }
        return size;
    }

    public static String setFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("###.##");
        String fileSizeString = "";
        float value = 0.0f;

        // Under one megabyte the value is shown in KB, otherwise in M, with at most two decimals:
        // 1536 bytes gives "1.5KB", 3145728 gives "3M", and 0 gives "0KB".
        if ((float) fileS / (1024 * 1024) < 1) {
            value = ((float) fileS / 1024);
            fileSizeString = df.format(((Float) value).doubleValue()) + "KB";
        } else {
            value = ((float) fileS / (1024 * 1024));
            fileSizeString = df.format(((Float) value).doubleValue()) + "M";
        }
        return fileSizeString;
    }
}

/*
 * Appends timestamped text to per-name, per-day log files under a root folder on external storage,
 * off the caller's thread. The public entry point strips colons from the name, optionally echoes
 * the text to the console log, and queues a task on a lazily created singleton's executor. That
 * task checks the write switch and the card state, builds the day's file name, deletes that name's
 * old files, then appends the entry. The root folder is static shared state that each queued write
 * reads when it runs.
 */
package com.ixlario.base.utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class FileLogUtil {

    private static final String TAG = "FileLogUtil";
    private static String ROOT_FOLDER = "malata/crash";
    private static final String OLD_LOG_FILE_EXTENSION = "log";
    private static final String DEFAULT_LOG_FILE_EXTENSION = "txt";

    private static boolean isWriteLog = true; // 是否写入sd卡
    private static volatile FileLogUtil INSTANCE;

    private BlockingQueue<Runnable> writeLogBlock;
    private ThreadPoolExecutor writeLogExecutor;

    private FileLogUtil() {
        writeLogBlock = new LinkedBlockingQueue<Runnable>();
        // With an unbounded queue the pool never grows past its one core thread, so queued writes
        // run one at a time in submission order.
        writeLogExecutor = new ThreadPoolExecutor(1, Integer.MAX_VALUE, 120, TimeUnit.SECONDS, writeLogBlock);
    }

    public static void setRootFolder(String rootFolder) {
        // Each queued write reads this when it runs, so a change also affects writes already
        // queued.
        ROOT_FOLDER = rootFolder;
    }

    public static FileLogUtil getInstant() {
        // Double-checked locking relies on INSTANCE being volatile so other threads see a fully
        // built object.
        if (null == INSTANCE) {
            synchronized (FileLogUtil.class) {
                if (null == INSTANCE) {
                    INSTANCE = new FileLogUtil();
                }
            }
        }
        return INSTANCE;
    }

    private ThreadPoolExecutor getWriteLogExecutor() {
        // Replaces a pool that is shut down or terminating so a later write is not rejected.
        if (writeLogExecutor == null || writeLogExecutor.isShutdown() || writeLogExecutor.isTerminated() || writeLogExecutor.isTerminating()) {
            writeLogBlock = new LinkedBlockingQueue<>();
            writeLogExecutor = new ThreadPoolExecutor(1, Integer.MAX_VALUE, 30, TimeUnit.SECONDS, writeLogBlock);
        }
        return writeLogExecutor;
    }

    /**
     *
     * @param logFileName 文件名
     * @param logText 文件内容
     * @param printLog 是否写入log日志
     */
    public static void writeLogtoSdcard(String logFileName, final String logText, final boolean... printLog) {
        // The cleaned name is used both as the console tag and as part of the file name.
        final String willLogFileName = logFileName.replaceAll(":", "");
        if (printLog.length > 0 && printLog[0]) {
            Log.v(willLogFileName, logText);
        }
        // Only the file write is deferred; the console echo above already ran on the caller's
        // thread.
        getInstant().getWriteLogExecutor().execute(new Runnable() {
            @Override
            public void run() {
                realWriteLog(willLogFileName, logText, printLog);
            }
        });
    }

    private static void realWriteLog(String logFileName, String logText, boolean... printLog) {
        if (!isWriteLog) {
            return;
        }

        if (!FileUtil.XAndroidFileUtil.isSdcardMounted()) {
            return;
        }
        String date = DateTimeUtil.getNowTime("yyyy-MM-dd");
        // For example, name "crash" gives base name "crash(yyyy-MM-dd)" with today's date, so each
        // day starts a new file.
        String willLogFileName = key(logFileName, date);
        // Pruning runs before every append and uses the bare name so the filter matches all of
        // that name's daily files.
        cleanLogBeforeOneWeek(logFileName);
        beginWriteLog(willLogFileName, DateTimeUtil.getTime() + "    " + logText);
    }

    private static void beginWriteLog(String fileName, String logString) {
        File folder = FileUtil.XAndroidFileUtil.getFolders(ROOT_FOLDER);
        if (folder == null) {
            return;
        }

        BufferedWriter writer = null;
        try {
            File newLogFile = null;
            if (folder != null) {
                newLogFile = new File(folder, fileName + "." + DEFAULT_LOG_FILE_EXTENSION);
            }

            if (newLogFile != null) {
                // Append mode keeps earlier entries of the same day; each entry is followed by
                // "\n" and then a line separator.
                FileWriter fw = new FileWriter(newLogFile, true);
                writer = new BufferedWriter(fw);
                writer.write(logString);
                writer.write("\n");
                writer.newLine();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static void cleanLogBeforeOneWeek(String fileName) {
        File folder = FileUtil.XAndroidFileUtil.getFolders(ROOT_FOLDER);
        if (folder == null) {
            return;
        }

        LogFilenameFilter logFilenameFilter = new LogFilenameFilter(fileName);
        File[] files = folder.listFiles(logFilenameFilter);
        int fileLength = (files == null) ? 0 : files.length;
        if (fileLength > 0) {
            String currentData = DateTimeUtil.getNowTime("yyyy-MM-dd");
            for (int i = 0; i < fileLength; i++) {
                String date = StringUtil.getDate(files[i].getName());
                // A file is deleted when the date helper reports its parsed date is not within 6
                // days of today.
                boolean computeTwoDaysWithInSpecified = DateTimeUtil.computeTwoDaysWithInSpecified(date, currentData, 6);
                if (!computeTwoDaysWithInSpecified) {
                    if (files[i].exists()) {
                        files[i].delete();
                    }
                }
            }
        }
    }

    // Log file base name: "name(date)" or just the date when no name is given
    private static String key(String logFileName, String date) {
        if (logFileName != null) {
            return logFileName + "(" + date + ")";
        } else {
            return date;
        }
    }

    public void shutdownAndAwaitTermination() {
        // Clearing the singleton makes the next write build a fresh instance; shutdown lets queued
        // writes finish, but this method returns without waiting for them.
        synchronized (FileLogUtil.class) {
            INSTANCE = null;
        }
        if (writeLogExecutor != null) {
            writeLogExecutor.purge();
            writeLogExecutor.shutdown();
        }
    }

    private static class LogFilenameFilter implements FilenameFilter {
        private String fileTag;

        private LogFilenameFilter(String fileTag) {
            this.fileTag = fileTag;
        }

        @Override
        public boolean accept(File dir, String filename) {
            if (fileTag != null) {
                // The "(" after the tag keeps a tag like "net" from also matching files named for
                // "network".
                return filename.startsWith(fileTag + "(");
            } else {
                return isOnlyDate(filename);
            }
        }

        private boolean isOnlyDate(String filename) {
            // Accepts date-only names with either the current or the older extension, optionally
            // preceded by repeats of a literal prefix.
            String regex = "(txtw)*(\\d{4}-\\d{1,2}-\\d{1,2})(\\." + DEFAULT_LOG_FILE_EXTENSION + "|\\." + OLD_LOG_FILE_EXTENSION + ")";
            return Pattern.matches(regex, filename);
        }
    }
}

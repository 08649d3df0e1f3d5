/*
 * Builds read-only SQLite databases from SQL scripts shipped in assets, and caches open handles by
 * name. initManager must run once before getManager returns a manager. getDatabase then reuses a
 * handle that is still open, or opens the existing file. If there is no file, it first runs
 * create, which executes the script in one transaction into a temporary file and renames it into
 * place. closeDatabase drops a handle, so the next getDatabase reopens the file.
 */
package com.ly.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 随应用发布的只读库: assets 下的 "库名.sql" 第一次使用时建成应用 databases 目录下的库文件, 之后直接打开
 */
public class AssetsDatabaseManager {

    private static AssetsDatabaseManager manager;

    private final Context context;
    private final Map<String, SQLiteDatabase> databases = new HashMap<String, SQLiteDatabase>();

    private AssetsDatabaseManager(Context context) {
        // Keeping the application context means the singleton does not hold on to the caller's
        // activity for its whole life.
        this.context = context.getApplicationContext();
    }

    public static void initManager(Context context) {
        // Later calls are ignored, so the context from the first call is the one kept.
        if (manager == null) {
            manager = new AssetsDatabaseManager(context);
        }
    }

    /**
     * initManager 之前返回 null
     */
    public static AssetsDatabaseManager getManager() {
        return manager;
    }

    public synchronized SQLiteDatabase getDatabase(String dbfile) throws IOException {
        SQLiteDatabase db = databases.get(dbfile);
        // A handle that was closed elsewhere is not reused; a new one is opened and replaces the
        // map entry.
        if (db != null && db.isOpen()) {
            return db;
        }
        File file = context.getDatabasePath(dbfile);
        if (!file.exists()) {
            create(dbfile, file);
        }
        db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        databases.put(dbfile, db);
        return db;
    }

    private void create(String dbfile, File file) throws IOException {
        String sql = readAsset(dbfile + ".sql");
        file.getParentFile().mkdirs();
        File tmp = new File(file.getPath() + ".tmp");
        // Removes a temporary file left by an earlier failed build, so the script always runs on
        // an empty database.
        tmp.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(tmp, null);
        try {
            db.beginTransaction();
            for (String statement : sql.split(";")) {
                // Skips the empty piece after a trailing semicolon and any blank pieces between
                // statements.
                if (statement.trim().length() > 0) {
                    db.execSQL(statement);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful was not reached because a statement threw, this rolls
            // back the whole script.
            db.endTransaction();
            db.close();
        }
        // 建完才换成正式文件, 中途失败不会留下不完整的库
        if (!tmp.renameTo(file)) {
            throw new IOException("cannot create " + file);
        }
    }

    private String readAsset(String name) throws IOException {
        InputStream in = context.getAssets().open(name);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    public synchronized void closeDatabase(String dbfile) {
        SQLiteDatabase db = databases.remove(dbfile);
        if (db != null) {
            db.close();
        }
    }
}

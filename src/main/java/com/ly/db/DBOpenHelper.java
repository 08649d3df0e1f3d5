/*
 * Creates the local cache database from a fixed list of table definitions; each string holds a
 * table name followed by its column list. SQLiteOpenHelper calls onCreate on first open and
 * onUpgrade when VERSION is raised. onUpgrade drops every listed table and then calls onCreate
 * again, so all cached rows are lost on upgrade.
 */
package com.ly.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地缓存库(com.xj.dbcache 的各表), 表中只存可以重新从服务器取得的数据, 升级时重建
 */
public class DBOpenHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "ly_cache.db";
    /**
     * Raising this number makes the next open run onUpgrade.
     */
    private static final int VERSION = 1;

    private static final String[] TABLES = {
            "UserCache(id integer primary key autoincrement, uid text, name text, email text, mobile text,"
                    + " city text, gender integer, member_id text, image_url text)",
            "GroupInfoCache(id integer primary key autoincrement, grpId text, grpName text, grpImg text,"
                    + " grpManagerUid text, grpManagerName text)",
            "IsNotDisturbGroupChat(id integer primary key autoincrement, grpId text, myUid text, isNotDisturb integer)",
            "IsDongtaiSendGiftTable(id integer primary key autoincrement, uid_j text, main_id text, is_send_gift integer)",
            "IsLiuyanGiftCache(id integer primary key autoincrement, uid_j text, uid_y text, is_send_gift integer)",
            "IsSkxGiftCache(id integer primary key autoincrement, uid_j text, uid_y text, is_send_gift integer)",
            "IsXuyuanCache(id integer primary key autoincrement, uid_j text, uid_y text, is_send_gift integer)",
            "RelasionCache(id integer primary key autoincrement, uid_j text, uid_y text, is_send_gift integer)",
            "UMPushCache(id integer primary key autoincrement, msg_id text, data text)",
    };

    public DBOpenHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            // Prefixing each entry yields a full statement, e.g. create table if not exists
            // UMPushCache(id integer primary key autoincrement, ...).
            db.execSQL("create table if not exists " + table);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : TABLES) {
            // The table name is everything before the first '(', so 'UMPushCache(id ...)' gives
            // 'UMPushCache'.
            db.execSQL("drop table if exists " + table.substring(0, table.indexOf('(')));
        }
        onCreate(db);
    }
}

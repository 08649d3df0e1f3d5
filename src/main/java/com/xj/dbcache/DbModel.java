package com.xj.dbcache;

import android.database.sqlite.SQLiteDatabase;

import com.ly.db.DBOpenHelper;

/**
 * A subclass's save() opens these and closes them before returning.
 */
public class DbModel {
    protected DBOpenHelper dbopen;
    protected SQLiteDatabase database;
}

/*
 * Base for cached records sharing a helper and database; subclasses implement save.
 */
package com.xj.dbcache;

import android.database.sqlite.SQLiteDatabase;

import com.ly.db.DBOpenHelper;

public abstract class DbModel {
    protected DBOpenHelper dbopen;
    protected SQLiteDatabase database;

    public abstract int save();
}

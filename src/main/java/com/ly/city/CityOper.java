/*
 * Opens region.db through AssetsDatabaseManager when constructed and runs parameterised queries
 * over its city and link tables. Each query copies rows from a cursor into plain objects and
 * closes the cursor in finally, so the results stay usable after close releases the database. A
 * failure to open the database becomes an IllegalStateException.
 */
package com.ly.city;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ly.base.MyBaseApplication;
import com.ly.db.AssetsDatabaseManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 读 region.db 中的地区
 */
public class CityOper {

    private static final String DB = "region.db";

    private SQLiteDatabase database;

    public CityOper() {
        // The manager must be initialised with a context before getManager is used.
        AssetsDatabaseManager.initManager(MyBaseApplication.getContext());
        try {
            database = AssetsDatabaseManager.getManager().getDatabase(DB);
        } catch (IOException e) {
            throw new IllegalStateException("cannot open " + DB, e);
        }
    }

    /**
     * 某一级(1 省 2 市 3 区县)的全部地区
     */
    public List<City> findByLevel(String level) {
        List<City> list = new ArrayList<City>();
        // level is bound as a parameter, not spliced into the SQL. An unknown level yields an
        // empty list.
        Cursor c = database.rawQuery("select id, fullname from city where level = ?", new String[]{level});
        try {
            while (c.moveToNext()) {
                list.add(new City(c.getString(0), c.getString(1)));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * 地区 id 下一级(level)的关系
     */
    public List<link> findByLevel(String id, String level) {
        List<link> list = new ArrayList<link>();
        // Returns link rows, not City objects. Pass each toid to findById to get the region's
        // name.
        Cursor c = database.rawQuery("select toid from link where fromid = ? and level = ?",
                new String[]{id, level});
        try {
            while (c.moveToNext()) {
                list.add(new link(c.getString(0)));
            }
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * 没有时返回 null
     */
    public City findById(String id) {
        Cursor c = database.rawQuery("select id, fullname from city where id = ?", new String[]{id});
        try {
            // If several rows share the id, only the first is read.
            return c.moveToFirst() ? new City(c.getString(0), c.getString(1)) : null;
        } finally {
            c.close();
        }
    }

    public void close() {
        AssetsDatabaseManager.getManager().closeDatabase(DB);
    }
}

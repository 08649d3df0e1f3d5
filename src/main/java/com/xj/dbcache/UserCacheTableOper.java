/*
 * Keeps a local table of user ids, names and avatar URLs in step with the RongIM user info. save
 * pushes the values to RongIMManager first, then looks the uid up with getOne. It then either
 * inserts a new UserCache row or rewrites name and image_url through update. Each method builds
 * and closes its own DBOpenHelper, so one save opens the database twice: once for the lookup and
 * once for the write. Database errors are printed and swallowed; lookups then return null or an
 * empty list.
 */
package com.xj.dbcache;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.ly.base.MyBaseApplication;
import com.ly.db.DBOpenHelper;
import com.xj.chat.RongIMManager;

import java.util.ArrayList;
import java.util.List;

public class UserCacheTableOper {
    /**
     * RongIMManager is refreshed before the table is touched, so it receives the new values even
     * when the later database write fails.
     */
    public static void save(String uid, String name, String image_url) {
        RongIMManager.refreshUser(uid, name, image_url);
        if (getOne(uid) == null) {
            UserCache userCache = new UserCache();
            userCache.uid = uid;
            userCache.name = name;
            userCache.image_url = image_url;
            userCache.save();
        } else {
            update(uid, name, image_url);
        }
    }

    public static void update(String uid, String name, String image_url) {
        DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication.getContext());
        SQLiteDatabase database = dbopen.getReadableDatabase();
        try {
            // Only name and image_url change. A uid with no row matches nothing and the statement
            // has no effect, which is why save calls getOne first.
            database.execSQL("update UserCache set name=?,image_url=? where uid=? ",
                    new Object[]{name, image_url, uid});
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            try {
                database.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                dbopen.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the first row for the uid as a three-field UserCache. Email, mobile, city, gender
     * and member_id are not read from the row.
     */
    public static UserCache getOne(String uid) {
        DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication.getContext());
        SQLiteDatabase database = dbopen.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("select * from UserCache where uid=?", new String[]{uid});
            if (cursor.moveToFirst()) {
                String uid2 = cursor.getString(cursor.getColumnIndex("uid"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String image_url = cursor.getString(cursor.getColumnIndex("image_url"));
                cursor.close();
                UserCache userCache = new UserCache(uid2, name, image_url);
                return userCache;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (database != null) {
                    database.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                dbopen.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when no row matched or when an exception was caught.
        return null;
    }

    /**
     * Returns only the rows whose uid equals the argument, not the whole table. One element is
     * normal; more appear only when the same uid was inserted more than once, and no match gives
     * an empty list.
     */
    public static List<UserCache> getAll(String uid) {
        DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication.getContext());
        SQLiteDatabase database = dbopen.getReadableDatabase();
        Cursor cursor = null;
        List<UserCache> list = null;
        try {
            list = new ArrayList<>();
            cursor = database.rawQuery("select * from UserCache where uid=?", new String[]{uid});
            while (cursor.moveToNext()) {
                String uid2 = cursor.getString(cursor.getColumnIndex("uid"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String image_url = cursor.getString(cursor.getColumnIndex("image_url"));
                // Only uid, name and image_url are copied, as in getOne.
                UserCache userCache = new UserCache(uid2, name, image_url);
                list.add(userCache);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (database != null) {
                    database.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                dbopen.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

}

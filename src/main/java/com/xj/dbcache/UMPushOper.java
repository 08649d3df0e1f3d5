/*
 * Static helpers over the UMPushCache table. save hands the values to a UMPushCache row, delete
 * removes rows by message id, clear removes every row, and getAll turns each row's data column
 * back into a UMessage through Gson. Each method builds its own DBOpenHelper and closes it before
 * returning, so the calls share no connection and may run in any order. SQL errors are printed and
 * swallowed, never thrown to the caller.
 */
package com.xj.dbcache;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.ly.base.MyBaseApplication;
import com.ly.db.DBOpenHelper;
import com.ly.utils.GsonTools;
import com.ly.utils.Logger;
import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

public class UMPushOper {
    /**
     * The row id that save returns is dropped, so a failed insert is invisible to whoever calls
     * this.
     */
    public static void save(String msg_id, String data) {
        UMPushCache cache = new UMPushCache();
        cache.data = data;
        cache.msg_id = msg_id;
        cache.save();
    }

    /**
     * 删除推送
     *
     * @param msg_id
     */
    public static void delete(String msg_id) {
        Logger.errord(true, "delete");
        DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication.getContext());
        SQLiteDatabase database = dbopen.getReadableDatabase();
        try {
            // The message id is bound as a parameter, and every row carrying that id is removed,
            // including duplicates.
            database.execSQL("delete from UMPushCache where msg_id=?", new String[]{msg_id});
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
     * Returns an empty list, not null, when the table has no rows. If an exception is caught
     * partway through, the rows read before it stay in the returned list.
     */
    public static List<UMessage> getAll() {
        DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication.getContext());
        SQLiteDatabase database = dbopen.getReadableDatabase();
        Cursor cursor = null;
        List<UMessage> list = null;
        try {
            list = new ArrayList<>();
            cursor = database.rawQuery("select * from UMPushCache", null);
            while (cursor.moveToNext()) {
                String msg_id = cursor.getString(cursor
                        .getColumnIndex("msg_id"));
                String data = cursor.getString(cursor
                        .getColumnIndex("data"));
                // The stored JSON in the data column is the only source of each returned UMessage.
                UMessage message = GsonTools.getGson(data, UMessage.class);
                list.add(message);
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

    /**
     * Empties the whole push cache in one statement.
     */
    public static void clear() {
        DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication.getContext());
        SQLiteDatabase database = dbopen.getReadableDatabase();
        try {
            database.execSQL("delete from UMPushCache");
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
}

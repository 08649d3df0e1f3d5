/*
 * Holds one push message as a message id plus its stored data, and inserts it as a row of the
 * UMPushCache table. Each save opens its own database connection and closes it before returning.
 */
package com.xj.dbcache;

import android.database.Cursor;

import com.ly.base.MyBaseApplication;
import com.ly.db.DBOpenHelper;

public class UMPushCache extends DbModel {
    public String msg_id;
    public String data;

    public UMPushCache(String msg_id, String data) {
        this.msg_id = msg_id;
        this.data = data;
    }

    public UMPushCache() {
    }

    /**
     * Returns the row id that last_insert_rowid() reports after the insert. Returns -1 when the
     * insert or the query throws; the exception is printed, not rethrown.
     */
    public int save() {
        int result = -1;
        Cursor cursor = null;
        try {
            dbopen = new DBOpenHelper(MyBaseApplication.getContext());
            database = dbopen.getWritableDatabase();
            database.execSQL("insert into UMPushCache(msg_id,data) values(?,?)", new Object[]{msg_id, data});
            cursor = database.rawQuery("select last_insert_rowid() from UMPushCache", null);

            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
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
                // The helper is closed only when database is non-null.
                if (database != null) {
                    database.close();
                    dbopen.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }


}

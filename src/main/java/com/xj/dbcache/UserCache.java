/*
 * Holds a cached user profile and inserts it as one row of the UserCache table through a freshly
 * opened writable database. The three-argument constructor fills only uid, name and image_url,
 * which are the fields the table helper reads back. The other strings stay null and gender stays
 * 0.
 */
package com.xj.dbcache;

import android.database.Cursor;

import com.ly.base.MyBaseApplication;
import com.ly.db.DBOpenHelper;

public class UserCache extends DbModel {
    public String name;
    public String uid;
    public String email;
    public String mobile;
    public String city;
    /**
     * Because this is an int, a row saved from the empty or three-argument constructor stores 0
     * here.
     */
    public int gender;
    public String member_id;
    public String image_url;


    public UserCache(String uid, String name, String email, String mobile,
                     String city, int gender, String member_id, String image_url) {
        this.uid = uid;
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.city = city;
        this.gender = gender;
        this.member_id = member_id;
        this.image_url = image_url;
    }

    public UserCache() {
    }

    public UserCache(String uid, String name, String image_url) {
        this.uid = uid;
        this.name = name;
        this.image_url = image_url;
    }

    /**
     * Binds all eight fields, with unset strings going in as nulls, then reads back the new row
     * id. Returns -1 when an exception is caught and printed.
     */
    public int save() {
        int result = -1;
        Cursor cursor = null;
        try {
            dbopen = new DBOpenHelper(MyBaseApplication.getContext());
            database = dbopen.getWritableDatabase();
            database.execSQL(
                    "insert into UserCache(uid,name,email,mobile,city,gender,member_id,image_url) values(?,?,?,?,?,?,?,?)",
                    new Object[]{uid, name, email, mobile, city, gender,
                            member_id, image_url});
            cursor = database.rawQuery("select last_insert_rowid() from UserCache", null);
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

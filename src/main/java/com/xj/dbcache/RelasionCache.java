/*
 * Row model for the RelasionCache table, carrying two id strings and an is_send_gift flag. save
 * writes those fields as a new row and returns the row id SQLite assigned.
 */
package com.xj.dbcache;

import android.database.Cursor;

import com.ly.base.MyBaseApplication;
import com.ly.db.DBOpenHelper;

public class RelasionCache extends DbModel {
  public String uid_j;
  public String uid_y;
  public int is_send_gift;

  
  public RelasionCache(String uid_j, String uidY,
			int is_send_gift) {
		super();
		this.uid_j = uid_j;
		this.uid_y = uidY;
		this.is_send_gift = is_send_gift;
	}


public RelasionCache() {
	super();
}


/**
   * 保存数据到数据库，并返回插入数据在表中的位置
   */
  @Override
  public int save() {
    // -1 is returned whenever the insert or the rowid lookup fails.
    int location = -1;
    Cursor cursor = null;
    try {
      dbopen = new DBOpenHelper(MyBaseApplication.getContext());
      database = dbopen.getWritableDatabase();
      String sql = "insert into RelasionCache(uid_j,uid_y,is_send_gift) values(?,?,?)";
      database.execSQL(sql, new Object[]{uid_j,uid_y,is_send_gift});
      // Reads the rowid of the insert just done on this same connection, so it has to come before
      // the handle is closed.
      cursor = database.rawQuery("select last_insert_rowid() from RelasionCache", null);
      if (cursor.moveToFirst()) {
        location = cursor.getInt(0);
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        try {
          cursor.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      if (database != null) {
        try {
          database.close();
          dbopen.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    return location;
  }
}

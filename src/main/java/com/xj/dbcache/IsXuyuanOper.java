/*
 * Keeps one is_send_gift flag per (uid_j, uid_y) pair in the IsXuyuanCache table. The static
 * helpers each open a fresh DBOpenHelper and close both the database and the helper in finally
 * blocks. save looks the pair up with getOne, then inserts through the IsXuyuanCache model or
 * calls update. isSend turns the looked-up row into a boolean. Failures inside the statement
 * blocks are only printed.
 */
package com.xj.dbcache;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.ly.base.MyBaseApplication;
import com.ly.db.DBOpenHelper;

public class IsXuyuanOper {

	/**
	 * Insert when getOne finds nothing, otherwise update in place. A second call for the same pair
	 * with flag 1 after flag 0 leaves one row holding 1.
	 */
	public static void save(String uid_j, String uid_y, int is_send_gift){
		IsXuyuanCache dc = getOne(uid_j, uid_y);
		if(dc == null){
			dc = new IsXuyuanCache();
			dc.uid_j = uid_j;
			dc.uid_y = uid_y;
			dc.is_send_gift = is_send_gift;
			dc.save();
		}else{
			update(uid_j, uid_y, is_send_gift);
		}
	}
	/**
	 * Sets the flag on all rows matching both ids and changes nothing when no row matches.
	 */
	public static void update(String uid_j, String uid_y, int is_send_gift){
		DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication
				.getContext());
		SQLiteDatabase database = dbopen.getReadableDatabase();
		try {
			String sql = "update IsXuyuanCache set is_send_gift=? where uid_j=? and uid_y=?";
			database.execSQL(sql, new Object[] { is_send_gift, uid_j, uid_y });
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			try {
				database.close();
			} catch (Exception ief52j) {
				ief52j.printStackTrace();
			}
			try {
				dbopen.close();
			} catch (Exception e43df) {
				e43df.printStackTrace();
			}
		}
	}
	/**
	 * Empties the whole table, ignoring ids.
	 */
	public static void clear() {
		DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication
				.getContext());
		SQLiteDatabase database = dbopen.getReadableDatabase();
		try {
			String sql = "delete from IsXuyuanCache";
			database.execSQL(sql);
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			try {
				database.close();
			} catch (Exception ief52j) {
				ief52j.printStackTrace();
			}
			try {
				dbopen.close();
			} catch (Exception e43df) {
				e43df.printStackTrace();
			}
		}
	}

	/**
	 * Builds the result from the first matching row, reading only is_send_gift and reusing the
	 * passed ids. It gives null when there is no match or an exception occurs.
	 */
	public static IsXuyuanCache getOne(String uid_j, String uid_y){
		DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication
				.getContext());
		SQLiteDatabase database = dbopen.getReadableDatabase();
		Cursor cursor = null;
		try {
			String sql = "select * from IsXuyuanCache where uid_j=? and uid_y=?";
			cursor = database.rawQuery(sql, new String[] { uid_j,uid_y });
			if (cursor.moveToFirst()) {
				int is_send_gift = cursor.getInt(cursor.getColumnIndex("is_send_gift"));
				cursor.close();
				return new IsXuyuanCache(uid_j, uid_y, is_send_gift);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			try {
				database.close();
			} catch (Exception ief52j) {
				ief52j.printStackTrace();
			}
			try {
				dbopen.close();
			} catch (Exception e43df) {
				e43df.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * Only a stored flag equal to 1 counts as sent. No row gives false.
	 */
	public static boolean isSend(String uid_j, String uid_y){
		IsXuyuanCache dc = getOne(uid_j, uid_y);
		if(dc == null){
			return false;
		}else{
			return dc.is_send_gift == 1;
		}
	}
}

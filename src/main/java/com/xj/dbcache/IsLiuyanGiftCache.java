/*
 * Represents one is_send_gift flag for a uid_j and uid_y pair and inserts it into the
 * IsLiuyanGiftCache table, with the same open, insert, read-id and close steps as the other cache
 * classes.
 */
package com.xj.dbcache;

import android.database.Cursor;

import com.ly.base.MyBaseApplication;
import com.ly.db.DBOpenHelper;

public class IsLiuyanGiftCache extends DbModel{
	public String uid_j;
	public String uid_y;
	public int is_send_gift;

	/**
	 * 构造方法
	 * @param uid_j
	 * @param uid_y
	 * @param is_send_gift
	 */
	public IsLiuyanGiftCache(String uid_j, String uid_y, int is_send_gift) {
		this.uid_j = uid_j;
		this.uid_y = uid_y;
		this.is_send_gift = is_send_gift;
	}

	public IsLiuyanGiftCache() {
	}

	/**
	 * Returns the new row id or -1; every call inserts, so storing the same pair twice leaves two
	 * rows, as no lookup is made here.
	 */
	public int save(){
		int result=-1;
		Cursor cursor = null;
		try {
			dbopen = new DBOpenHelper(MyBaseApplication.getContext());
			database = dbopen.getWritableDatabase();
			database.execSQL("insert into IsLiuyanGiftCache(uid_j,uid_y,is_send_gift) values(?,?,?)",
					new Object[]{uid_j,uid_y,is_send_gift});
			cursor = database.rawQuery("select last_insert_rowid() from IsLiuyanGiftCache", null);
			if(cursor.moveToFirst()){
				result = cursor.getInt(0);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally{
			try {
				if(cursor!=null)cursor.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if(database!=null){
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

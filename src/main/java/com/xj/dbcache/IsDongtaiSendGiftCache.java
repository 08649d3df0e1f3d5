/*
 * Represents one is_send_gift flag for a uid_j and main_id pair and inserts it into
 * IsDongtaiSendGiftTable, with the same open, insert, read-id and close steps as GroupCache.
 */
package com.xj.dbcache;

import android.database.Cursor;

import com.ly.base.MyBaseApplication;
import com.ly.db.DBOpenHelper;

public class IsDongtaiSendGiftCache extends DbModel{
	public String uid_j;
	public String main_id;
	public int is_send_gift;

	/**
	 * 构造方法
	 * @param uid_j
	 * @param main_id
	 * @param is_send_gift
	 */
	public IsDongtaiSendGiftCache(String uid_j, String main_id, int is_send_gift) {
		this.uid_j = uid_j;
		this.main_id = main_id;
		this.is_send_gift = is_send_gift;
	}

	public IsDongtaiSendGiftCache() {
	}

	/**
	 * 保存
	 * @return 新插入行的rowid，失败时为-1
	 */
	public int save(){
		// Stays -1 unless the insert succeeds and last_insert_rowid() yields a row; exceptions are
		// printed and swallowed.
		int result=-1;
		Cursor cursor = null;
		try {
			dbopen = new DBOpenHelper(MyBaseApplication.getContext());
			database = dbopen.getWritableDatabase();
			// The int flag is bound as a parameter alongside the two strings; no duplicate check
			// is made here, since IsDongtaiSendGiftOper.save looks the pair up first.
			database.execSQL("insert into IsDongtaiSendGiftTable(uid_j,main_id,is_send_gift) values(?,?,?)",
					new Object[]{uid_j,main_id,is_send_gift});
			cursor = database.rawQuery("select last_insert_rowid() from IsDongtaiSendGiftTable", null);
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

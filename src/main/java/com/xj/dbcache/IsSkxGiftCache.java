/*
 * Holds a gift-sent flag for one uid_j/uid_y pair and inserts it as a new row in the
 * IsSkxGiftCache table.
 */
package com.xj.dbcache;

import android.database.Cursor;

import com.ly.base.MyBaseApplication;
import com.ly.db.DBOpenHelper;

public class IsSkxGiftCache extends DbModel {
	
	public String uid_j;
	public String uid_y;
	public int is_send_gift;
	

	public IsSkxGiftCache(String uid_j,String uid_y,int is_send_gift) {
		super();
		this.uid_j = uid_j;
		this.uid_y = uid_y;
		this.is_send_gift = is_send_gift;
	}


	public IsSkxGiftCache() {
		super();
	}
	
	

	/**
	 * Fills the inherited dbopen and database fields with a fresh writable connection and inserts
	 * one row without checking for an existing pair. Returns the new rowid, or -1 if any step
	 * throws.
	 */
	public int save() {

		Cursor cursor = null;
		int id = -1;
		try {
			dbopen = new DBOpenHelper(MyBaseApplication.getContext());
			database = dbopen.getWritableDatabase();
			database.execSQL("insert into IsSkxGiftCache(uid_j,uid_y,is_send_gift) values(?,?,?)", new Object[] { uid_j,uid_y,is_send_gift });
			// last_insert_rowid() refers to this connection's latest insert, so the value read is
			// the rowid of the row just added.
			cursor = database.rawQuery("select last_insert_rowid() from IsSkxGiftCache", null);
			if (cursor.moveToFirst()) {
				id = cursor.getInt(0);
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

		return id;
	}

	

}

/*
 * Holds one group's do-not-disturb flag for one user id and inserts it as a new row in the
 * IsNotDisturbGroupChat table.
 */
package com.xj.dbcache;

import android.database.Cursor;

import com.ly.base.MyBaseApplication;
import com.ly.db.DBOpenHelper;

public class IsNotDisturbGroupChatCache extends DbModel {
	
	public String grpId;
	public String myUid;
	public int isNotDisturb;
	
	

	public IsNotDisturbGroupChatCache(String grpId,String myUid,int isNotDisturb) {
		super();
		this.grpId = grpId;
		this.myUid = myUid;
		this.isNotDisturb = isNotDisturb;
		
	}
	
	

	public IsNotDisturbGroupChatCache() {
		super();
	}



	/**
	 * Opens a writable connection in the dbopen and database fields inherited from DbModel and
	 * inserts the three fields. Returns the new rowid, or -1 when the insert or the query throws.
	 */
	public int save() {

		Cursor cursor = null;
		int id = -1;
		try {
			dbopen = new DBOpenHelper(MyBaseApplication.getContext());
			database = dbopen.getWritableDatabase();
			database.execSQL("insert into IsNotDisturbGroupChat(grpId,myUid,isNotDisturb) values(?,?,?)", new Object[] { grpId,myUid,isNotDisturb });
			// The query yields one row per table row, and every row holds the same
			// last_insert_rowid() value, so reading the first is enough.
			cursor = database.rawQuery("select last_insert_rowid() from IsNotDisturbGroupChat", null);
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

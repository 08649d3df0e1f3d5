/*
 * Static operations on IsDongtaiSendGiftTable, keyed by the uid_j and main_id pair. save checks
 * for a row with getOne and either inserts a new IsDongtaiSendGiftCache or updates the flag in
 * place, while clear empties the table. Each call opens and closes its own helper and database,
 * and SQL errors are printed rather than thrown.
 */
package com.xj.dbcache;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.ly.base.MyBaseApplication;
import com.ly.db.DBOpenHelper;

public class IsDongtaiSendGiftOper {
	
	public static void save(String uid_j,String main_id,int is_send_gift){
		// Both key parts must match for an existing row to be found; e.g. the same uid_j with a
		// different main_id counts as a new row.
		if(getOne(uid_j, main_id) == null){
			IsDongtaiSendGiftCache ct=new IsDongtaiSendGiftCache();
			ct.uid_j = uid_j;
			ct.main_id = main_id;
			ct.is_send_gift = is_send_gift;
			ct.save();
		}else{
			update(uid_j, main_id, is_send_gift);
		}
	}
	
	public static void update(String uid_j,String main_id,int is_send_gift){
		DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication.getContext());
		SQLiteDatabase database = dbopen.getReadableDatabase();
		try {
			database.execSQL("update IsDongtaiSendGiftTable set is_send_gift=? where uid_j=? and main_id=?",new Object[]{is_send_gift,uid_j,main_id});
		}
		catch (SQLException sqle) {
			sqle.printStackTrace();
		}finally{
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
	 * Deletes every row with no filter, so all cached flags are gone afterwards.
	 */
	public static void clear(){
		DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication.getContext());
		SQLiteDatabase database = dbopen.getReadableDatabase();
		try {
			database.execSQL("delete from IsDongtaiSendGiftTable");
		}
		catch (SQLException sqle) {
			sqle.printStackTrace();
		}finally{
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
	
	public static IsDongtaiSendGiftCache getOne(String uid_j,String main_id){
		IsDongtaiSendGiftCache obj = null;
		DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication.getContext());
		SQLiteDatabase database = dbopen.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = database.rawQuery("select * from IsDongtaiSendGiftTable where uid_j=? and main_id=?", new String[] { uid_j, main_id });
			if (cursor.moveToFirst()) {
				// Only is_send_gift is read from the row; the returned object reuses the caller's
				// key arguments instead of reading them back.
				int is_send_gift = cursor.getInt(cursor.getColumnIndex("is_send_gift"));
				cursor.close();
				obj = new IsDongtaiSendGiftCache(uid_j,main_id,is_send_gift);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}finally{
			try {
				if(cursor!=null)cursor.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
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
		return obj;
	}
	
}

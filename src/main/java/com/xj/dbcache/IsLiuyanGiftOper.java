/*
 * Keeps one gift-sent flag per uid_j/uid_y pair in the IsLiuyanGiftCache table. Each method opens
 * its own DBOpenHelper connection and closes it before returning. save works as an upsert: it asks
 * getOne whether the pair already has a row, then either inserts through IsLiuyanGiftCache.save or
 * rewrites the flag through update. isSend turns the stored row into a boolean, and clear deletes
 * every row. SQL errors are printed and swallowed, so callers never see a failure.
 */
package com.xj.dbcache;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.ly.base.MyBaseApplication;
import com.ly.db.DBOpenHelper;

/**
 * 功能描述:留言是否赠送礼物管理类
 */
public class IsLiuyanGiftOper {
	
	

	/**
	 * The lookup keeps each pair to a single row. getOne also returns null when its query throws,
	 * so a failed read leads here to an insert.
	 */
	public static void save(String uid_j,String uid_y,int is_send_gift) {
		
		if(getOne(uid_j, uid_y) == null){
		
			IsLiuyanGiftCache one = new IsLiuyanGiftCache();
			one.uid_j = uid_j;
			one.uid_y = uid_y;
			one.is_send_gift = is_send_gift;
			one.save();
		}else{
			
			update(uid_j,uid_y,is_send_gift);
		}

	}
	
	public static void update(String uid_j,String uid_y,int is_send_gift)
	{
		
		DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication.getContext());
		SQLiteDatabase database = dbopen.getReadableDatabase();
		
		
		try {
			// The bound values follow the placeholder order: the flag first, then the two ids. If
			// no row matches, nothing changes and no error is raised.
			database.execSQL("update IsLiuyanGiftCache set is_send_gift=? where uid_j=? and uid_y=?", new Object[]{is_send_gift,uid_j,uid_y});

			
		}catch (android.database.SQLException e) {
			e.printStackTrace();
		}finally{
			
			
			try {
				database.close();
			} catch (Exception e) {e.printStackTrace();}
			try {
				dbopen.close();
			} catch (Exception e) {e.printStackTrace();}
			
		}
		
		
	}
	
	
	public static void clear(){
		DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication.getContext());
		SQLiteDatabase database = dbopen.getReadableDatabase();

		try {
			database.execSQL("delete from IsLiuyanGiftCache");
		} catch (SQLException e) {
			e.printStackTrace();
		}finally{
			
			
			try {
				database.close();
			} catch (Exception e) {e.printStackTrace();}
			try {
				dbopen.close();
			} catch (Exception e) {e.printStackTrace();}
			
		}
		
		
	}
	
	
	public static IsLiuyanGiftCache getOne(String uid_j,String uid_y)
	{
		DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication.getContext());
		SQLiteDatabase database = dbopen.getReadableDatabase();
		Cursor cursor = null;
		
		try {
			// If more than one row matches, only the first is read.
			cursor = database.rawQuery("select * from IsLiuyanGiftCache where uid_j=? and uid_y=?",new String[]{uid_j,uid_y});
			
			if (cursor.moveToFirst()) {
				
				int isSend = cursor.getInt(cursor.getColumnIndex("is_send_gift"));
				
				cursor.close();
				return new IsLiuyanGiftCache(uid_j, uid_y, isSend);
			}
			
			
		}catch (Exception e) {
			e.printStackTrace();
		}finally{
			
			if(cursor != null){
				try {
					cursor.close();
				} catch (Exception e) {e.printStackTrace();}
			}
			
			try {
				database.close();
			} catch (Exception e) {e.printStackTrace();}
			try {
				dbopen.close();
			} catch (Exception e) {e.printStackTrace();}
			
		}
		
		// Reached when no row matches or when the query threw.
		return null;
		
		
	}
	
	public static boolean isSend(String uid_j,String uid_y){
		
		IsLiuyanGiftCache one = getOne(uid_j, uid_y);
		if(one == null){
			
			return false;
		}

		// Only a stored 1 counts as sent; a missing row, or any other value such as 0, gives
		// false.
		return one.is_send_gift == 1;
	}
	

}

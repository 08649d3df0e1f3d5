/*
 * Stores a per-group do-not-disturb flag for the current user in the IsNotDisturbGroupChat table.
 * save and isNotDisturb resolve the user id the same way: they take the logged-in uid, or
 * PUBLIC_UID when nobody is logged in, so each account and the logged-out state keep separate
 * settings. save probes with getOne, then inserts through IsNotDisturbGroupChatCache.save or
 * updates the existing row; isNotDisturb turns the row into a boolean. Each method opens and
 * closes its own DBOpenHelper, and SQL errors are printed rather than thrown.
 */
package com.xj.dbcache;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.MyBaseApplication;
import com.ly.db.DBOpenHelper;
import com.ly.utils.Logger;

/**
 * 功能描述:群聊消息免打扰设置本地存储
 */
public class IsNotDisturbGroupChatOper {
	
	
	/**
	 * The myUid value under which settings made while logged out are stored and read.
	 */
	public static final String PUBLIC_UID = "PUBLIC_UID_APP_LY";

	public static void save(String grpId, int isNotDisturb) {
		
		String myUid;
		if(!AppUserHelp.getInstance().isLogin()){
			
			
			myUid = PUBLIC_UID;
		}else{
			
			
			myUid = AppUserHelp.getInstance().getUserInfo().getUid();
		}
		
		
		
		if(getOne(grpId, myUid) == null){
		
			IsNotDisturbGroupChatCache one = new IsNotDisturbGroupChatCache();
			one.grpId = grpId;
			one.myUid = myUid;
			one.isNotDisturb = isNotDisturb;
			one.save();
		
		}else{
			// A row exists for this group and user, so only its flag column is rewritten.
			update(grpId,myUid,isNotDisturb);
		}
		

	}
	
	
	private static void update(String grpId,String myUid,int isNotDisturb)
	{
		
		DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication.getContext());
		SQLiteDatabase database = dbopen.getReadableDatabase();
		
		
		try {
			
			Logger.LOG("TAG_LOG", "update:"+isNotDisturb);
			// Matches on both group and user id, so another user's setting for the same group is
			// left untouched.
			database.execSQL("update IsNotDisturbGroupChat set isNotDisturb=? where grpId=? and myUid=?", new Object[]{isNotDisturb,grpId,myUid});

			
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
			// Removes the settings of every user, including those stored under PUBLIC_UID.
			database.execSQL("delete from IsNotDisturbGroupChat");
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
	
	
	private static IsNotDisturbGroupChatCache getOne(String grpId,String myUid)
	{
		DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication.getContext());
		SQLiteDatabase database = dbopen.getReadableDatabase();
		Cursor cursor = null;
		
		try {
			cursor = database.rawQuery("select * from IsNotDisturbGroupChat where grpId=? and myUid=?",new String[]{grpId,myUid});
			
			if (cursor.moveToFirst()) {
				
				int isNotDisturb = cursor.getInt(cursor.getColumnIndex("isNotDisturb"));
				Logger.LOG("TAG_LOG", "getOne:"+isNotDisturb);
				cursor.close();
				return new IsNotDisturbGroupChatCache(grpId,myUid,isNotDisturb);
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
		
		// Reached when no row matches or the query failed; both cases make isNotDisturb return
		// false.
		return null;
		
		
	}
	
	public static boolean isNotDisturb(String grpId)
	{
		
		
		IsNotDisturbGroupChatCache one;
		
		if(!AppUserHelp.getInstance().isLogin()){
			
			
			one = getOne(grpId, PUBLIC_UID);
		}else{
			
			
			one = getOne(grpId, AppUserHelp.getAppManager().getUserInfo().getUid());
		}
		
		
		if(one == null){
			
			return false;
		}
		// Only a stored 1 means muted; when no row exists, the answer defaults to false.
		return one.isNotDisturb == 1;
	}
	

}

/*
 * Static helpers that keep the GroupInfoCache table as a cache of group details keyed by grpId.
 * save first hands the values to RongIMManager, then looks the id up with getOne and either
 * inserts through GroupCache.save or rewrites the row through update. Every method opens its own
 * DBOpenHelper from the application context and closes the database and helper in finally blocks,
 * so no connection outlives a call. Errors are printed and swallowed, leaving null, an empty list
 * or no change.
 */
package com.xj.dbcache;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.ly.base.MyBaseApplication;
import com.ly.db.DBOpenHelper;
import com.xj.chat.RongIMManager;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoCacheOper {
	/**
	 *  保存群组信息
	 * @param grpId 群组id
	 * @param grpName     群名称
	 * @param grpImg     群头像
	 * @param grpManagerUid  群主uid
	 * @param grpManagerName   群主昵称
	 */
	public static void save(String grpId, String grpName,String grpImg, String grpManagerUid, String grpManagerName){
		// The RongIMManager refresh runs before and apart from the local write, so it happens even
		// if the database step later fails.
		RongIMManager.refreshGroupInfoCache(grpId, grpName, grpImg, grpManagerUid, grpManagerName);
		// A null from getOne, whether from no row or a read error, leads to an insert; an existing
		// row, e.g. id "g1" already cached, has all four non-key columns overwritten by update.
		if(getOne(grpId) == null){
			GroupCache task=new GroupCache();
			task.setGrpId(grpId);
			task.setGrpName(grpName);
			task.setGrpImg(grpImg);
			task.setGrpManagerUid(grpManagerUid);
			task.setGrpManagerName(grpManagerName);
			task.save();
		}else{
			update(grpId, grpName,grpImg, grpManagerUid, grpManagerName);
		}
	}

	/**
	 * 更新群名，群主等信息
	 * @param grpId
	 * @param grpName
	 * @param grpImg
	 * @param grpManagerUid
	 * @param grpManagerName
	 */
	public static void update(final String grpId,final String grpName,final String grpImg,final String grpManagerUid,final String grpManagerName){
		DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication.getContext());
		SQLiteDatabase database = dbopen.getReadableDatabase();
		try {
			// Changes every row whose grpId matches; zero matches is not an error and simply
			// changes nothing.
			database.execSQL("update GroupInfoCache set grpName=?,grpImg=?,grpManagerUid=?,grpManagerName=? where grpId=? ",
					new Object[]{grpName,grpImg,grpManagerUid,grpManagerName,grpId});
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
	 * 根据群组ID获取群组信息
	 *
	 * @param grpId
	 * @return
	 */
	public static GroupCache getOne(String grpId){
		GroupCache obj = null;
		DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication.getContext());
		SQLiteDatabase database = dbopen.getReadableDatabase();
		Cursor cursor = null;
		try {
			// Only the first matching row is mapped; columns are found by name, so their order in
			// the table does not matter.
			cursor = database.rawQuery("select * from GroupInfoCache where grpId=?", new String[] { grpId });
			if (cursor.moveToFirst()) {
				String grpIdr = cursor.getString(cursor.getColumnIndex("grpId"));
				String grpName = cursor.getString(cursor.getColumnIndex("grpName"));
				String grpImg = cursor.getString(cursor.getColumnIndex("grpImg"));
				String grpManagerUid = cursor.getString(cursor.getColumnIndex("grpManagerUid"));
				String grpManagerName = cursor.getString(cursor.getColumnIndex("grpManagerName"));
				cursor.close();
				obj = new GroupCache(grpIdr, grpName,grpImg,grpManagerUid, grpManagerName);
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

	/**
	 * Returns every row with the given grpId, not the whole table; the list is created before the
	 * query, so a failure while reading returns the rows mapped so far, possibly none.
	 */
	public static List<GroupCache> getAll(String grpId){
		List<GroupCache> list = null;
		DBOpenHelper dbopen = new DBOpenHelper(MyBaseApplication.getContext());
		SQLiteDatabase database = dbopen.getReadableDatabase();
		Cursor cursor = null;
		try {
			list = new ArrayList<GroupCache>();
			cursor = database.rawQuery("select * from GroupInfoCache where grpId=?", new String[]{grpId});
			while (cursor.moveToNext()) {
				String grpIdr = cursor.getString(cursor.getColumnIndex("grpId"));
				String grpName = cursor.getString(cursor.getColumnIndex("grpName"));
				String grpImg = cursor.getString(cursor.getColumnIndex("grpImg"));
				String grpManagerUid = cursor.getString(cursor.getColumnIndex("grpManagerUid"));
				String grpManagerName = cursor.getString(cursor.getColumnIndex("grpManagerName"));
				list.add(new GroupCache(grpIdr, grpName,grpImg,grpManagerUid, grpManagerName));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			try {
				if(cursor!=null)cursor.close();
			} catch (Exception e){
				e.printStackTrace();
			}
			try {
				if(database!=null)database.close();
			} catch (Exception e){
				e.printStackTrace();
			}
			try {
				dbopen.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}
}

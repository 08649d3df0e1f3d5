/*
 * Reads a two-level list of entries from the `region.db` SQLite asset through
 * `AssetsDatabaseManager`. Table `job1` gives the top-level rows, and `job2` rows are looked up by
 * their `job1_id` column. The constructor opens the one connection both queries share, and
 * `close()` releases it by the same name, so queries belong between those two calls. Each row
 * becomes a `Data` holding name and id, with an empty info and `id_tag` 0.
 */
package com.ly.job;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ly.base.MyBaseApplication;
import com.ly.db.AssetsDatabaseManager;
import com.ly.model.Data;
import com.ly.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class JobOper {

	AssetsDatabaseManager mg=null;
	private SQLiteDatabase database;
	
	public JobOper() {
		super();
		// If opening fails, `database` stays null and the error is shown as a toast. Later queries
		// then fail inside their own try blocks and return an empty list.
		try{
			AssetsDatabaseManager.initManager(MyBaseApplication.getContext());
			mg=AssetsDatabaseManager.getManager();
			//获取连接
			database= mg.getDatabase("region.db");
		}catch(Exception e){
			e.printStackTrace();
			ToastUtils.CenterToast("读取数据失败"+e.getMessage(), 1, 1);
		}
	}
	
	public List<Data> findAllFromData1(){
		List<Data> data = new ArrayList<Data>();
		Cursor c=null;
		try {
			// Rows added before any exception stay in the returned list. The cursor is closed in
			// `finally` whether or not reading succeeded.
			c = database.rawQuery("select * from job1", null);
			while (c.moveToNext()) {
				String id=c.getString(c.getColumnIndex("job_id"));
				String name=c.getString(c.getColumnIndex("job_name"));
		    	data.add(new Data(name, id, "", 0));
			 }
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(c!=null){
	            try {
					c.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
        	}
		}
		return data;
	 }
	
	public List<Data> findDataByData1IDFromData2(String id){
		List<Data> data = new ArrayList<Data>();
		Cursor c=null;
		try{
			// The id is bound through the `?` placeholder rather than joined into the SQL text.
			c = database.rawQuery("select * from job2 where job1_id = ?", new String[]{String.valueOf(id)});
		 	while (c.moveToNext()) {
		 		String did=c.getString(c.getColumnIndex("job2_id"));
		 		String dname=c.getString(c.getColumnIndex("job2_name"));
			    data.add(new Data(dname,did, "", 0));
		 	}
		}catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(c!=null){
	            try {
					c.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
        	}
		}
		return data;
	}
	
	public void close(){
		try {
			mg.closeDatabase("region.db");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

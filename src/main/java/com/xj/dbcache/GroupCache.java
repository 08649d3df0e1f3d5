/*
 * Holds one group's id, name, image, manager uid and manager name and inserts them as a new
 * GroupInfoCache row. save opens a fresh helper and writable database on each call, runs a
 * parameterised insert, reads back the new row id and closes the cursor, database and helper
 * before returning it.
 */
package com.xj.dbcache;

import android.database.Cursor;

import com.ly.base.MyBaseApplication;
import com.ly.db.DBOpenHelper;

public class GroupCache extends DbModel{
    public String grpId;
    public String grpName;
    public String grpImg;
    public String grpManagerUid;
    public String grpManagerName;

    public GroupCache(String grpId, String grpName,String grpImg, String grpManagerUid, String grpManagerName) {
        this.grpId = grpId;
        this.grpName = grpName;
        this.grpImg=grpImg;
        this.grpManagerUid = grpManagerUid;
        this.grpManagerName = grpManagerName;
    }

    public GroupCache() {
    }

    /**
     * Returns the inserted row id, or -1 if anything throws or no id row comes back; exceptions
     * are printed, never rethrown. It always inserts, with no check for an existing grpId;
     * GroupInfoCacheOper.save does that lookup first.
     */
    public int save(){
        int result=-1;
        Cursor cursor = null;
        try {
            dbopen = new DBOpenHelper(MyBaseApplication.getContext());
            database = dbopen.getWritableDatabase();
            database.execSQL("insert into GroupInfoCache(grpId,grpName,grpImg,grpManagerUid,grpManagerName) values(?,?,?,?,?)",
                    new Object[]{grpId,grpName,grpImg,grpManagerUid,grpManagerName});
            // last_insert_rowid() is tied to the connection, so it must run on this same database
            // before it is closed; the query yields the value once per table row, and only the
            // first is read, as an int.
            cursor = database.rawQuery("select last_insert_rowid() from GroupInfoCache", null);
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

    public String getGrpId() {
        return grpId;
    }

    public void setGrpId(String grpId) {
        this.grpId = grpId;
    }

    public String getGrpName() {
        return grpName;
    }

    public void setGrpName(String grpName) {
        this.grpName = grpName;
    }

    public String getGrpManagerUid() {
        return grpManagerUid;
    }

    public void setGrpManagerUid(String grpManagerUid) {
        this.grpManagerUid = grpManagerUid;
    }

    public String getGrpManagerName() {
        return grpManagerName;
    }

    public void setGrpManagerName(String grpManagerName) {
        this.grpManagerName = grpManagerName;
    }

    public String getGrpImg() {
        return grpImg;
    }

    public void setGrpImg(String grpImg) {
        this.grpImg = grpImg;
    }
}

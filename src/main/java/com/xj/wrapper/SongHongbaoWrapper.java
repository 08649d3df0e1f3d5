/*
 * Holds a single String, record_id, on an EntityWrapperLy subclass, with the same shape as
 * SongHongbaoFenxiangWrapper.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class SongHongbaoWrapper extends EntityWrapperLy implements Serializable
{
    /**
     * Stays null until it is set.
     */
    private String record_id;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }
	
	
	
}

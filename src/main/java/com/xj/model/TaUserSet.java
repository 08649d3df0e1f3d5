/*
 * Holds a remarks string and three int status fields, each exposed through a plain getter and
 * setter; nothing links or validates them.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class TaUserSet extends BaseModel{
	private String remarks;
	/**
	 * The three status ints default to 0 and accept any int, so a reader cannot tell an unset
	 * status from one explicitly set to 0.
	 */
	private int show_to_dynamic_status;
	private int show_from_dynamic_status;
	private int backlist_status;
	
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public int getShow_to_dynamic_status() {
		return show_to_dynamic_status;
	}
	public void setShow_to_dynamic_status(int show_to_dynamic_status) {
		this.show_to_dynamic_status = show_to_dynamic_status;
	}
	public int getShow_from_dynamic_status() {
		return show_from_dynamic_status;
	}
	public void setShow_from_dynamic_status(int show_from_dynamic_status) {
		this.show_from_dynamic_status = show_from_dynamic_status;
	}
	public int getBacklist_status() {
		return backlist_status;
	}
	public void setBacklist_status(int backlist_status) {
		this.backlist_status = backlist_status;
	}
	

}

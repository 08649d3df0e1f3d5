/*
 * Holds a record of mes_* strings (id, uid, name, phone, time, content) and relation_id, plus the
 * ints apply, mes_type, isDiamond, mes_reply_past and monv. Each field has a plain getter and
 * setter.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class YaoQinginfo extends BaseModel {
	private String mes_id;
	private String mes_uid;
	/**
	 * These int fields accept any int and default to 0, so a record whose value was never set
	 * looks the same as one explicitly set to 0.
	 */
	private int apply;
	private String mes_name;
	/**
	 * mes_phone and mes_time are stored as given, with no format check or parsing.
	 */
	private String mes_phone;
	private String mes_time;
	/**
	 * mes_type is never checked against any set of allowed values here.
	 */
	private int mes_type;
	private String mes_content;
	private String relation_id;
	private int isDiamond;
	private int mes_reply_past;
	private int monv;
	public int getMes_reply_past() {
		return mes_reply_past;
	}
	public int getMonv() {
		return monv;
	}
	public void setMonv(int monv) {
		this.monv = monv;
	}
	public void setMes_reply_past(int mes_reply_past) {
		this.mes_reply_past = mes_reply_past;
	}
	public String getRelation_id() {
		return relation_id;
	}
	public void setRelation_id(String relation_id) {
		this.relation_id = relation_id;
	}
	public int getMes_type() {
		return mes_type;
	}
	public void setMes_type(int mes_type) {
		this.mes_type = mes_type;
	}
	public int getApply() {
		return apply;
	}
	public void setApply(int apply) {
		this.apply = apply;
	}
	public String getMes_id() {
		return mes_id;
	}
	public void setMes_id(String mes_id) {
		this.mes_id = mes_id;
	}
	public String getMes_uid() {
		return mes_uid;
	}
	public void setMes_uid(String mes_uid) {
		this.mes_uid = mes_uid;
	}
	public String getMes_name() {
		return mes_name;
	}
	public void setMes_name(String mes_name) {
		this.mes_name = mes_name;
	}
	public String getMes_time() {
		return mes_time;
	}
	public void setMes_time(String mes_time) {
		this.mes_time = mes_time;
	}
	public int getIsDiamond() {
		return isDiamond;
	}
	public void setIsDiamond(int isDiamond) {
		this.isDiamond = isDiamond;
	}
	public String getMes_phone() {
		return mes_phone;
	}
	public void setMes_phone(String mes_phone) {
		this.mes_phone = mes_phone;
	}
	public String getMes_content() {
		return mes_content;
	}
	public void setMes_content(String mes_content) {
		this.mes_content = mes_content;
	}
	


}

/*
 * Holds one record with uid, image, user name, jump type, content in plain and HTML form, two
 * guanlian strings, two time strings, counters and a read flag. It can be built empty, or through
 * a nine-argument constructor that fills only its nine parameters' fields; the rest are set later
 * through setters.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class XunijiatingMain extends BaseModel{
	private String uid;
	private String img;
	private String user_name;
	private int jump_type;
	private String content;
	private String content_html;
	private String guanlian_id;
	private String last_time;
	private String showtime;
	private int monv;
	/**
	 * add_num and monv are not constructor parameters, so after the nine-argument constructor they
	 * stay 0 until set.
	 */
	private int add_num; 

	public int getAdd_num() {
		return add_num;
	}
	public void setAdd_num(int add_num) {
		this.add_num = add_num;
	}
	public int getMonv() {
		return monv;
	}
	public void setMonv(int monv) {
		this.monv = monv;
	}
	public String getGuanlian_uid() {
		return guanlian_uid;
	}
	public void setGuanlian_uid(String guanlian_uid) {
		this.guanlian_uid = guanlian_uid;
	}
	/**
	 * guanlian_uid is separate from guanlian_id: the constructor fills guanlian_id only, leaving
	 * guanlian_uid null.
	 */
	private String guanlian_uid;
	
	public int getIs_read() {
		return is_read;
	}
	public void setIs_read(int is_read) {
		this.is_read = is_read;
	}
	/**
	 * is_read is also outside the constructor and reads 0 until set.
	 */
	private int is_read;

	public XunijiatingMain(String uid, String img, String user_name,
			int jump_type, String content, String content_html,
			String guanlian_id, String last_time, String showtime) {
		// Runs BaseModel's no-argument constructor before the fields are assigned, as Java would
		// do implicitly anyway.
		super();
		this.uid = uid;
		this.img = img;
		this.user_name = user_name;
		this.jump_type = jump_type;
		this.content = content;
		this.content_html = content_html;
		this.guanlian_id = guanlian_id;
		this.last_time = last_time;
		this.showtime = showtime;
	}
	public XunijiatingMain() {

	}
	
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public int getJump_type() {
		return jump_type;
	}
	public void setJump_type(int jump_type) {
		this.jump_type = jump_type;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getContent_html() {
		return content_html;
	}
	public void setContent_html(String content_html) {
		this.content_html = content_html;
	}
	public String getGuanlian_id() {
		return guanlian_id;
	}
	public void setGuanlian_id(String guanlian_id) {
		this.guanlian_id = guanlian_id;
	}
	public String getLast_time() {
		return last_time;
	}
	public void setLast_time(String last_time) {
		this.last_time = last_time;
	}
	public String getShowtime() {
		return showtime;
	}
	public void setShowtime(String showtime) {
		this.showtime = showtime;
	}
	
}

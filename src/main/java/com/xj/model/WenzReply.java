/*
 * Holds a single reply with uid and reply_uid identities, content and reply text, two time
 * strings, counts and show_* display fields, each behind a plain getter and setter. No method
 * combines or checks fields, so values come back exactly as set.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class WenzReply extends BaseModel {

	private int gender;
	private String xjh_id;
	private String aid;
	/**
	 * Id fields are strings and compare by content, not by number, so "07" and "7" differ.
	 */
	private String comment_id;
	private String reply_uid;
	private String reply_user_name;
	private String uid;
	private String user_name;
	private String image_url;
	private String content;
	private String reply;
	/**
	 * ctime and datetime are separate strings: setting one leaves the other unchanged, and neither
	 * is parsed.
	 */
	private String ctime;
	/**
	 * loves and comments have no lower bound and are never incremented here; a count changes only
	 * when a caller sets a new value.
	 */
	private int loves;
	private int comments;
	/**
	 * The show_* fields are independent of user_name and image_url; nothing copies one into the
	 * other.
	 */
	private int show_style;
	private String show_image;
	private String show_username;
	/**
	 * islove is an int, not a boolean, so it accepts any int and reads 0 when never set.
	 */
	private int islove;
	private String datetime;
	
	
	public String getShow_username() {
		return show_username;
	}
	public void setShow_username(String show_username) {
		this.show_username = show_username;
	}
	public String getDatetime() {
		return datetime;
	}
	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}
	public String getShow_image() {
		return show_image;
	}
	public void setShow_image(String show_image) {
		this.show_image = show_image;
	}
	public int getIslove() {
		return islove;
	}
	public void setIslove(int islove) {
		this.islove = islove;
	}
	/**
	 * This setter sits apart from getGender but writes the same field that getGender reads.
	 */
	public void setGender(int gender) {
		this.gender = gender;
	}
	public String getReply_uid() {
		return reply_uid;
	}
	public void setReply_uid(String reply_uid) {
		this.reply_uid = reply_uid;
	}
	public String getReply_user_name() {
		return reply_user_name;
	}
	public void setReply_user_name(String reply_user_name) {
		this.reply_user_name = reply_user_name;
	}
	public String getComment_id() {
		return comment_id;
	}
	public void setComment_id(String comment_id) {
		this.comment_id = comment_id;
	}
	public String getAid() {
		return aid;
	}
	public void setAid(String aid) {
		this.aid = aid;
	}
	public String getXjh_id() {
		return xjh_id;
	}
	public void setXjh_id(String xjh_id) {
		this.xjh_id = xjh_id;
	}
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public String getImage_url() {
		return image_url;
	}
	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}
	public int getGender() {
		return gender;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getReply() {
		return reply;
	}
	public void setReply(String reply) {
		this.reply = reply;
	}
	public String getCtime() {
		return ctime;
	}
	public void setCtime(String ctime) {
		this.ctime = ctime;
	}
	public int getLoves() {
		return loves;
	}
	public void setLoves(int loves) {
		this.loves = loves;
	}
	public int getComments() {
		return comments;
	}
	public void setComments(int comments) {
		this.comments = comments;
	}
	public int getShow_style() {
		return show_style;
	}
	public void setShow_style(int show_style) {
		this.show_style = show_style;
	}


}

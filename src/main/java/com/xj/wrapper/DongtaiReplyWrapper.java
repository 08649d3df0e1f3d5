/*
 * Carries an int comments count, one DongtaiV3 object and a list of DongtaiCommentInfov3 entries,
 * each with a plain getter and setter.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.DongtaiCommentInfov3;
import com.xj.model.DongtaiV3;

import java.io.Serializable;
import java.util.List;

public class DongtaiReplyWrapper extends EntityWrapperLy implements Serializable {

	/**
	 * Kept apart from user_info, so the count is not updated when that list is replaced or
	 * changed.
	 */
	private int comments;
	private DongtaiV3 data;


	private List<DongtaiCommentInfov3> user_info;

	public int getComments() {
		return comments;
	}
	public void setComments(int comments) {
		this.comments = comments;
	}
	public DongtaiV3 getData() {
		return data;
	}
	public void setData(DongtaiV3 data) {
		this.data = data;
	}
	public List<DongtaiCommentInfov3> getUser_info() {
		return user_info;
	}
	public void setUser_info(List<DongtaiCommentInfov3> user_info) {
		this.user_info = user_info;
	}







}

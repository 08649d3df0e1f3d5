/*
 * Carries an int comments count, one DongtaiV4 object, a list of DongtaiCommentInfov3 entries and
 * one more DongtaiCommentInfov3 in onecomment, all through plain accessors.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.DongtaiCommentInfov3;
import com.xj.model.DongtaiV4;

import java.io.Serializable;
import java.util.List;

/**
 * 动态评论响应
 *
 */
public class DongtaiReplyWrapperV4 extends EntityWrapperLy implements Serializable {

	private int comments;
	/**
	 * A single entry of the same type as the user_info elements; nothing links it to that list or
	 * adds it there.
	 */
	private DongtaiCommentInfov3 onecomment;

	public DongtaiCommentInfov3 getOnecomment() {
		return onecomment;
	}

	public void setOnecomment(DongtaiCommentInfov3 onecomment) {
		this.onecomment = onecomment;
	}

	private DongtaiV4 data;


	private List<DongtaiCommentInfov3> user_info;

	public int getComments() {
		return comments;
	}

	public void setComments(int comments) {
		this.comments = comments;
	}

	public DongtaiV4 getData() {
		return data;
	}

	public void setData(DongtaiV4 data) {
		this.data = data;
	}

	public List<DongtaiCommentInfov3> getUser_info() {
		return user_info;
	}

	public void setUser_info(List<DongtaiCommentInfov3> user_info) {
		this.user_info = user_info;
	}

}

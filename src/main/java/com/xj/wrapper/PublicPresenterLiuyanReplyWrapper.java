/*
 * Holds one Liuyan20161229 under data, one LiuyanItem20161229 under one, and a list of
 * LiuyanItem20161229 under comment.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Liuyan20161229;
import com.xj.model.LiuyanItem20161229;

import java.io.Serializable;
import java.util.List;

/**
 * 公众号评论回复<br>
 * @FileName: PublicPresenterLiuyanReplyWrapper.java<br>
 */
public class PublicPresenterLiuyanReplyWrapper extends EntityWrapperLy implements Serializable {

	private Liuyan20161229 data;
	/**
	 * A single item of the same type as the comment list entries but held separately; nothing here
	 * checks whether it also appears in comment.
	 */
	private LiuyanItem20161229 one;
	private List<LiuyanItem20161229> comment;
	public Liuyan20161229 getData() {
		return data;
	}
	public void setData(Liuyan20161229 data) {
		this.data = data;
	}
	public LiuyanItem20161229 getOne() {
		return one;
	}
	public void setOne(LiuyanItem20161229 one) {
		this.one = one;
	}
	public List<LiuyanItem20161229> getComment() {
		return comment;
	}
	public void setComment(List<LiuyanItem20161229> comment) {
		this.comment = comment;
	}

}

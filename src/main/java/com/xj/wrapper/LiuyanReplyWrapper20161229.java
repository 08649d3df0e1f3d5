/*
 * Returns the result of posting a message or reply in three separate views: the message with all
 * its replies, the single newly posted item, and the list of all items. Each is an independent
 * reference, and nothing in this class keeps them consistent with each other.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Liuyan20161229;
import com.xj.model.LiuyanItem20161229;

import java.io.Serializable;
import java.util.List;

/**
 * 发表留言返回
 */
public class LiuyanReplyWrapper20161229  extends EntityWrapperLy implements Serializable {
	private Liuyan20161229 data;// 留言及所有回复（包括新发表的回复）
	private LiuyanItem20161229 one;//刚发表的留言/回复
	private List<LiuyanItem20161229> comment;//所有留言/回复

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

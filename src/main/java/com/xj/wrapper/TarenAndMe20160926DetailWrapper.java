/*
 * Groups the fields of one detail record: three strings (qid, title, bianhao), a list of
 * FamillyWenti, a list of FamillyBgImag, two UserInfo objects and one UserDetail. Each accessor
 * touches exactly one field with no checks, so the lists are shared with the caller rather than
 * copied, and unset fields stay null.
 */
package com.xj.wrapper;

import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;
import com.xj.model.FamillyBgImag;
import com.xj.model.FamillyWenti;
import com.xj.model.UserDetail;

import java.io.Serializable;
import java.util.List;

/**
 * ta的问题 详情wrapper
 */
public class TarenAndMe20160926DetailWrapper extends EntityWrapperLy implements Serializable{
	
	private String qid;
	private String title;
	private String bianhao;
	private List<FamillyWenti> content;
	private List<FamillyBgImag> img;
	/**
	 * right_user and tjuser use UserInfo from com.ly.model while userinfo uses UserDetail from
	 * com.xj.model, so the two kinds are not interchangeable.
	 */
	private UserInfo right_user;
	private UserInfo tjuser;
	private UserDetail userinfo;
	
	public UserInfo getRight_user() {
		return right_user;
	}
	public void setRight_user(UserInfo right_user) {
		this.right_user = right_user;
	}
	public UserInfo getTjuser() {
		return tjuser;
	}
	public void setTjuser(UserInfo tjuser) {
		this.tjuser = tjuser;
	}
	public UserDetail getUserinfo() {
		return userinfo;
	}
	public void setUserinfo(UserDetail userinfo) {
		this.userinfo = userinfo;
	}
	public String getQid() {
		return qid;
	}
	public void setQid(String qid) {
		this.qid = qid;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getBianhao() {
		return bianhao;
	}
	public void setBianhao(String bianhao) {
		this.bianhao = bianhao;
	}
	public List<FamillyWenti> getContent() {
		return content;
	}
	public void setContent(List<FamillyWenti> content) {
		this.content = content;
	}
	public List<FamillyBgImag> getImg() {
		return img;
	}
	public void setImg(List<FamillyBgImag> img) {
		this.img = img;
	}
	
}

/*
 * Bundles two GuangGao lists, a left and a right UserDetail, and one Question. The accessors read
 * and write their fields directly with no defaults, so any part left unset is null.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.GuangGao;
import com.xj.model.Question;
import com.xj.model.UserDetail;

import java.io.Serializable;
import java.util.List;

/**
 * ta的家族问题 的 wrapper
 *
 */
public class TarenFamilly20160926DetailQuestWrapper extends EntityWrapperLy  implements Serializable{
	
	/**
	 * advert_gm and advert_hd share the GuangGao element type; the getters return the stored lists
	 * themselves, not copies.
	 */
	private List<GuangGao> advert_gm;
	private List<GuangGao> advert_hd;
	/**
	 * left_user and right_user are separate references of the same type; setting one leaves the
	 * other untouched.
	 */
	private UserDetail left_user;
	private UserDetail right_user;
	private Question question;
	public List<GuangGao> getAdvert_gm() {
		return advert_gm;
	}
	public void setAdvert_gm(List<GuangGao> advert_gm) {
		this.advert_gm = advert_gm;
	}
	public List<GuangGao> getAdvert_hd() {
		return advert_hd;
	}
	public void setAdvert_hd(List<GuangGao> advert_hd) {
		this.advert_hd = advert_hd;
	}
	public UserDetail getLeft_user() {
		return left_user;
	}
	public void setLeft_user(UserDetail left_user) {
		this.left_user = left_user;
	}
	public UserDetail getRight_user() {
		return right_user;
	}
	public void setRight_user(UserDetail right_user) {
		this.right_user = right_user;
	}
	public Question getQuestion() {
		return question;
	}
	public void setQuestion(Question question) {
		this.question = question;
	}
	

}

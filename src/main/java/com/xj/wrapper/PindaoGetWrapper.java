/*
 * Holds two separate Pindao lists, my and recommend, each with its own getter and setter.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Pindao;

import java.io.Serializable;
import java.util.List;

/**
 * 我的频道<br>
 * @FileName: PindaoGetWrapper.java<br>
 */
public class PindaoGetWrapper extends EntityWrapperLy implements Serializable
{

	private List<Pindao> my;
	/**
	 * Independent of my; nothing here removes overlap between the two lists.
	 */
	private List<Pindao> recommend;
	public List<Pindao> getMy() {
		return my;
	}
	public void setMy(List<Pindao> my) {
		this.my = my;
	}
	public List<Pindao> getRecommend() {
		return recommend;
	}
	public void setRecommend(List<Pindao> recommend) {
		this.recommend = recommend;
	}

}

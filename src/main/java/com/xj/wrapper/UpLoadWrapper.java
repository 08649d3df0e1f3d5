/*
 * Holds a list of strings and two single strings, user_backimg and image_url, each read and
 * written directly with no checks.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;
import java.util.List;

/**
 * 图片上传数据解析
 */
public class UpLoadWrapper extends EntityWrapperLy implements
		Serializable {
	
	/**
	 * The list and the two strings are independent; setting image_url does not add it to list, nor
	 * the reverse.
	 */
	private List<String> list;
	
	private String user_backimg;//  空间背景图
	private String image_url;
	
	

	public List<String> getList() {
		return list;
	}

	public void setList(List<String> list) {
		this.list = list;
	}
	
	public String getUser_backimg() {
		return user_backimg;
	}

	public void setUser_backimg(String user_backimg) {
		this.user_backimg = user_backimg;
	}
	
	

	public String getImage_url() {
		return image_url;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}
	
	

}

/*
 * Bundles paging counters, a few per-user values and a list of SaikeXiu items in one flat holder.
 * Every member is a plain getter/setter pair with no validation, so nothing ties page to all_page,
 * or the list size to all_num or total. Fields are either int, reading 0 when unset, or String and
 * List, reading null.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.SaikeXiu;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @Description: 赛客秀<br>
 * @FileName: MySkxWrapper.java<br>
 */
public class MySkxWrapper extends EntityWrapperLy implements Serializable
{
    private int all_page;
    private int page;
    private int all_num;
    private int total;
    /**
     * is_hot is an int rather than a boolean, so any nonzero test is the caller's choice; this
     * class never interprets it.
     */
    private int is_hot;
    private String user_name;
    private String image_url;
    private String uid;
    /**
     * These four counts are Strings, unlike the int paging fields above, so callers must parse
     * them before arithmetic and handle null.
     */
    private String photo_num;
    private String fensi_num;
    private String zan_num;
    private String present_num;
    /**
     * Stored by reference in setList.
     */
    private List<SaikeXiu> list;

	public int getAll_page() {
		return all_page;
	}

	public void setAll_page(int all_page) {
		this.all_page = all_page;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getAll_num() {
		return all_num;
	}

	public void setAll_num(int all_num) {
		this.all_num = all_num;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public List<SaikeXiu> getList() {
		return list;
	}

	public void setList(List<SaikeXiu> list) {
		this.list = list;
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

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getPhoto_num() {
		return photo_num;
	}

	public void setPhoto_num(String photo_num) {
		this.photo_num = photo_num;
	}

	public String getFensi_num() {
		return fensi_num;
	}

	public void setFensi_num(String fensi_num) {
		this.fensi_num = fensi_num;
	}

	public String getZan_num() {
		return zan_num;
	}

	public void setZan_num(String zan_num) {
		this.zan_num = zan_num;
	}

	public String getPresent_num() {
		return present_num;
	}

	public void setPresent_num(String present_num) {
		this.present_num = present_num;
	}

	public int getIs_hot() {
		return is_hot;
	}

	public void setIs_hot(int is_hot) {
		this.is_hot = is_hot;
	}

}

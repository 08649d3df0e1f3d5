/*
 * Wraps a list of ShoudaodeHeli entries with three int paging values and a back_url string, all
 * behind getters and setters on an EntityWrapperLy subclass. No setter checks its input, so page
 * may exceed all_page.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.ShoudaodeHeli;

import java.io.Serializable;
import java.util.ArrayList;

public class ShoudaodeHeliWrapper extends EntityWrapperLy implements Serializable
{
	private int page;
	private int all_page;
	private int all_num;
    /**
     * Stored as a plain String and null until setBack_url is called.
     */
    private String back_url;
	/**
	 * ArrayList-typed and shared by reference through its getter and setter.
	 */
	private ArrayList<ShoudaodeHeli> list;

    public String getBack_url() {
        return back_url;
    }

    public void setBack_url(String back_url) {
        this.back_url = back_url;
    }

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

	public ArrayList<ShoudaodeHeli> getList() {
		return list;
	}

	public void setList(ArrayList<ShoudaodeHeli> list) {
		this.list = list;
	}
    
	

}

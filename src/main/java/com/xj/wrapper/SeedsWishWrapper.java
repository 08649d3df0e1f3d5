/*
 * Carries two lists of Seeds, list and nofinish, together with int paging values and the counters
 * all_plant and finish_plant, on an EntityWrapperLy subclass. The class does not derive nofinish
 * from list or finish_plant from all_plant, so each value is only as consistent as whatever sets
 * it.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Seeds;

import java.io.Serializable;
import java.util.ArrayList;

public class SeedsWishWrapper extends EntityWrapperLy implements Serializable{
	private int page;
	private int all_page;
	private int all_num;
	/**
	 * Nothing keeps finish_plant at or below all_plant; both read 0 until set.
	 */
	private int all_plant;
	private int finish_plant;
	/**
	 * Typed as ArrayList rather than List, so the setters accept only ArrayList instances.
	 */
	private ArrayList<Seeds> list;
    /**
     * Null until setNofinish is called; getNofinish returns this same list.
     */
    private ArrayList<Seeds> nofinish;
    public ArrayList<Seeds> getNofinish() {
        return nofinish;
    }

    public void setNofinish(ArrayList<Seeds> nofinish) {
        this.nofinish = nofinish;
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
	public int getAll_plant() {
		return all_plant;
	}
	public void setAll_plant(int all_plant) {
		this.all_plant = all_plant;
	}
	public int getFinish_plant() {
		return finish_plant;
	}
	public void setFinish_plant(int finish_plant) {
		this.finish_plant = finish_plant;
	}
	public ArrayList<Seeds> getList() {
		return list;
	}
	public void setList(ArrayList<Seeds> list) {
		this.list = list;
	}
	
}

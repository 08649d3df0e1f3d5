/*
 * Holds three int paging counters and a list of PlayRoleInfo entries, exposed under the name
 * relation, with plain accessors.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.PlayRoleInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 我参与角色的wapper
 */
public class PlayRoleWrapper extends EntityWrapperLy implements Serializable {

    private int page;
    private int all_num;
    private int all_page;
    /**
     * Null until setRelation is called. The getter returns the stored list itself, so callers that
     * modify it change the wrapper's contents.
     */
    private List<PlayRoleInfo> relation;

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

    public int getAll_page() {
	return all_page;
    }

    public void setAll_page(int all_page) {
	this.all_page = all_page;
    }

    public List<PlayRoleInfo> getRelation() {
	return relation;
    }

    public void setRelation(List<PlayRoleInfo> relation) {
	this.relation = relation;
    }
    
    
}

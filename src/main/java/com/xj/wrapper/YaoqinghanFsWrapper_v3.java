/*
 * Keeps a list of YaoqinghanUser and a list of YaoqinghanFsGx on top of EntityWrapperLy with plain
 * getters and setters; no index or count links one list to the other.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.YaoqinghanFsGx;
import com.xj.model.YaoqinghanUser;

import java.io.Serializable;
import java.util.List;

/**
 * 邀请函
 */
public class YaoqinghanFsWrapper_v3 extends EntityWrapperLy implements Serializable {

    /**
     * The setter stores the caller's reference as given.
     */
    private List<YaoqinghanUser> list;

    public List<YaoqinghanUser> getList() {
        return list;
    }

    public void setList(List<YaoqinghanUser> list) {
        this.list = list;
    }

    private List<YaoqinghanFsGx> relation;

    public List<YaoqinghanFsGx> getRelation() {
        return relation;
    }

    public void setRelation(List<YaoqinghanFsGx> relation) {
        this.relation = relation;
    }
}

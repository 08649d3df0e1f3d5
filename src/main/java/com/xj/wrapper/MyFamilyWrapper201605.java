/*
 * Wraps a list of FamilyInfoPr201605 house entries with no paging fields; setList keeps the given
 * reference and getList returns it.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.FamilyInfoPr201605;

import java.io.Serializable;
import java.util.List;

/**
 * 我的三代家庭房屋列表封装
 */
public class MyFamilyWrapper201605 extends EntityWrapperLy implements Serializable {


    private List<FamilyInfoPr201605> list;// 列表

    public List<FamilyInfoPr201605> getList() {
        return list;
    }

    public void setList(List<FamilyInfoPr201605> list) {
        this.list =list;
    }
}

/*
 * Response wrapper from EntityWrapperLy that declares itself a PageEntity over the nested Data
 * type, which has no fields of its own.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class MyShopEntity extends EntityWrapperLy implements PageEntity<MyShopEntity.Data> {
    @Override
    public List<Data> getList() {
        return null;
    }

    @Override
    public void setList(List<Data> list) {

    }

    @Override
    public int getTotalCount() {
        return 0;
    }

    @Override
    public void setTotalCount(int totalCount) {

    }

    public static class Data{

    }
}

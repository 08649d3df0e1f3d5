/*
 * Satisfies the PageEntity contract with no state: getList returns null, getTotalCount returns 0,
 * both setters drop their arguments, and Data is empty.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

//店铺管理，，设置以及查看
public class ManageShopEntity extends EntityWrapperLy implements PageEntity<ManageShopEntity.Data>{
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

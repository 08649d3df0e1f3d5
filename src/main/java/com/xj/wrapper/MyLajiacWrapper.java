/*
 * Holds a list of MyLajiacInfo together with one UserInfo and the page and all_page counters;
 * unlike LajiacWrapper it carries a user record beside the list.
 */
package com.xj.wrapper;

import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;
import com.xj.model.MyLajiacInfo;

import java.io.Serializable;
import java.util.List;

public class MyLajiacWrapper extends EntityWrapperLy implements Serializable {
    private List<MyLajiacInfo> list;
    private UserInfo userinfo;
    private int page;
    private int all_page;

    public List<MyLajiacInfo> getList() {
        return list;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public int getPage() {
        return page;
    }

    public int getAll_page() {
        return all_page;
    }
}

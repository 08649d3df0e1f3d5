/*
 * Holds a user name, content and wish_num, all strings, plus a list of RedBoxUser; wish_num is
 * text, so it must be parsed before use as a number.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.mvp.bean.RedBoxUser;

import java.io.Serializable;
import java.util.List;

public class RedBoxDetailWrapper extends EntityWrapperLy implements Serializable {
    private String user_name;
    private String content;
    private String wish_num;
    private List<RedBoxUser> list;

    public String getUser_name() {
        return user_name;
    }

    public String getContent() {
        return content;
    }

    public String getWish_num() {
        return wish_num;
    }

    public List<RedBoxUser> getList() {
        return list;
    }
}

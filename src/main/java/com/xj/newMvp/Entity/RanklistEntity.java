/*
 * Unlike the other wrappers, this one keeps its rows in a field named list rather than data. Each
 * row carries only an image_url and a user_name.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class RanklistEntity extends EntityWrapperLy {
    private List<Lists> list;

    public List<Lists> getList() {
        return list;
    }

    public static class Lists {
        private String image_url;
        private String user_name;

        public String getImage_url() {
            return image_url;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}

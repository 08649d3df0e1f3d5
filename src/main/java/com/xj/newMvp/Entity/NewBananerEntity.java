package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class NewBananerEntity extends EntityWrapperLy {
    private List<NewBananerEntity.BananerList> list;

    public List<NewBananerEntity.BananerList> getList() {
        return list;
    }

    public static class BananerList {
        private String linkurl;
        private String imgurl;

        public String getLinkurl() {
            return linkurl;
        }

        public String getImgurl() {
            return imgurl;
        }
    }
}

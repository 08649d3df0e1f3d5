/*
 * Wrapper whose data holds three lists: lunbo banner items, plus todayrecomment and todayuser,
 * which share the HomeRecommendItemBean type.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class CreateFamilyInfoBean extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Serializable; each list getter returns the stored list itself, or null when that key was
     * absent.
     */
    public static class Data implements Serializable {
        private List<BannerItemBean> lunbo;
        private List<HomeRecommendItemBean> todayrecomment;
        private List<HomeRecommendItemBean> todayuser;

        public List<BannerItemBean> getLunbo() {
            return lunbo;
        }

        public List<HomeRecommendItemBean> getTodayrecomment() {
            return todayrecomment;
        }

        public List<HomeRecommendItemBean> getTodayuser() {
            return todayuser;
        }
    }
}

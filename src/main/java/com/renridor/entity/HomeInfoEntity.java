/*
 * Payload on BaseEntity with an int, banner, recommendation and expert lists; ExpertEntity keeps
 * each expert's fields as strings.
 */
package com.renridor.entity;

import com.xj.model.BannerItemBean;
import com.xj.model.HomeRecommendItemBean;

import java.util.List;

import org.pelvenix.entity.BaseEntity;

public class HomeInfoEntity extends BaseEntity {

    public int dynamic;
    public List<BannerItemBean> lunbo;
    public List<HomeRecommendItemBean> recomment;
    public List<ExpertEntity> expert;

    public static class ExpertEntity {

        public String id;
        public String pid;
        public String user_name;
        public String gender;
        public String memo;
        public String image_url;
        public String price;
        public String city;

        /**
         * Wraps price unchanged: "200" gives "¥200/小时", and a null price gives "¥null/小时".
         */
        public String getRMBprice() {
            return "¥" + price + "/小时";
        }
    }
}

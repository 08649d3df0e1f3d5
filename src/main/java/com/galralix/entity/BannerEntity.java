/*
 * Wraps a list of banner records; each Banner extends SimpleBannerInfo so the XBanner library can
 * display it.
 */
package com.galralix.entity;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

import org.pelvenix.entity.BaseEntity;

public class BannerEntity extends BaseEntity {

    public List<Banner> data ;

    public static class Banner extends SimpleBannerInfo {

        /**
         * The banner picture comes from the image field; the other fields play no part in what is
         * loaded.
         */
        @Override
        public String getXBannerUrl() {
            return image;
        }

        public String id ;
        public String title ;
        public String type ;
        public String linkurl ;
        public String image ;
        public String flag ;
        public String position ;
        public String createtime ;
        public String updatetime ;

    }

}

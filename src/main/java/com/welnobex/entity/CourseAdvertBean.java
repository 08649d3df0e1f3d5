/*
 * One banner entry for the XBanner library: linkurl, image and title from the reply, with
 * getXBannerUrl returning image so the banner loads that field.
 */
package com.welnobex.entity;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class CourseAdvertBean extends SimpleBannerInfo {
    private String linkurl;
    private String image;
    private String title;

    public String getLinkurl() {
        return linkurl;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getXBannerUrl() {
        return image;
    }
}

/*
 * Groups the course home reply into three lists: banner entries of CourseAdvertBean and two
 * CourseBean lists, special and famousteacher; any of them may be null.
 */
package com.welnobex.entity;

import java.util.List;

public class CourseHomeBean {
    private List<CourseAdvertBean> banner;
    private List<CourseBean> special;
    private List<CourseBean> famousteacher;

    public List<CourseAdvertBean> getBanner() {
        return banner;
    }

    public List<CourseBean> getSpecial() {
        return special;
    }

    public List<CourseBean> getFamousteacher() {
        return famousteacher;
    }
}

/*
 * Holds the payload of the audition-course request: a list of CourseBean items, null until it is
 * set or filled.
 */
package com.welnobex.entity;

import java.util.List;

public class AuditionCourseBean {

    private List<CourseBean> recommendedcourses;

    public List<CourseBean> getRecommendedcourses() {
        return recommendedcourses;
    }

    public void setRecommendedcourses(List<CourseBean> recommendedcourses) {
        this.recommendedcourses = recommendedcourses;
    }


}

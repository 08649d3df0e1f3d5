/*
 * Models a course detail reply: the course itself in CurriculumBean, a list of CourseEvaluate
 * entries, a list of CourseBean, and two strings at top level. Every field stays null until filled
 * reflectively, so the lists must be null-checked before use. orderid appears both here and inside
 * CurriculumBean as separate fields; nothing in the class keeps them equal.
 */
package com.welnobex.entity;

import java.util.List;

public class CourseDetailsBean {
    private List<CourseEvaluate> courseEvaluate;
    private CurriculumBean curriculum;
    private String orderid;
    private String paycount;
    /**
     * A list of CourseBean, the type CourseListActivity loads, whose getId is what that screen
     * passes to CourseDetailsActivity.startActivity.
     */
    private List<CourseBean> tuijian;

    public List<CourseEvaluate> getCourseEvaluate() {
        return courseEvaluate;
    }

    public CurriculumBean getCurriculum() {
        return curriculum;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPaycount() {
        return paycount;
    }

    public List<CourseBean> getTuijian() {
        return tuijian;
    }

    /**
     * One entry of courseEvaluate, four String fields with getters.
     */
    public static class CourseEvaluate {
        private String image_url;
        private String username;
        private String createtime;
        private String context;

        public String getImage_url() {
            return image_url;
        }

        public String getUsername() {
            return username;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getContext() {
            return context;
        }
    }

    /**
     * The course's own record. Every value is a String, including price, price1, price2 and
     * specialprice and the ispay, ismianfei and isshouchang fields, so callers must parse or
     * compare text themselves and decide how to treat null.
     */
    public static class CurriculumBean {
        private String specialprice;
        private String price;
        private String ispay;
        private String ismianfei;
        private String resources;
        private String img;
        private String shiting;
        private String zztitle;
        private String title;
        private String price1;
        private String price2;
        private String id;
        private String isshouchang;
        private String limitedendtime;
        private String introduce;
        private String orderid;

        public String getSpecialprice() {
            return specialprice;
        }

        public String getPrice() {
            return price;
        }

        public String getIspay() {
            return ispay;
        }

        public String getIsmianfei() {
            return ismianfei;
        }

        public String getResources() {
            return resources;
        }

        public String getImg() {
            return img;
        }

        public String getShiting() {
            return shiting;
        }

        public String getZztitle() {
            return zztitle;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice1() {
            return price1;
        }

        public String getPrice2() {
            return price2;
        }

        public String getId() {
            return id;
        }

        public String getIsshouchang() {
            return isshouchang;
        }

        public String getLimitedendtime() {
            return limitedendtime;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getOrderid() {
            return orderid;
        }
    }
}

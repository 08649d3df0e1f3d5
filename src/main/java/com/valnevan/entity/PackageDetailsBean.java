/*
 * Models the detail reply for one package: a DetailsBean with the package itself, lists of
 * EvaluateBean and RecommendBean, one TutorBean, and strings and a flag around them. Each nested
 * class is static, so its instances need no outer PackageDetailsBean. Nothing here sets a field,
 * so any part missing from the reply is null, lists included, and callers must check before
 * iterating. Unlike the other holders, isshouchang and DetailsBean's shichang, jiage and num are
 * ints, so a missing value reads 0 rather than null.
 */
package com.valnevan.entity;

import org.pelvenix.entity.BaseEntity;

import java.util.List;

public class PackageDetailsBean extends BaseEntity {
    private int isshouchang;
    private DetailsBean detailsBeans;
    private String goumai;
    private String shouchang;
    /**
     * Nothing initializes this list, so it is null until filled.
     */
    private List<EvaluateBean> evaluateBeans;
    private TutorBean tutorBeans;
    private List<RecommendBean> recommendBean;

    /**
     * Returns the raw int as stored; despite the is-prefix it is not a boolean, and 0 is what an
     * unset field gives.
     */
    public int isIsshouchang() {
        return isshouchang;
    }

    public DetailsBean getDetailsBeans() {
        return detailsBeans;
    }

    public String getGoumai() {
        return goumai;
    }

    public String getShouchang() {
        return shouchang;
    }

    public List<EvaluateBean> getEvaluateBeans() {
        return evaluateBeans;
    }

    public TutorBean getTutorBeans() {
        return tutorBeans;
    }

    public List<RecommendBean> getRecommendBean() {
        return recommendBean;
    }

    /**
     * The package's own data; shichang, jiage and num are ints here while same-named values in the
     * other holders are Strings, so moving values between them needs parsing.
     */
    public static class DetailsBean {
        private String title;
        private String img;
        private String jianjie;
        private int shichang;
        private int jiage;
        private int num;
        private String uid;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getJianjie() {
            return jianjie;
        }

        public int getShichang() {
            return shichang;
        }

        public int getJiage() {
            return jiage;
        }

        public int getNum() {
            return num;
        }

        public String getUid() {
            return uid;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * One evaluation row of the evaluateBeans list, all String fields with getters.
     */
    public static class EvaluateBean {
        private String image_url;
        private String context;
        private String createtime;
        private String username;
        private String attitude;

        public String getImage_url() {
            return image_url;
        }

        public String getContext() {
            return context;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getUsername() {
            return username;
        }

        public String getAttitude() {
            return attitude;
        }
    }

    /**
     * One entry of the recommendBean list, five String fields with getters.
     */
    public static class RecommendBean {
        private String img;
        private String shouchang;
        private String title;
        private String jianjie;
        private String id;

        public String getImg() {
            return img;
        }

        public String getShouchang() {
            return shouchang;
        }

        public String getTitle() {
            return title;
        }

        public String getJianjie() {
            return jianjie;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * The single object held in tutorBeans; it carries both username and user_name, and both
     * headerimage and image_url, as separate fields, so a caller must pick which one it reads.
     */
    public static class TutorBean {
        private String headerimage;
        private String username;
        private String bang;
        private String haoping;
        private String signature;
        private String user_name;
        private String image_url;

        public String getHeaderimage() {
            return headerimage;
        }

        public String getUsername() {
            return username;
        }

        public String getBang() {
            return bang;
        }

        public String getHaoping() {
            return haoping;
        }

        public String getSignature() {
            return signature;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getImage_url() {
            return image_url;
        }
    }

    public static class TutorBeans {
        private String user_name;
        private String image_url;

        public String getUser_name() {
            return user_name;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}

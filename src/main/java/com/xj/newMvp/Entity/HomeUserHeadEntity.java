/*
 * Response whose top-level list field, not a data field, holds Lists rows. Each row has an
 * image_url and a grade, and grade is kept as a string.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class HomeUserHeadEntity extends EntityWrapperLy {
    private List<Lists> list;

    public List<Lists> getList() {
        return list;
    }

    public static class Lists {
        private String image_url;
        private String grade;

        public String getImage_url() {
            return image_url;
        }

        public String getGrade() {
            return grade;
        }
    }
}

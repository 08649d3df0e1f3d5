/*
 * Response whose data is a list of Info entries, each carrying only a title string.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class ToTopEntity extends EntityWrapperLy {
    private List<Info> data;

    public List<Info> getData() {
        return data;
    }

    public static class Info {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}

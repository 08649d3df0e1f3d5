/*
 * Here data is directly a list of RInfo items rather than a Data object. getData() returns that
 * list, and each entry is a title and id pair.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class PostRecommendEntity extends EntityWrapperLy {
    private List<RInfo> data;

    public List<RInfo> getData() {
        return data;
    }

    public static class RInfo {
        private String title;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }
}

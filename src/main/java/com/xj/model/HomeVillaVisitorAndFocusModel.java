/*
 * A response wrapper whose single data field groups four lists: visitors, gifts, focus entries and
 * recommendations, each holding a small Serializable bean. Callers go through getData() and then
 * one of the list getters. Either step can yield null, since nothing here initializes the fields.
 * The lists are returned as stored, not copied.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class HomeVillaVisitorAndFocusModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class FocusBean implements Serializable {
        private String uid;
        private String image_url;
        private String content;

        public String getUid() {
            return uid;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Carries only a gift image URL and a sender name; it keeps no id and no count.
     */
    public static class GiftBean implements Serializable {
        private String gift_url;
        private String send_name;

        public String getGift_url() {
            return gift_url;
        }

        public String getSend_name() {
            return send_name;
        }
    }

    public static class RecommendBean implements Serializable {
        private String uid;
        private String image_url;
        private String user_name;

        public String getUid() {
            return uid;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getUser_name() {
            return user_name;
        }
    }

    /**
     * Unlike the other nested beans, this one names its id field visitoruid rather than uid, so
     * code that maps by field name must use that key.
     */
    public static class VisitorBean implements Serializable {
        private String visitoruid;
        private String image_url;
        private String user_name;

        public String getVisitoruid() {
            return visitoruid;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getUser_name() {
            return user_name;
        }
    }

    /**
     * Each list getter returns the field itself, so a caller that adds to or clears the list
     * changes this Data object.
     */
    public static class Data implements Serializable {
        private List<VisitorBean> visitor;
        private List<GiftBean> gift;
        private List<FocusBean> focus;
        private List<RecommendBean> recommend;

        public List<VisitorBean> getVisitor() {
            return visitor;
        }

        public List<GiftBean> getGift() {
            return gift;
        }

        public List<FocusBean> getFocus() {
            return focus;
        }

        public List<RecommendBean> getRecommend() {
            return recommend;
        }
    }
}

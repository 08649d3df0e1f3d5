package com.xj.model;

import com.ly.model.BaseModel;

import java.util.List;

public class HomeVillaVisitorAndFocusModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class FocusBean {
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

    public static class GiftBean {
        private String gift_url;
        private String send_name;

        public String getGift_url() {
            return gift_url;
        }

        public String getSend_name() {
            return send_name;
        }
    }

    public static class RecommendBean {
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

    public static class VisitorBean {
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

    public static class Data {
        private List<HomeVillaVisitorAndFocusModel.VisitorBean> visitor;
        private List<HomeVillaVisitorAndFocusModel.GiftBean> gift;
        private List<HomeVillaVisitorAndFocusModel.FocusBean> focus;
        private List<HomeVillaVisitorAndFocusModel.RecommendBean> recommend;

        public List<HomeVillaVisitorAndFocusModel.VisitorBean> getVisitor() {
            return visitor;
        }

        public List<HomeVillaVisitorAndFocusModel.GiftBean> getGift() {
            return gift;
        }

        public List<HomeVillaVisitorAndFocusModel.FocusBean> getFocus() {
            return focus;
        }

        public List<HomeVillaVisitorAndFocusModel.RecommendBean> getRecommend() {
            return recommend;
        }
    }
}

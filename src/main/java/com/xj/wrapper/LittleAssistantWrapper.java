/*
 * Holds a single Data object, which nests two lists: lover, of AssistantRecommendItemBean, and
 * list, of LittleAssistantItemBean, beside an icon string. Both nested classes implement
 * Serializable, so serializing the wrapper also serializes its contents.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.AssistantRecommendItemBean;

import java.io.Serializable;
import java.util.List;

public class LittleAssistantWrapper extends EntityWrapperLy implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Only icon has a setter, so icon is the one field code can change on an item after it exists;
     * the rest are read-only here.
     */
    public static class LittleAssistantItemBean implements Serializable {
        private String icon;
        private int type;
        private String title;
        private String time;
        private String img;
        private String cotent;
        private String id;

        public String getIcon() {
            return icon;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getImg() {
            return img;
        }

        public String getCotent() {
            return cotent;
        }

        public String getId() {
            return id;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    /**
     * Data.icon is separate from each item's icon; nothing here copies one into the other.
     */
    public static class Data implements Serializable {
        private List<AssistantRecommendItemBean> lover;
        private String icon;
        private List<LittleAssistantItemBean> list;

        public List<AssistantRecommendItemBean> getLover() {
            return lover;
        }

        public String getIcon() {
            return icon;
        }

        public List<LittleAssistantItemBean> getList() {
            return list;
        }
    }
}

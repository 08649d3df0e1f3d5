/*
 * Shape of a video-wall response: data wraps a media list and a Base record of user string fields
 * plus one int. Every field is private and has only a getter, so nothing in these classes fills
 * them; until something outside writes them, each getter returns null, or 0 for clevel.
 */
package com.xj.saikenew.newdemand.model.videowall;

import com.xj.model.SceneMediaModel;

import java.util.List;

public class VideoWallModel {
    private Data data;

    /**
     * Null until assigned, so check it before chaining getData().getMedialist().
     */
    public Data getData() {
        return data;
    }

    public static class Data {
        private List<SceneMediaModel> medialist;
        private Base base;

        public List<SceneMediaModel> getMedialist() {
            return medialist;
        }

        public Base getBase() {
            return base;
        }
    }

    /**
     * Static nested, so it has no link to an enclosing VideoWallModel instance.
     */
    public static class Base {
        private String usermemberid;
        private String userusername;
        private String coverurl;
        private String userurl;
        /**
         * The only numeric field here; a missing value reads as 0, which a caller cannot tell
         * apart from a real 0.
         */
        private int clevel;
        private String usergender;
        private String care;
        private String mycare;
        private String dynamic;
        private String charm;
        private String userage;

        public String getUsermemberid() {
            return usermemberid;
        }

        public String getUserusername() {
            return userusername;
        }

        public String getCoverurl() {
            return coverurl;
        }

        public String getUserurl() {
            return userurl;
        }

        public int getClevel() {
            return clevel;
        }

        public String getUsergender() {
            return usergender;
        }

        public String getCare() {
            return care;
        }

        public String getMycare() {
            return mycare;
        }

        public String getDynamic() {
            return dynamic;
        }

        public String getCharm() {
            return charm;
        }

        public String getUserage() {
            return userage;
        }
    }
}

/*
 * Holds a reply with two top-level counts, mytotal and total, next to a list of PetInfo records.
 * Each record pairs a figure entry with per-user fields whose names start with userfigure. Nothing
 * here links the counts to the list size, and all values are held as Strings exactly as set.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class GetPetShowEntity extends EntityWrapperLy {
    
    /**
     * Kept separate from total; neither is computed from the other or from the list.
     */
    private String mytotal;
    private String total;

    public String getMytotal() {
        return mytotal;
    }

    public void setMytotal(String mytotal) {
        this.mytotal = mytotal;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
    /**
     * list : [{"figure_id":"1","figure_name":"玫瑰花","figure_url":"http://img.taopic.com/uploads/allimg/130220/240512-13022004260255.jpg","figure_star":"1","userfigure_id":"6","userfigure_fg_id":"61","userfigure_addtime":"1540710653","userfigure_uid":"6542","userfigure_flag":"0"},{"figure_id":"2","figure_name":"蒲公英","figure_url":"http://www.quanjing.com/imgbuy/TID100064807.jpg","figure_star":"2","userfigure_id":"36","userfigure_fg_id":"10619","userfigure_addtime":"1540860119","userfigure_uid":"6563","userfigure_flag":"0"},{"figure_id":"2","figure_name":"蒲公英","figure_url":"http://www.quanjing.com/imgbuy/TID100064807.jpg","figure_star":"2","userfigure_id":"37","userfigure_fg_id":"10619","userfigure_addtime":"1540888831","userfigure_uid":"6563","userfigure_flag":"0"}]
     */



    private List<PetInfo> list;





    /**
     * May be null if setList was never called, so check before iterating.
     */
    public List<PetInfo> getList() {
        return list;
    }

    public void setList(List<PetInfo> list) {
        this.list = list;
    }

    /**
     * One list entry. In the sample above, the same figure_id appears in two entries with
     * different userfigure_id values, so code keying on figure_id alone would merge them.
     */
    public static class PetInfo {
        /**
         * figure_id : 1
         * figure_name : 玫瑰花
         * figure_url : http://img.taopic.com/uploads/allimg/130220/240512-13022004260255.jpg
         * figure_star : 1
         * userfigure_id : 6
         * userfigure_fg_id : 61
         * userfigure_addtime : 1540710653
         * userfigure_uid : 6542
         * userfigure_flag : 0
         */

        private String figure_id;
        private String figure_name;
        /**
         * Stored as given; nothing here checks or builds the address.
         */
        private String figure_url;
        /**
         * figure_star is text, so sorting on it compares strings: "10" would come before "2"
         * unless it is parsed first.
         */
        private String figure_star;
        private String userfigure_id;
        /**
         * Stored separately from userfigure_id and figure_id; the ids are independent fields.
         */
        private String userfigure_fg_id;
        /**
         * Kept as the raw String; no conversion to a date or number happens here.
         */
        private String userfigure_addtime;
        private String userfigure_uid;
        /**
         * A flag kept as text; the sample only shows "0", and no code here interprets it.
         */
        private String userfigure_flag;

        public String getFigure_id() {
            return figure_id;
        }

        public void setFigure_id(String figure_id) {
            this.figure_id = figure_id;
        }

        public String getFigure_name() {
            return figure_name;
        }

        public void setFigure_name(String figure_name) {
            this.figure_name = figure_name;
        }

        public String getFigure_url() {
            return figure_url;
        }

        public void setFigure_url(String figure_url) {
            this.figure_url = figure_url;
        }

        public String getFigure_star() {
            return figure_star;
        }

        public void setFigure_star(String figure_star) {
            this.figure_star = figure_star;
        }

        public String getUserfigure_id() {
            return userfigure_id;
        }

        public void setUserfigure_id(String userfigure_id) {
            this.userfigure_id = userfigure_id;
        }

        public String getUserfigure_fg_id() {
            return userfigure_fg_id;
        }

        public void setUserfigure_fg_id(String userfigure_fg_id) {
            this.userfigure_fg_id = userfigure_fg_id;
        }

        public String getUserfigure_addtime() {
            return userfigure_addtime;
        }

        public void setUserfigure_addtime(String userfigure_addtime) {
            this.userfigure_addtime = userfigure_addtime;
        }

        public String getUserfigure_uid() {
            return userfigure_uid;
        }

        public void setUserfigure_uid(String userfigure_uid) {
            this.userfigure_uid = userfigure_uid;
        }

        public String getUserfigure_flag() {
            return userfigure_flag;
        }

        public void setUserfigure_flag(String userfigure_flag) {
            this.userfigure_flag = userfigure_flag;
        }
    }
}

/*
 * Holds one reply whose Data carries three String values. Data declares no success field, only
 * group_status, gid and is_gift.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class GetOrderSatusEntity extends EntityWrapperLy {
    /**
     * data : {"success":1,"group_status":"0","gid":"7","is_gift":0}
     */

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    /**
     * is_gift is stored as a String, so checks compare text such as "0" rather than an int.
     */
    public static class Data {
        /**
         * success : 1
         * group_status : 0
         * gid : 7
         * is_gift : 0
         */

        private String group_status;
        private String gid;
        private String is_gift;

        public String getGroup_status() {
            return group_status;
        }

        public void setGroup_status(String group_status) {
            this.group_status = group_status;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getIs_gift() {
            return is_gift;
        }

        public void setIs_gift(String is_gift) {
            this.is_gift = is_gift;
        }

    }

}

/*
 * Holds one order and turns its numeric codes into display text; the status field these methods
 * read comes from BaseEntity.
 */
package com.galralix.entity;

import android.text.TextUtils;

import org.pelvenix.entity.BaseEntity;

public class OrderEntity extends BaseEntity {

    public String id;
    public String orderid;
    public String uid;
    public String lid;
    public int mealtype;
    public String price;
    public int attitude;
    public int servicestatus;
    public int orderstatus;
    public String meal;
    public String createtime;
    public String endtime;
    public String listenerprice;

    public int channel ;
    public MeallistEntity meallist;
    public String two;
    public String one;
    public String stopnum;
    public String three;
    public String surplustime;
    public String listener_username;
    public String listener_image_url;
    public String user_username;
    public String lable;
    public String context;
    public String user_image_url;

    public String getServiceTypeText() {
        // Only mealtype 1 and 2 have labels; any other value, including the default 0, yields an
        // empty string.
        if (mealtype == 1) {
            return "文字服务";
        } else if (mealtype == 2) {
            return "语音服务";
        } else {
            return "";
        }
    }

    public String getServiceText() {
        // status is checked first, so status 0 returns 未付款 even when servicestatus is 2; only
        // other statuses fall through to servicestatus.
        if (status == 0) {
            return "未付款";
        } else if (servicestatus == 0) {
            return "未开始服务";
        } else if (servicestatus == 1) {
            return "已完成";
        } else if (servicestatus == 2) {
            return "服务中";
        } else if (servicestatus == 3) {
            return "服务暂停";
        } else {
            return "";
        }
    }

    public String getStatusText() {
        if (status == 0) {
            return "待付款";
        } else if (status == 1) {
            return "已付款";
        } else if (status == 2) {
            return "退款";
        } else {
            return "";
        }
    }

    public String getAttitudeText() {
        // There is no default branch: attitude 0 or anything outside 1 to 3 falls through to the
        // empty string.
        switch (attitude) {
            case 1:
                return "不满意";
            case 2:
                return "一般";
            case 3:
                return "满意";
        }
        return "";
    }

    public String getOrderMeal() {
        if (TextUtils.isEmpty(meal)) {
            return "";
        }
        // meal must parse as an int; integer division drops the remainder, so "150" gives 2 and
        // the text 时长2分钟, while "59" gives 0.
        int minute = Integer.valueOf(meal) / 60;
        return "时长" + minute + "分钟";
    }


    public static class MeallistEntity {
        public String voiceone;
        public String voicetwo;

        public String writeone;
        public String writethree;
        public String writetwo;
        public int voiceonestatus;
        public int voicetwostatus;
    }

}

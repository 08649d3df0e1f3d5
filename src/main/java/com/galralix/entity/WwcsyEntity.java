/*
 * A Serializable BaseEntity response holding a list of order records with meal, price, time and
 * status fields.
 */
package com.galralix.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.pelvenix.entity.BaseEntity;

public class WwcsyEntity extends BaseEntity implements Serializable{


    public List<DataEntity> data;

    public static class DataEntity {

        public String id;
        public String meal;
        public String price;
        public String surplustime;
        public String createtime;
        public String uid;
        public String lid;
        public String orderid;
        /**
         * stopnum and endtime are typed Object, so Gson fills them with whatever JSON type
         * arrives, such as a string, a number or null.
         */
        public Object stopnum;
        public String mealtype;
        public String orderstatus;
        public Object endtime;
        public String servicestatus;
        /**
         * The JSON key status lands in statusX.
         */
        @SerializedName("status")
        public String statusX;
        public String listenerprice;
    }
}

/*
 * Wraps a list of content records under a data field.
 */
package com.galralix.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.pelvenix.entity.BaseEntity;

public class QtzscEntity extends BaseEntity {


    public List<DataEntity> data;

    public static class DataEntity {

        public String id;
        public String type;
        public String context;
        public String createtime;
        public String images_url;
        public String explain;
        public String title;
        /**
         * The JSON key status is bound to statusX, so the Java name can differ while the wire
         * format stays the same.
         */
        @SerializedName("status")
        public String statusX;
    }
}

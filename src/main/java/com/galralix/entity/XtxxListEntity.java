/*
 * A BaseEntity response holding a list of message records. Each record carries creation time,
 * object name, content, id, and sender and receiver ids.
 */
package com.galralix.entity;

import java.util.List;

import org.pelvenix.entity.BaseEntity;

public class XtxxListEntity extends BaseEntity {

   public List<DataEntity> data;


    public static class DataEntity {

        public String createtime;
        public String objectname;
        public String content;
        public String id;
        public String fromuserid;
        public String touserid;
    }
}

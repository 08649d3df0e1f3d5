/*
 * Award result wrapper: data carries an int status and a description; status reads 0 until set, so
 * an absent status and 0 look the same.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;

public class AwardModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private int status;
        private String desc;

        public int getStatus() {
            return status;
        }

        public String getDesc() {
            return desc;
        }
    }
}

/*
 * A wrapper around a Data with the strings islover and loverid. Both are text, so a flag check
 * must compare strings rather than ints, and getData may return null.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;

public class IsExpertModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String islover;
        private String loverid;

        public String getIslover() {
            return islover;
        }

        public String getLoverid() {
            return loverid;
        }
    }
}

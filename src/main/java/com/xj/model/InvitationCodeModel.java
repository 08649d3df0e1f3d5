/*
 * A wrapper whose data field holds a Data with one code string. Reading it takes
 * getData().getCode(), and getData may return null.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;

public class InvitationCodeModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String code;

        public String getCode() {
            return code;
        }
    }
}

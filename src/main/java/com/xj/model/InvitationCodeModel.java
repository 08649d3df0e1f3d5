package com.xj.model;

import com.ly.model.BaseModel;

public class InvitationCodeModel extends BaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String code;

        public String getCode() {
            return code;
        }
    }
}

package com.xj.model;

import com.ly.model.BaseModel;

public class UptopWelfareModel extends BaseModel {

    public static class UptopWelfareBean {
        private String money;
        private String show_time;
        private int source;
        private int type;
        private String condition;
        private int status;

        public String getMoney() {
            return money;
        }

        public String getShow_time() {
            return show_time;
        }

        public int getSource() {
            return source;
        }

        public int getType() {
            return type;
        }

        public String getCondition() {
            return condition;
        }

        public int getStatus() {
            return status;
        }
    }
}

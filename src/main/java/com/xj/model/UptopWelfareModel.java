/*
 * Wraps a list of UptopWelfareBean entries. Each entry holds money, show_time, condition and id as
 * strings and source, type and status as ints. The list is null until assigned, and every entry is
 * read-only here.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class UptopWelfareModel extends BaseModel {
    private List<UptopWelfareBean> list;

    public List<UptopWelfareBean> getList() {
        return list;
    }

    /**
     * Serializable entry. money is text, so any total over the list needs each value parsed first.
     */
    public static class UptopWelfareBean implements Serializable {
        private String money;
        private String show_time;
        private int source;
        private int type;
        private String condition;
        private int status;
        private String id;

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

        public String getId() {
            return id;
        }
    }
}

/*
 * The response object is itself a PageEntity whose page list is the top-level data field, so
 * setList replaces data directly. Each Data row keeps cid, goods_id, money, condition, context and
 * three line values, all as strings.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class MyGoldEntity extends EntityWrapperLy implements PageEntity<MyGoldEntity.Data> {
    private List<Data> data;
    @Override
    public List<Data> getList() {
        return data;
    }

    @Override
    public void setList(List<Data> list) {
        this.data = list;
    }

    /**
     * Counts the rows held: 0 rows return 0, and a list that was never set throws
     * NullPointerException.
     */
    @Override
    public int getTotalCount() {
        return data.size();
    }

    /**
     * Ignores its argument, so no count is ever stored.
     */
    @Override
    public void setTotalCount(int totalCount) {
    }


    public static class Data {
        private String cid;
        private String condition;
        private String goods_id;
        private String money;
        private String line1;
        private String line2;
        private String line3;
        private String context;

        public String getCid() {
            return cid;
        }

        public String getCondition() {
            return condition;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getMoney() {
            return money;
        }

        public String getLine1() {
            return line1;
        }

        public String getLine2() {
            return line2;
        }

        public String getLine3() {
            return line3;
        }

        public String getContext() {
            return context;
        }
    }
}

/*
 * Wraps a list of Data rows, each with four String fields, and exposes it through its own getData
 * and setData and through the PageEntity paging methods, all backed by one field.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class CommissionSREntity extends EntityWrapperLy implements PageEntity<CommissionSREntity.Data>{


    /**
     * Shared by getData and getList, so setting through either accessor replaces what the other
     * returns.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }



    @Override
    public List<Data> getList() {
        return data;
    }

    @Override
    public void setList(List<Data> list) {
        this.data = list;
    }

    /**
     * The total is the size of the current list, so data must be non-null here; for example, three
     * rows give 3.
     */
    @Override
    public int getTotalCount() {
        return data.size();
    }

    /**
     * Empty body: the count is always derived from the list, so the passed value is dropped.
     */
    @Override
    public void setTotalCount(int totalCount) {

    }

    public static class Data {

        private String header;
        private String store_name;
        private String commission;//收入
        private String add_time;//收入时间


        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }
}

/*
 * Self-paging response in which the top-level data list is exposed through PageEntity, and setList
 * swaps it out in place. Each Data row is one goods row with its price, quantity, time and status
 * name, all kept as strings.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class MySellNumEntity extends EntityWrapperLy implements PageEntity<MySellNumEntity.Data> {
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
     * Returns data.size(), for example 10 for ten rows, and throws NullPointerException if data
     * was never set.
     */
    @Override
    public int getTotalCount() {
        return data.size();
    }

    /**
     * Empty body, so the passed count is discarded.
     */
    @Override
    public void setTotalCount(int totalCount) {
    }


    public static class Data {
        private String goods_img;
        private String goods_name;
        private String goods_price;
        private String goods_num;
        private String add_time;
        private String order_status_name;

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getOrder_status_name() {
            return order_status_name;
        }
    }
}

/*
 * The response object is itself the PageEntity, and its top-level data list doubles as the page
 * list, so getList and setList read and replace that same field. Each Data row describes one
 * group-buy item, with prices and statuses kept as strings.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class MyFightgroupsEntity extends EntityWrapperLy implements PageEntity<MyFightgroupsEntity.Data> {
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
     * Derived from the list, so 4 rows give 4. A null list throws NullPointerException.
     */
    @Override
    public int getTotalCount() {
        return data.size();
    }

    /**
     * Empty body, so a count passed in never changes what getTotalCount reports.
     */
    @Override
    public void setTotalCount(int totalCount) {
    }


    public static class Data {
        private String original_img;
        private String goods_name;
        private String group_price;
        private String shop_price;
        private String status_name;
        private String gid;
        private String group_status;

        public String getOriginal_img() {
            return original_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getGid() {
            return gid;
        }

        public String getGroup_status() {
            return group_status;
        }
    }
}

/*
 * Shipment tracking response. Data gives shipping_name, invoice_no and tel for one shipment, plus
 * a list of Lists entries, each pairing context text with its time.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class LogisticsEntity extends EntityWrapperLy {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Lists> list;
        private String shipping_name;
        private String invoice_no;
        private String tel;

        public List<Lists> getList() {
            return list;
        }

        public String getShipping_name() {
            return shipping_name;
        }

        public String getInvoice_no() {
            return invoice_no;
        }

        public String getTel() {
            return tel;
        }
    }

    /**
     * time is a string, so sorting by it uses text order, and the list otherwise keeps whatever
     * order it was filled in.
     */
    public static class Lists {
        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}

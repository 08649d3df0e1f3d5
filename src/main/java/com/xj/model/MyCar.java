/*
 * Holds id, bank_name, bank_no and bank_img as strings; keeping bank_no as text preserves any
 * leading zeros.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class MyCar extends BaseModel {
    private String id;
    private String bank_name;
    private String bank_no;
    private String bank_img;

    public String getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_no() {
        return bank_no;
    }

    public String getBank_img() {
        return bank_img;
    }
}

/*
 * Holds one TixianRecord row: id, bank name, bank number, showdate, ext_money and cost_money as
 * strings, and bank_type as an int. Both money values are text, so any sum or comparison needs
 * parsing first.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class TixianRecord extends BaseModel {
    private String id;
    private String bank_name;
    private String bank_no;
    private String showdate;
    private String ext_money;
    private String cost_money;
    private int bank_type;

    public String getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_no() {
        return bank_no;
    }

    public String getShowdate() {
        return showdate;
    }

    public String getExt_money() {
        return ext_money;
    }

    public String getCost_money() {
        return cost_money;
    }

    public int getBank_type() {
        return bank_type;
    }
}

/*
 * Shipment lookup result holding the express company name and the tracking number as strings.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class CheckLogisticsInfoModel extends BaseModel {
    private String expressname;
    private String expressno;

    public String getExpressname() {
        return expressname;
    }

    public String getExpressno() {
        return expressno;
    }
}

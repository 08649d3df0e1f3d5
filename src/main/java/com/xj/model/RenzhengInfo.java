/*
 * A record of ten fields: the strings head_image, xjh_name, descriptions, name, telephone,
 * province, city and email, plus the ints type and neighborhood. All are read-only through
 * getters.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class RenzhengInfo extends BaseModel {
    private String head_image;
    private String xjh_name;
    private String descriptions;
    private int type;
    private String name;
    /**
     * telephone is a string, so leading zeros and a plus sign are kept.
     */
    private String telephone;
    private String province;
    private String city;
    private String email;
    /**
     * neighborhood is an int, so callers see 0 when the value was absent.
     */
    private int neighborhood;

    public String getHead_image() {
        return head_image;
    }

    public String getXjh_name() {
        return xjh_name;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getEmail() {
        return email;
    }

    public int getNeighborhood() {
        return neighborhood;
    }
}

/*
 * Holds two lists of Fangwu, sntz and swtz, plus day and price as strings and categor_name as an
 * int.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Fangwu;

import java.io.Serializable;
import java.util.List;

public class HousingMallDetailWrapper extends EntityWrapperLy implements Serializable {
    private List<Fangwu> sntz;
    private List<Fangwu> swtz;
    /**
     * Declared int, so getCategor_name returns a number, 0 when never set, not text.
     */
    private int categor_name;
    private String day;
    private String price;

    public List<Fangwu> getSntz() {
        return sntz;
    }

    public List<Fangwu> getSwtz() {
        return swtz;
    }

    public int getCategor_name() {
        return categor_name;
    }

    public String getDay() {
        return day;
    }

    public String getPrice() {
        return price;
    }
}

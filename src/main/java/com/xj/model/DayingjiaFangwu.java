/*
 * Holds one record tying a house and a main id to a purchase status, a scene type, a description
 * and a money amount with its label. Accessors store and return each field unchanged.
 */
package com.xj.model;

import com.ly.model.BaseModel;

/**
 * 打赏房屋
 */

public class DayingjiaFangwu extends BaseModel {

    /**
     * house_uid : asdfsadf
     * main_id : asdfasdf
     * buy_status : 1
     * desc : asffasdf
     * money : 11.11
     * moneydesc : 打赏
     * scene_type :
     */


    private String house_uid;
    private String main_id;
    /**
     * buy_status and scene_type are ints defaulting to 0 when never set.
     */
    private int buy_status;
    private int scene_type;
    private String desc;
    /**
     * Held as a float, so an amount such as 11.11 is kept as the nearest float and may show extra
     * digits once widened to double.
     */
    private float money;
    private String moneydesc;

    public String getHouse_uid() {
        return house_uid;
    }

    public void setHouse_uid(String house_uid) {
        this.house_uid = house_uid;
    }

    public String getMain_id() {
        return main_id;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }

    public int getBuy_status() {
        return buy_status;
    }

    public void setBuy_status(int buy_status) {
        this.buy_status = buy_status;
    }

    public int getScene_type() {
        return scene_type;
    }

    public void setScene_type(int scene_type) {
        this.scene_type = scene_type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public String getMoneydesc() {
        return moneydesc;
    }

    public void setMoneydesc(String moneydesc) {
        this.moneydesc = moneydesc;
    }
}

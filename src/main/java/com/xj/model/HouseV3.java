/*
 * Holds one house record as id, grade, star, name, image, floor count, main id, price and wishtree
 * fields with getter/setter pairs, extending BaseModel; nothing is computed or checked.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class HouseV3 extends BaseModel{

    /**
     * house_id is a String while main_id is an int, so the two can't be compared directly, and an
     * unset main_id reads as 0.
     */
    private String house_id;
    private int house_grade;
    private int house_star;
    private String house_name;
    private String house_img;
    private int floor_num;
    private int main_id;
    /**
     * The price is a float, while HousingMallInfo keeps its price as a String, so moving a price
     * between them needs parsing or formatting, and float rounding can change trailing digits.
     */
    private float house_price;
    private String wishtree;

    public String getWishtree() {
        return wishtree;
    }

    public void setWishtree(String wishtree) {
        this.wishtree = wishtree;
    }

    public int getMain_id() {
        return main_id;
    }

    public void setMain_id(int main_id) {
        this.main_id = main_id;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public int getHouse_grade() {
        return house_grade;
    }

    public void setHouse_grade(int house_grade) {
        this.house_grade = house_grade;
    }

    public int getHouse_star() {
        return house_star;
    }

    public void setHouse_star(int house_star) {
        this.house_star = house_star;
    }

    public String getHouse_name() {
        return house_name;
    }

    public void setHouse_name(String house_name) {
        this.house_name = house_name;
    }

    public String getHouse_img() {
        return house_img;
    }

    public void setHouse_img(String house_img) {
        this.house_img = house_img;
    }

    public int getFloor_num() {
        return floor_num;
    }

    public void setFloor_num(int floor_num) {
        this.floor_num = floor_num;
    }

    public float getHouse_price() {
        return house_price;
    }

    public void setHouse_price(float house_price) {
        this.house_price = house_price;
    }
}

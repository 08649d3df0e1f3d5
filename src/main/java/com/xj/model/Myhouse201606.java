/*
 * Holds one record's values on top of BaseModel, with no logic of its own: each getter returns its
 * field and each setter overwrites it. The ints day and star read 0 until set. The Strings and
 * floorlist read null until set.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.util.List;

public class Myhouse201606 extends BaseModel{

        private  String  house_id;

        private  String  cardurl;
        private  int  day;
        private  String  main_id;
        private  String  house_name;
        /**
         * floor_num and house_grade are text, so they sort as text unless the caller parses them:
         * "10" sorts before "9".
         */
        private  String  floor_num;
        private  String  house_grade;
        private  int  star;
        private  String  jumpurl;
        /**
         * Null until setFloorlist is called.
         */
        private List<FloorInfo> floorlist;

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getCardurl() {
            return cardurl;
        }

        public void setCardurl(String cardurl) {
            this.cardurl = cardurl;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getMain_id() {
            return main_id;
        }

        public void setMain_id(String main_id) {
            this.main_id = main_id;
        }

        public String getHouse_name() {
            return house_name;
        }

        public void setHouse_name(String house_name) {
            this.house_name = house_name;
        }

        public String getFloor_num() {
            return floor_num;
        }

        public void setFloor_num(String floor_num) {
            this.floor_num = floor_num;
        }

        public String getHouse_grade() {
            return house_grade;
        }

        public void setHouse_grade(String house_grade) {
            this.house_grade = house_grade;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public String getJumpurl() {
            return jumpurl;
        }

        public void setJumpurl(String jumpurl) {
            this.jumpurl = jumpurl;
        }

        /**
         * Returns the stored list itself, so edits made through it change this object.
         */
        public List<FloorInfo> getFloorlist() {
            return floorlist;
        }

        /**
         * Keeps the caller's list reference without copying it, so later changes to that list show
         * here.
         */
        public void setFloorlist(List<FloorInfo> floorlist) {
            this.floorlist = floorlist;
        }






}

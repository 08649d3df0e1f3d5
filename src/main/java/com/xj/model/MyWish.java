/*
 * A record with the strings id, pre_img, pre_name, create_time, relation_name and num, plus
 * techang, a list of strings.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.util.List;

public class MyWish extends BaseModel {
    private String id;
    private String pre_img;
    private String pre_name;
    private String create_time;
    private String relation_name;
    /**
     * num is text, so any count arithmetic needs parsing first.
     */
    private String num;
    /**
     * getTechang returns the stored list itself, possibly null, so changing it changes this
     * object.
     */
    private List<String> techang;

    public String getId() {
        return id;
    }

    public String getPre_img() {
        return pre_img;
    }

    public String getPre_name() {
        return pre_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getRelation_name() {
        return relation_name;
    }

    public String getNum() {
        return num;
    }

    public List<String> getTechang() {
        return techang;
    }
}

/*
 * Holds one TaWish record: pre_img, pre_name, create_time, relation_name, num, wish_id and
 * category_id as strings, plus a techang list of strings. All values are read-only through this
 * class.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.util.List;

public class TaWish extends BaseModel {
    private String pre_img;
    private String pre_name;
    private String create_time;
    private String relation_name;
    private String num;
    /**
     * The list may be null rather than empty, so callers should check it before iterating.
     */
    private List<String> techang;
    private String wish_id;
    private String category_id;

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

    public String getWish_id() {
        return wish_id;
    }

    public String getCategory_id() {
        return category_id;
    }
}

/*
 * Wraps a list of strings that is returned as stored and is null until filled.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.util.List;

public class RankTip extends BaseModel {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}

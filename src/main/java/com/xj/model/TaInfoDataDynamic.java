/*
 * Holds numbers as a string and a list of thumbs strings. Either may be null if it was never
 * assigned.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.util.List;

public class TaInfoDataDynamic extends BaseModel {
    private String numbers;
    private List<String> thumbs;

    public String getNumbers() {
        return numbers;
    }

    public List<String> getThumbs() {
        return thumbs;
    }
}

/*
 * Wraps a list of TaInfoDataSceneItm entries. The list is null until assigned.
 */
package com.xj.model;

import com.ly.model.BaseModel;

import java.util.List;

public class TaInfoDataScene extends BaseModel {
    private List<TaInfoDataSceneItm> list;

    public List<TaInfoDataSceneItm> getList() {
        return list;
    }
}

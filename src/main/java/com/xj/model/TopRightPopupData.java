/*
 * Pairs an int icon id with a name. Both are set once by the constructor and only read afterwards.
 */
package com.xj.model;

import com.ly.model.BaseModel;

public class TopRightPopupData extends BaseModel {
    private int iconId;
    private String name;

    public TopRightPopupData(int iconId, String name) {
        this.iconId = iconId;
        this.name = name;
    }

    public int getIconId() {
        return iconId;
    }

    public String getName() {
        return name;
    }
}

/*
 * Unlike its neighbours, it is built in code through its constructor, which takes iconRes last
 * although the field is declared first, so arguments go as (title, content, iconRes).
 */
package com.welnobex.entity;

public class VipEquityBean {
    private int iconRes;
    private String title;
    private String content;

    public VipEquityBean(String title, String content, int iconRes) {
        this.title = title;
        this.content = content;
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

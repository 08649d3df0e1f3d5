package com.valnevan.base;

/**
 * Holds a category title and a selected flag through plain getters and setters; selected starts
 * false and title starts null.
 */
public class ClassifyBean {
    private String title;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

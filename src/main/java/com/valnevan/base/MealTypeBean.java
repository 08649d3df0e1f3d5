package com.valnevan.base;

/**
 * Holds a meal type's name and id as strings through plain getters and setters; both stay null
 * until set.
 */
public class MealTypeBean {
    private String name;
    private String id;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }
}

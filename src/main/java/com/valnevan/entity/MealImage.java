/*
 * Wraps a single image String from a reply, read through getImage.
 */
package com.valnevan.entity;

import org.pelvenix.entity.BaseEntity;

public class MealImage extends BaseEntity {
    private String image;

    public String getImage() {
        return image;
    }
}

/*
 * Holds two image fields, user_backimg and image_url, on top of BaseEntity.
 */
package com.galralix.entity;

import org.pelvenix.entity.BaseEntity;

public class ImageEntity extends BaseEntity {

    public String user_backimg;
    public String image_url;


}

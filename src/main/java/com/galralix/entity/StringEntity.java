/*
 * A BaseEntity response whose whole payload is one string in data.
 */
package com.galralix.entity;

import java.io.Serializable;

import org.pelvenix.entity.BaseEntity;

public class StringEntity extends BaseEntity implements Serializable {

    public String data;
}

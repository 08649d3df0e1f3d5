/*
 * Holds a flat set of public string fields plus an int type on top of BaseEntity, with no methods
 * or checks of its own.
 */
package com.galralix.entity;

import org.pelvenix.entity.BaseEntity;

public class AuthEntity extends BaseEntity {

    public String ascription ;
    public String imagesone ;
    public String identity ;
    public String name ;
    public String createtime ;
    public String imagestwo ;
    public String imagesthree ;
    public String bank ;
    public String openbank ;
    public String uid ;
    public String imagesfour ;
    public String aliyunnum ;
    public int type ;
}

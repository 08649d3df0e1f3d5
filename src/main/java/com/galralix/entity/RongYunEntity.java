/*
 * Carries a result code, user id and token, and is Serializable for Java serialization.
 */
package com.galralix.entity;

import java.io.Serializable;

public class RongYunEntity implements Serializable {

    public int code;
    public String userId;
    public String token;



}

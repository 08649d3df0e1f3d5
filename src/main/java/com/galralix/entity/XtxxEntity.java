/*
 * Sender details: uid, nickname and an extra string, nested inside XtxxTextEntity.
 */
package com.galralix.entity;

public class XtxxEntity {

    public String uid;//uid
    public String username;//昵称
    public String extra;

}

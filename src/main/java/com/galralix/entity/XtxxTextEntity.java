/*
 * Message body: text content plus an extra object in the XtxxEntity shape.
 */
package com.galralix.entity;

public class XtxxTextEntity {

    public XtxxEntity extra;

    public String content;


}

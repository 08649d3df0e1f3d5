package org.pelvenix.entity;

/**
 * The envelope of a reply: status, message and the raw JSON text of "data" (see MyConverter).
 */
public class BaseBean {
    public int status;
    public int ispartner;
    public String mess;
    public String data;
}

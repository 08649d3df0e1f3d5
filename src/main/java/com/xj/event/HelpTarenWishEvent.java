/*
 * Event carrying a status, an untyped payload and two string ids, uid and main_id, all set once
 * and read through getters. The constructor takes status and object first, then uid before
 * main_id.
 */
package com.xj.event;

public class HelpTarenWishEvent {
    private String main_id;
    private String uid;
    private int status;
    private Object object;

    public HelpTarenWishEvent(int status, Object object, String uid, String main_id) {
        this.status = status;
        this.object = object;
        this.uid = uid;
        this.main_id = main_id;
    }

    public String getMain_id() {
        return main_id;
    }

    public String getUid() {
        return uid;
    }

    public int getStatus() {
        return status;
    }

    public Object getObject() {
        return object;
    }
}

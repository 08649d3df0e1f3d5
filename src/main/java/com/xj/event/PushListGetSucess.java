/*
 * Pairs an int status with a list of UMessage push messages.
 */
package com.xj.event;

import com.umeng.message.entity.UMessage;

import java.util.List;

public class PushListGetSucess {
    private int status;
    private List<UMessage> object;

    public PushListGetSucess(int status, List<UMessage> object) {
        this.status = status;
        this.object = object;
    }

    /**
     * This constructor leaves object null, so getObject returns null until setObject is called.
     */
    public PushListGetSucess(int status) {
        this.status = status;
    }

    public List<UMessage> getObject() {
        return object;
    }

    public void setObject(List<UMessage> object) {
        this.object = object;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

/*
 * Carries three int counters with matching getters and setters on an EntityWrapperLy subclass.
 * Each value is stored and returned unchanged, with no range check.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class RedBoxInfoWrapper extends EntityWrapperLy implements Serializable {
    /**
     * Each counter reads 0 until its setter is called, so 0 can mean either a real zero or a value
     * that was never set.
     */
    private int had_fetch;
    private int sy_num;
    private int sy_wish_num;
    public int getHad_fetch() {
        return had_fetch;
    }

    public void setHad_fetch(int had_fetch) {
        this.had_fetch = had_fetch;
    }

    public int getSy_num() {
        return sy_num;
    }

    public void setSy_num(int sy_num) {
        this.sy_num = sy_num;
    }

    public int getSy_wish_num() {
        return sy_wish_num;
    }

    public void setSy_wish_num(int sy_wish_num) {
        this.sy_wish_num = sy_wish_num;
    }
}

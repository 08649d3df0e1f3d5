/*
 * Holds two int counters, isloves and loves, each with a getter and setter; both default to 0, so
 * an unset value reads the same as zero.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class WenZhangZanWrapper extends EntityWrapperLy implements Serializable {
   private int isloves;
    private int loves;

    public int getIsloves() {
        return isloves;
    }

    public void setIsloves(int isloves) {
        this.isloves = isloves;
    }

    public int getLoves() {
        return loves;
    }

    public void setLoves(int loves) {
        this.loves = loves;
    }
}

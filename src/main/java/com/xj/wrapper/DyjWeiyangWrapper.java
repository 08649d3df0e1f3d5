/*
 * Holds one ChongWu and two ints, scene_type and allow_feed_num, behind plain accessors on an
 * EntityWrapperLy subclass.
 */
package com.xj.wrapper;

import com.ly.model.ChongWu;
import com.ly.net.EntityWrapperLy;

import java.io.Serializable;

public class DyjWeiyangWrapper extends EntityWrapperLy implements Serializable{
    private ChongWu userpet;
    private int scene_type;
    /**
     * allow_feed_num is stored with no bounds. It reads as 0 when unset, and negative values pass
     * through unchanged.
     */
    private int allow_feed_num;
    public ChongWu getUserpet() {
        return userpet;
    }
    public void setUserpet(ChongWu userpet) {
        this.userpet = userpet;
    }
    public int getAllow_feed_num() {
        return allow_feed_num;
    }
    public void setAllow_feed_num(int allow_feed_num) {
        this.allow_feed_num = allow_feed_num;
    }
    public int getScene_type() {
        return scene_type;
    }
    public void setScene_type(int scene_type) {
        this.scene_type = scene_type;
    }
}

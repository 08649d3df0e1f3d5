/*
 * Groups two item lists, vip and offlinevip, each null until set. The getters return the stored
 * list itself, so changes made to it show through the bean.
 */
package com.welnobex.entity;

import java.util.List;

public class VipCourseBean {
    private List<VipCourseItemBean> vip;
    private List<VipCourseItemBean> offlinevip;

    public List<VipCourseItemBean> getVip() {
        return vip;
    }

    public void setVip(List<VipCourseItemBean> vip) {
        this.vip = vip;
    }

    public List<VipCourseItemBean> getOfflinevip() {
        return offlinevip;
    }

    public void setOfflinevip(List<VipCourseItemBean> offlinevip) {
        this.offlinevip = offlinevip;
    }
}

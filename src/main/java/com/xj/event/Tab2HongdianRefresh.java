/*
 * Carries a status, two counts and a red-dot flag for a tab badge refresh. The constructor sets
 * all four, and getters and setters expose each one.
 */
package com.xj.event;

public class Tab2HongdianRefresh {
    private int status;
    private int totalqqh;//群组数
    private int totalGroup;//我的家庭群
    private int isMsgHd;//是否显示消息红点

    /**
     * Parameter order is status, totalqqh, totalGroup, isMsgHd; all four are ints, so the compiler
     * will not catch arguments given in the wrong order.
     */
    public Tab2HongdianRefresh(int status, int totalqqh, int totalGroup, int isMsgHd) {
        this.status = status;
        this.totalqqh = totalqqh;
        this.totalGroup = totalGroup;
        this.isMsgHd = isMsgHd;
    }

    public int getTotalGroup() {
        return totalGroup;
    }

    public void setTotalGroup(int totalGroup) {
        this.totalGroup = totalGroup;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalqqh() {
        return totalqqh;
    }

    public void setTotalqqh(int totalqqh) {
        this.totalqqh = totalqqh;
    }

    public int getIsMsgHd() {
        return isMsgHd;
    }

    public void setIsMsgHd(int isMsgHd) {
        this.isMsgHd = isMsgHd;
    }
}

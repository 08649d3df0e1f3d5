/*
 * Holds the outcome of one answer as mutable fields; each getter returns its field as last set,
 * and no method checks or derives a value.
 */
package com.xj.model;

/***
 * 答题结果
 */

public class AnswerResultModel {
    private int status;
    private String desc;
    /**
     * Starts at -1 rather than 0, so a result whose charm was never set reads back as -1.
     */
    private int charm = -1;
    private String tipinfo;

    private SceneInfoModel.DataBean.TipInfoBean ntipinfo;
    /**
     * Public with no accessor, so callers use the field directly.
     */
    public String analog;//猜到暗号

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getCharm() {
        return charm;
    }

    public void setCharm(int charm) {
        this.charm = charm;
    }

    public String getTipinfo() {
        return tipinfo;
    }

    public void setTipinfo(String tipinfo) {
        this.tipinfo = tipinfo;
    }

    public SceneInfoModel.DataBean.TipInfoBean getNtipinfo() {
        return ntipinfo;
    }

    public void setNtipinfo(SceneInfoModel.DataBean.TipInfoBean ntipinfo) {
        this.ntipinfo = ntipinfo;
    }
}

/*
 * Carries a status and the id of the page to refresh after a group invitation succeeds. The
 * constructor sets both, and setters can change them later.
 */
package com.xj.event;

/**
 * 邀请加入群聊成功了
 */
public class YaoqingGroupSuccessEvent {
    private int status;
    private String taggetId ;//需要刷新页面的id

    public YaoqingGroupSuccessEvent(int status, String taggetId) {
        this.status = status;
        this.taggetId = taggetId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTaggetId() {
        return taggetId;
    }

    public void setTaggetId(String taggetId) {
        this.taggetId = taggetId;
    }
}

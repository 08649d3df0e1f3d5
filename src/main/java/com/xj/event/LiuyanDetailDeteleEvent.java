/*
 * Carries a detail page's list-display status, comment flag, item position and main_id as a plain
 * value object. The constructor fills all four fields and each has a getter and setter, with no
 * checks on any value.
 */
package com.xj.event;

public class LiuyanDetailDeteleEvent {
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
    /**
     * Argument order is status, isComment, position, main_id; the first three are all ints, so
     * swapped arguments still compile.
     */
    public LiuyanDetailDeteleEvent (int status, int isComment, int position, String main_id) {
        this.status = status;
        this.isComment  = isComment;
        this.position = position;
        this.main_id = main_id;
    }
    private int position;//详情页有一个当前位置

    private int status;//0 不显示列表  1 显示列表
    private int isComment;//0 不是发表评论 非0是发表评论
    private String main_id;

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMain_id() {
        return main_id;
    }

    public void setMain_id(String main_id) {
        this.main_id = main_id;
    }
}

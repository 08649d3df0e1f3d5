/*
 * Holds an unread-message count tied to a single user id.
 */
package com.xj.chat;

/**
 * 未读消息数目
 */
public class MsgNotReadNumber {

    // 用户id
    private String uid;

    // 未读消息数
    private int num = 0;

    public MsgNotReadNumber() {
    }

    public MsgNotReadNumber(String uid, int num) {
        this.uid = uid;
        this.num = num;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Returns the count only for the stored uid. For example, with uid "a" and num 3,
     * `getNum("a")` is 3, while `getNum("b")` and `getNum(null)` are 0.
     */
    public int getNum(String id) {
        if (id != null && id.equals(uid)) {
            return num;
        } else {
            return 0;
        }
    }

    public void setNum(int num) {
        this.num = num;
    }
}

/*
 * Wraps one message string, set once by the constructor and never changed afterwards.
 */
package com.xj.wrapper;

public class SetWrapper {
    private String msg;

    public SetWrapper(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}

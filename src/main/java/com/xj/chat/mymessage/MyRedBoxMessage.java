/*
 * Content of a red-packet chat message carrying the packet id, the sender's name and portrait, a
 * greeting and an int type. Its fields can only be set through obtain and have getters but no
 * setters, so a message does not change once built.
 */
package com.xj.chat.mymessage;

import io.rong.imlib.model.MessageContent;

/**
 * 红包消息：红包 id（main_id）、发红包人的名字和头像、祝福语
 */
public class MyRedBoxMessage extends MessageContent {

    /**
     * Stored and returned as given; nothing here gives its values a meaning.
     */
    private int type;
    private String main_id;
    private String userName;
    private String head;
    private String content;

    public static MyRedBoxMessage obtain(int type, String main_id, String userName, String head, String content) {
        MyRedBoxMessage message = new MyRedBoxMessage();
        message.type = type;
        message.main_id = main_id;
        message.userName = userName;
        message.head = head;
        message.content = content;
        return message;
    }

    public int getType() {
        return type;
    }

    public String getMain_id() {
        return main_id;
    }

    public String getUserName() {
        return userName;
    }

    public String getHead() {
        return head;
    }

    public String getContent() {
        return content;
    }
}

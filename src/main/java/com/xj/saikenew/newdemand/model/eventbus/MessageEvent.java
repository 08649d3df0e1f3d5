/*
 * Immutable event carrying a single integer message type, set once through the constructor.
 */
package com.xj.saikenew.newdemand.model.eventbus;

public class MessageEvent {
    private int messageType;

    public MessageEvent(int messageType) {
        this.messageType = messageType;
    }

    public int getMessageType() {
        return messageType;
    }
}

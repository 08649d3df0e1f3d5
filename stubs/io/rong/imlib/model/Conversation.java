// Stand-in for RongCloud IMLib's Conversation (io.rong.imlib.model): one conversation of the in-process IM (its
// type, target, title, latest message and unread count) and the conversation types.
package io.rong.imlib.model;

/**
 * Fields are fixed by the constructor; IMLib's Conversation has setters, so here a changed title
 * or unread count needs a new object.
 */
public class Conversation {

    public enum ConversationType {
        NONE(0, "none"),
        PRIVATE(1, "private"),
        DISCUSSION(2, "discussion"),
        GROUP(3, "group"),
        CHATROOM(4, "chatroom"),
        SYSTEM(6, "system");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }

    private final ConversationType conversationType;
    private final String targetId;
    private final String conversationTitle;
    private final Message latestMessage;
    private final int unreadMessageCount;

    public Conversation(ConversationType type, String targetId, String title, Message latestMessage, int unread) {
        this.conversationType = type;
        this.targetId = targetId;
        this.conversationTitle = title;
        this.latestMessage = latestMessage;
        this.unreadMessageCount = unread;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public Message getLatestMessage() {
        return latestMessage;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }
}

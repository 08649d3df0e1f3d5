// Stand-in for RongCloud IMLib's Message (io.rong.imlib.model): one message of a conversation, with its content,
// sender, direction, send state, read state, id and time.
package io.rong.imlib.model;

/**
 * An obtained message stays SEND, SENDING, unread, with id and time 0, until its setters run.
 */
public class Message {

    public enum MessageDirection {
        SEND, RECEIVE
    }

    /**
     * IMLib's SentStatus also has RECEIVED and READ; this one has only three states.
     */
    public enum SentStatus {
        SENDING, FAILED, SENT
    }

    /** Read state of a received message; flag bit 1 is "read". */
    public static class ReceivedStatus {

        private int flag;

        public ReceivedStatus(int flag) {
            this.flag = flag;
        }

        /**
         * Only bit 1 is read here; IMLib's ReceivedStatus also decodes other bits, such as
         * listened.
         */
        public boolean isRead() {
            return (flag & 1) != 0;
        }

        public void setRead() {
            flag |= 1;
        }

        public int getFlag() {
            return flag;
        }
    }

    private String targetId;
    private Conversation.ConversationType conversationType;
    private MessageContent content;
    private int messageId;
    private String senderUserId;
    private MessageDirection messageDirection = MessageDirection.SEND;
    private SentStatus sentStatus = SentStatus.SENDING;
    private ReceivedStatus receivedStatus = new ReceivedStatus(0);
    private long sentTime;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public void setMessageDirection(MessageDirection direction) {
        this.messageDirection = direction;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public ReceivedStatus getReceivedStatus() {
        return receivedStatus;
    }

    public void setReceivedStatus(ReceivedStatus receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }
}

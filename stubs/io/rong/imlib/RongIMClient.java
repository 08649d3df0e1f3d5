// Stand-in for RongCloud IMLib's RongIMClient (io.rong.imlib): the in-process IM. connect(token) connects as the
// user the token names (the token up to its first '@'); each user's messages are kept per conversation; a sent
// message is stored as sent (or failed when not connected) and reaches its target unless a server's blacklist
// (setBlacklist) has the target keep the sender out; an inserted incoming message is stored, counts as unread
// until its conversation is cleared, and reaches the receive listener; a server's notice (deliverSystem) lands in
// its user's system conversation with the sender so too. Local change listeners (the kit's screens and
// unread observers) hear of every change on the main thread. As the IM service does, it keeps one client per
// connected user: a client connecting as a user who is connected on another client (another device: newClient())
// kicks that one off, whose status listener hears KICKED_OFFLINE_BY_OTHER_CLIENT.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiPredicate;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {

    public enum ErrorCode {
        PARAMETER_ERROR, NOT_CONNECTED, UNKNOWN_MESSAGE_TYPE
    }

    public abstract static class ResultCallback<T> {

        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {

        public abstract void onTokenIncorrect();
    }

    public abstract static class SendImageMessageCallback {

        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode code);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    public interface ConnectionStatusListener {

        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, CONNECTING, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    /** The IM service's side: the client each connected user is connected on. */
    private static final Map<String, RongIMClient> connectedClients = new LinkedHashMap<>();

    private ConnectionStatusListener statusListener;
    private static OnReceiveMessageListener receiveListener;
    private static final Set<Class<?>> registeredTypes = new HashSet<>();

    /** user id -> conversation key -> messages, oldest first */
    private final Map<String, Map<String, List<Message>>> store = new LinkedHashMap<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String currentUserId;
    private int nextMessageId = 1;
    /** The IM service's side: a server's blacklist, (user, sender) -> the user keeps the sender's private messages out. */
    private static BiPredicate<String, String> blacklist = (user, sender) -> false;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Another device's client of the same IM service (this device's is getInstance()). */
    public static RongIMClient newClient() {
        return new RongIMClient();
    }

    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.connectClient(token, callback);
    }

    /** Connects this client as the user the token names; the user's other client, if any, is kicked off. */
    public void connectClient(String token, ConnectCallback callback) {
        String userId = token == null ? "" : token.split("@", 2)[0].trim();
        if (userId.isEmpty()) {
            callback.onTokenIncorrect();
            return;
        }
        leave();
        RongIMClient other;
        synchronized (connectedClients) {
            other = connectedClients.put(userId, this);
        }
        currentUserId = userId;
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (other != null && other != this) {
            other.setStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        }
        callback.onSuccess(userId);
    }

    /** This client is no longer the one its user is connected on. */
    private void leave() {
        synchronized (connectedClients) {
            if (currentUserId != null && connectedClients.get(currentUserId) == this) {
                connectedClients.remove(currentUserId);
            }
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.statusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    /** Custom contents must be registered before they are sent; io.rong.message contents are built in. */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        registeredTypes.add(type);
    }

    public void disconnect() {
        leave();
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public void logout() {
        leave();
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        if (statusListener != null) {
            statusListener.onChanged(newStatus);
        }
        changed();
    }

    public void addLocalChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeLocalChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    /** Tells the change listeners, on the main thread. */
    private void changed() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    changed();
                }
            });
            return;
        }
        for (Runnable listener : changeListeners) {
            listener.run();
        }
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + "/" + targetId;
    }

    private List<Message> conversation(Conversation.ConversationType type, String targetId) {
        String owner = currentUserId == null ? "" : currentUserId;
        Map<String, List<Message>> conversations = store.get(owner);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            store.put(owner, conversations);
        }
        List<Message> messages = conversations.get(key(type, targetId));
        if (messages == null) {
            messages = new ArrayList<>();
            conversations.put(key(type, targetId), messages);
        }
        return messages;
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(currentUserId);
        message.setSentTime(System.currentTimeMillis());
        Class<?> type = message.getContent().getClass();
        ErrorCode error = null;
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            error = ErrorCode.NOT_CONNECTED;
        } else if (!type.getName().startsWith("io.rong.message.") && !registeredTypes.contains(type)) {
            error = ErrorCode.UNKNOWN_MESSAGE_TYPE;
        }
        message.setMessageId(nextMessageId++);
        message.setSentStatus(error == null ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
        conversation(message.getConversationType(), message.getTargetId()).add(message);
        if (callback != null) {
            callback.onAttached(message);
        }
        if (error == null && message.getConversationType() == Conversation.ConversationType.PRIVATE) {
            deliver(message);
        }
        changed();
        if (callback != null) {
            if (error == null) {
                callback.onSuccess(message);
            } else {
                callback.onError(message, error);
            }
        }
    }

    /** A received message of the conversation (type, targetId) from the sender, with the next message id. */
    private Message incoming(Conversation.ConversationType type, String targetId, String senderUserId,
                             Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime) {
        Message message = Message.obtain(targetId, type, content);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSenderUserId(senderUserId);
        message.setReceivedStatus(receivedStatus);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setSentTime(sentTime);
        message.setMessageId(nextMessageId++);
        return message;
    }

    /** Keeps a sent private message in the target user's conversation with the sender, unread. */
    private void deliver(Message sent) {
        if (blacklist.test(sent.getTargetId(), currentUserId)) {
            return;
        }
        Message received = incoming(Conversation.ConversationType.PRIVATE, currentUserId, currentUserId,
                new Message.ReceivedStatus(0), sent.getContent(), sent.getSentTime());
        String owner = currentUserId;
        currentUserId = sent.getTargetId();
        conversation(Conversation.ConversationType.PRIVATE, owner).add(received);
        currentUserId = owner;
    }

    public Message insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                         Message.ReceivedStatus receivedStatus, MessageContent content) {
        Message message = incoming(type, targetId, senderUserId, receivedStatus, content, System.currentTimeMillis());
        conversation(type, targetId).add(message);
        if (receiveListener != null) {
            receiveListener.onReceived(message, 0);
        }
        changed();
        return message;
    }

    /** The IM service's side: a server tells whose private messages each user keeps out. */
    public static void setBlacklist(BiPredicate<String, String> blacklist) {
        RongIMClient.blacklist = blacklist;
    }

    /**
     * The IM service's side: a notice that a server sends from senderUserId lands, unread, in the user's system
     * conversation with that sender, on the main thread; the receive listener hears it when the user is the one
     * connected here.
     */
    public void deliverSystem(final String userId, final String senderUserId, final MessageContent content) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliverSystem(userId, senderUserId, content);
                }
            });
            return;
        }
        String owner = currentUserId;
        currentUserId = userId;
        Message message = incoming(Conversation.ConversationType.SYSTEM, senderUserId, senderUserId,
                new Message.ReceivedStatus(0), content, System.currentTimeMillis());
        conversation(Conversation.ConversationType.SYSTEM, senderUserId).add(message);
        currentUserId = owner;
        if (userId.equals(owner) && receiveListener != null) {
            receiveListener.onReceived(message, 0);
        }
        changed();
    }

    /** The current user's messages of one conversation, oldest first. */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        return new ArrayList<>(conversation(type, targetId));
    }

    /** The current user's conversations of the given types (all types when none are given), latest first. */
    public List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        List<Conversation> result = new ArrayList<>();
        Map<String, List<Message>> conversations = store.get(currentUserId == null ? "" : currentUserId);
        if (conversations == null) {
            return result;
        }
        for (List<Message> messages : conversations.values()) {
            if (messages.isEmpty()) {
                continue;
            }
            Message latest = messages.get(messages.size() - 1);
            if (wanted.isEmpty() || wanted.contains(latest.getConversationType())) {
                result.add(new Conversation(latest.getConversationType(), latest.getTargetId(), null, latest,
                        unread(messages)));
            }
        }
        Collections.sort(result, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getLatestMessage().getSentTime(), a.getLatestMessage().getSentTime());
            }
        });
        return result;
    }

    private static int unread(List<Message> messages) {
        int count = 0;
        for (Message m : messages) {
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()) {
                count++;
            }
        }
        return count;
    }

    /** Unread received messages of the given types (all types when none are given). */
    public int getUnreadCount(Conversation.ConversationType... types) {
        int count = 0;
        for (Conversation c : getConversationList(types)) {
            count += c.getUnreadMessageCount();
        }
        return count;
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        for (Message m : conversation(type, targetId)) {
            m.getReceivedStatus().setRead();
        }
        changed();
    }
}

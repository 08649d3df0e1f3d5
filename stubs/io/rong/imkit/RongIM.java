// Stand-in for RongCloud IMKit's RongIM (io.rong.imkit): the app's entry to the in-process IM of the RongIMClient
// stand-in. It connects, sends (through the send listener, which may change or drop a message), inserts incoming
// messages, counts unread messages for the unread observers, names users and groups through the app's providers
// (cached when asked to, and refreshed by the app), and opens conversations: startPrivateChat / startGroupChat start
// the activity registered for rong://<package>/conversation/<type>?targetId=..&title=.. .
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

public class RongIM {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface GroupUserInfoProvider {
        GroupUserInfo getGroupUserInfo(String groupId, String userId);
    }

    public interface ConversationBehaviorListener {

        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo user);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo user);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);
    }

    public interface ConversationListBehaviorListener {

        boolean onConversationPortraitClick(Context context, Conversation.ConversationType type, String targetId);

        /** True when the app has handled the tap; otherwise the conversation opens. */
        boolean onConversationClick(Context context, View view, Conversation conversation);
    }

    public enum SentMessageErrorCode {
        UNKNOWN, NOT_IN_DISCUSSION, NOT_IN_GROUP, NOT_IN_CHATROOM, REJECTED_BY_BLACKLIST
    }

    public interface OnSendMessageListener {

        /** The message to send, possibly changed; null drops it. */
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode errorCode);
    }

    private static final RongIM INSTANCE = new RongIM();

    private static UserInfoProvider userInfoProvider;
    private static GroupInfoProvider groupInfoProvider;
    private static boolean cacheUserInfo;
    private static boolean cacheGroupInfo;
    private static ConversationBehaviorListener conversationBehaviorListener;
    private static ConversationListBehaviorListener conversationListBehaviorListener;

    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Map<Class<?>, IContainerItemProvider.MessageProvider> templates = new HashMap<>();
    private OnSendMessageListener sendMessageListener;
    private boolean unreadMessageIcon;
    private boolean newComingMessageIcon;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * Returns nothing here; IMKit's connect returns the RongIM instance.
     */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.setOnReceiveMessageListener(listener);
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        conversationBehaviorListener = listener;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        groupInfoProvider = provider;
        cacheGroupInfo = isCacheGroupInfo;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    public RongIMClient getRongIMClient() {
        return RongIMClient.getInstance();
    }

    /** Draws contents of the class its ProviderTag names with this provider. */
    public void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        templates.put(provider.getClass().getAnnotation(ProviderTag.class).messageContent(), provider);
    }

    public IContainerItemProvider.MessageProvider getMessageTemplate(Class<?> contentType) {
        return templates.get(contentType);
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    public static ConversationBehaviorListener getConversationBehaviorListener() {
        return conversationBehaviorListener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    /** Conversation screens show how many messages were unread when they opened. */
    public void enableUnreadMessageIcon(boolean enable) {
        unreadMessageIcon = enable;
    }

    public boolean isUnreadMessageIconEnabled() {
        return unreadMessageIcon;
    }

    /** Conversation screens scrolled up show that a new message came in. */
    public void enableNewComingMessageIcon(boolean enable) {
        newComingMessageIcon = enable;
    }

    public boolean isNewComingMessageIconEnabled() {
        return newComingMessageIcon;
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetUserId, title);
    }

    public void startGroupChat(Context context, String targetGroupId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, targetGroupId, title);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title == null ? "" : title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        if (sendMessageListener != null) {
            message = sendMessageListener.onSend(message);
            if (message == null) {
                return;
            }
        }
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                if (callback != null) {
                    callback.onAttached(message);
                }
            }

            @Override
            public void onSuccess(Message message) {
                if (sendMessageListener != null) {
                    sendMessageListener.onSent(message, null);
                }
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (sendMessageListener != null) {
                    // Every failure reaches onSent as UNKNOWN here; IMKit maps the client's error
                    // code to the matching SentMessageErrorCode, such as NOT_IN_GROUP or
                    // REJECTED_BY_BLACKLIST.
                    sendMessageListener.onSent(message, SentMessageErrorCode.UNKNOWN);
                }
                if (callback != null) {
                    callback.onError(message, errorCode);
                }
            }
        });
    }

    public void sendImageMessage(Conversation.ConversationType type, String targetId, ImageMessage content,
                                 String pushContent, String pushData,
                                 final RongIMClient.SendImageMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                        if (callback != null) {
                            callback.onAttached(message);
                        }
                    }

                    @Override
                    public void onSuccess(Message message) {
                        if (callback != null) {
                            // Progress is reported once, as 100, just before success; IMKit
                            // reports it step by step while the picture uploads.
                            callback.onProgress(message, 100);
                            callback.onSuccess(message);
                        }
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        if (callback != null) {
                            callback.onError(message, errorCode);
                        }
                    }
                });
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      RongIMClient.ResultCallback<Message> callback) {
        Message message = RongIMClient.getInstance()
                .insertIncomingMessage(type, targetId, senderUserId, receivedStatus, content);
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onReceivedMessage(message);
        }
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    /** The observer hears the unread count of the given types now and after every change. */
    public void addUnReadMessageCountChangedObserver(final IUnReadMessageObserver observer,
                                                     final Conversation.ConversationType... types) {
        Runnable report = new Runnable() {
            private int last = -1;

            @Override
            public void run() {
                int count = RongIMClient.getInstance().getUnreadCount(types);
                if (count != last) {
                    last = count;
                    observer.onCountChanged(count);
                }
            }
        };
        RongIMClient.getInstance().addLocalChangeListener(report);
        report.run();
    }

    public void getTotalUnreadCount(RongIMClient.ResultCallback<Integer> callback) {
        // The answer comes before this returns; IMKit gives it asynchronously.
        callback.onSuccess(RongIMClient.getInstance().getUnreadCount());
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId);
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    /** A user's info: the cached one, else the app's provider's (cached when the provider was set to cache). */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = users.get(userId);
        // On a cache miss the provider is asked at once, on the caller's thread, and its answer
        // returned; IMKit asks it on a worker thread and gives null until the answer is cached.
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null && cacheUserInfo) {
                users.put(userId, info);
            }
        }
        return info;
    }

    public Group getGroupInfo(String groupId) {
        Group group = groups.get(groupId);
        // As in getUserInfo, the provider is asked at once here, where IMKit asks it on a worker
        // thread.
        if (group == null && groupInfoProvider != null) {
            group = groupInfoProvider.getGroupInfo(groupId);
            if (group != null && cacheGroupInfo) {
                groups.put(groupId, group);
            }
        }
        return group;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        users.put(userInfo.getUserId(), userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        groups.put(group.getId(), group);
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }
}

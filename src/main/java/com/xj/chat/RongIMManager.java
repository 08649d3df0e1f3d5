/*
 * Wraps the RongIM chat SDK in static helpers: two login checks that reconnect with the token
 * stored under CHAT_TOKEN, a mapper from connection state to small integer codes, cache refreshes
 * for user and group info, and senders for text, image and information-notification messages. Both
 * checks act only after a sticky RongIMInitRefresh event with status 1 has been posted and
 * RongCloudEvent has an instance. They then compare the app login state with getConnectStatus()
 * and either connect, clear stale login data, or log out of RongIM. Every send helper passes
 * callbacks with empty bodies, so no send result reaches the caller.
 */
package com.xj.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.event.RongIMInitRefresh;
import com.xj.live.LiveKit;
import com.xj.login.LoginActivity;
import com.xj.main.MainActivity;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

/**
 * 融云封装
 */
public class RongIMManager {

    /**
     * Login check tied to an activity. On a rejected token or a missing app login it shows a
     * dialog whose left button finishes the activity and whose right button also opens
     * MainActivity and then LoginActivity. A logged-in user with an empty stored token is removed
     * silently, with no dialog.
     */
    public static void checkChatLogin(final Activity activity) {
        final ShowDialog showDialog = new ShowDialog(activity);
        // getStickyEvent returns the last RongIMInitRefresh posted, even one posted before this
        // call, so the check works whenever initialisation happened earlier; null means it has not
        // happened yet, and the method then does nothing.
        final RongIMInitRefresh rongIMInitRefresh = EventBus.getDefault().getStickyEvent(RongIMInitRefresh.class);
        if (rongIMInitRefresh != null && rongIMInitRefresh.getStatus() == 1 && RongCloudEvent.getInstance() != null) {
            Logger.errord("rongIMInitRefresh");
            if (AppUserHelp.getInstance().isLogin()) {
                // Any code other than 1 leads to a connect attempt, including 3 (already
                // connecting) and 5 (kicked offline by another device).
                if (RongIMManager.getConnectStatus() != 1) {
                    if (!TextUtils.isEmpty(MyShared.getString("CHAT_TOKEN", ""))) {
                        RongIM.connect(MyShared.getString("CHAT_TOKEN", ""), new RongIMClient.ConnectCallback() {
                            @Override
                            public void onTokenIncorrect() {
                                // The server rejected the token, so both the app user and the
                                // stored chat token are cleared before the user is asked to log in
                                // again.
                                AppUserHelp.getInstance().removeUser();
                                MyShared.removeData("CHAT_TOKEN");
                                showDialog.show("登陆过期,请重新登陆!", new ShowDialog.OperOnClickListener() {
                                    @Override
                                    public void leftOnclick(String data) {
                                        AppManager.getAppManager().finishActivity(activity);
                                    }

                                    @Override
                                    public void rightOnclick(String data) {
                                        AppManager.getAppManager().finishActivity(activity);
                                        // MainActivity is started before LoginActivity, so
                                        // LoginActivity sits on top with the main screen beneath
                                        // it once the user finishes logging in.
                                        activity.startActivity(new Intent(activity, MainActivity.class));
                                        activity.startActivity(new Intent(activity, LoginActivity.class));
                                    }
                                });
                            }

                            @Override
                            public void onSuccess(String userid) {
                                Logger.errord("connect", "连接成功");
                                if (RongCloudEvent.getInstance() != null) {
                                    // setOtherListener runs only after a successful connect and
                                    // only if RongCloudEvent still has an instance at that moment.
                                    RongCloudEvent.getInstance().setOtherListener();
                                }
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                Logger.errord("connect", "连接失败");
                            }
                        });
                    } else {
                        // Logged in to the app but holding no chat token: the app login is dropped
                        // so that the app state matches the chat state.
                        AppUserHelp.getInstance().removeUser();
                    }
                }
            } else {
                //未登陆
                out();
                // The app user is not logged in, so the RongIM session has just been ended through
                // out() and the stored token is removed before prompting.
                MyShared.removeData("CHAT_TOKEN");
                showDialog.show("登陆失效,请重新登陆!", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String data) {
                        AppManager.getAppManager().finishActivity(activity);
                    }

                    @Override
                    public void rightOnclick(String data) {
                        AppManager.getAppManager().finishActivity(activity);
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    }
                });
            }
        }
    }

    /**
     * Same check as the activity version, but with no dialog; a rejected token only shows a toast.
     * After a successful connect it also gives LiveKit the current user's uid, name and avatar
     * URL.
     */
    public static void checkChatLogin() {
        final RongIMInitRefresh rongIMInitRefresh = EventBus.getDefault().getStickyEvent(RongIMInitRefresh.class);
        if (rongIMInitRefresh != null && rongIMInitRefresh.getStatus() == 1 && RongCloudEvent.getInstance() != null) {
            Logger.errord("rongIMInitRefresh");
            if (AppUserHelp.getInstance().isLogin()) {
                Logger.errord("检查融云连接，已登录……………………");
                if (RongIMManager.getConnectStatus() != 1) {
                    Logger.errord("检查融云连接，未连接……………………");
                    if (!TextUtils.isEmpty(MyShared.getString("CHAT_TOKEN", ""))) {
                        Logger.errord("融云连接中……………………");
                        RongIM.connect(MyShared.getString("CHAT_TOKEN", ""), new RongIMClient.ConnectCallback() {
                            @Override
                            public void onSuccess(String s) {
                                Logger.errord("融云连接成功……………………userId：" + s);
                                if (RongCloudEvent.getInstance()!=null){
                                    RongCloudEvent.getInstance().setOtherListener();
                                    if (AppUserHelp.getInstance().isLogin()) {
                                        // Login is checked again inside the callback because the
                                        // connect result arrives later, and the user info read
                                        // here must still exist.
                                        LiveKit.setCurrentUser(new UserInfo(
                                                AppUserHelp.getAppManager().getUserInfo().getUid(),
                                                AppUserHelp.getAppManager().getUserInfo().getUser_name(),
                                                Uri.parse(AppUserHelp.getAppManager().getUserInfo().getImage_url())));
                                    }
                                }

                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                Logger.errord("onError融云连接错误：" + errorCode);
                            }

                            @Override
                            public void onTokenIncorrect() {
                                Logger.errord("连接失败onTokenIncorrect：");
                                AppUserHelp.getInstance().removeUser();
                                MyShared.removeData("CHAT_TOKEN");
                                ToastUtils.CenterToast("登陆过期,请重新登陆!", 1, 1);
                            }
                        });
                    } else {
                        AppUserHelp.getInstance().removeUser();
                    }
                }
            } else {
                //未登陆
                out();
                // Mirrors the activity version: the RongIM session is ended and the token removed,
                // but no prompt is shown.
                MyShared.removeData("CHAT_TOKEN");
            }
        }
    }

    /**
     * 获取当前聊天服务连接状态
     *
     * @return 1 已连接 2 未连接 3 连接中 4 网络不可用 5 被其他设备踢下线
     */
    public static int getConnectStatus() {
        // A missing SDK instance or client maps to 2, the same code as DISCONNECTED and any
        // unlisted state, so callers see all of these simply as not connected.
        if (RongIM.getInstance() == null || RongIM.getInstance().getRongIMClient() == null)
            return 2;
        RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus = RongIM.getInstance().getRongIMClient().getCurrentConnectionStatus();
        switch (connectionStatus) {
            case CONNECTED://连接成功。
                return 1;
            case DISCONNECTED://断开连接。
                Logger.errord("getConnectStatus", "断开连接。");
                return 2;
            case CONNECTING://连接中。
                Logger.errord("getConnectStatus", "连接中");
                return 3;
            case NETWORK_UNAVAILABLE://网络不可用。
                Logger.errord("getConnectStatus", "网络不可用。");
                return 4;
            case KICKED_OFFLINE_BY_OTHER_CLIENT://用户账户在其他设备登录，本机会被踢掉线
                Logger.errord("getConnectStatus", "用户账户在其他设备登录，本机会被踢掉线");
                return 5;
            default:
                return 2;
        }
    }


    public static void out() {
        // Ends the RongIM session; both checkChatLogin variants call this when the app user is not
        // logged in.
        RongIM.getInstance().logout();
    }

    public static void refreshUser(String userid, String username, String faceUrl) {
        // Any exception from building the UserInfo, including from parsing the avatar string, or
        // from the cache refresh is printed and swallowed, so the caller never sees it.
        try {
            if (RongIM.getInstance() != null)
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(userid, username, Uri.parse(faceUrl)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void refreshGroupInfoCache(String groupid, String groupname, String groupfaceUri, String context, String memberid) {
        // Skipped when the RongIM instance is null; otherwise the cached group entry is rebuilt
        // from the id, the name and the parsed avatar URI.
        if (RongIM.getInstance() != null)
            RongIM.getInstance().refreshGroupInfoCache(new Group(groupid, groupname, Uri.parse(groupfaceUri)));

    }


    public static void registerMessageType(Class cla) {
        // Delegates to RongIM's static registry of message content types, so a custom class is
        // known to the SDK before messages of that type are handled.
        RongIM.registerMessageType(cla);
    }

    public static void setUnreadMessageIcon(boolean show) {
        RongIM.getInstance().enableUnreadMessageIcon(show);
    }

    public static void setNewComingMessageIcon(boolean ring) {
        RongIM.getInstance().enableNewComingMessageIcon(ring);
    }

    public static void sendMessage(Message message, String pushContext, String pushData) {
        // pushContext and pushData are handed to RongIM unchanged as the push text and push data
        // of the outgoing message.
        RongIM.getInstance().sendMessage(message, pushContext, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    public static void sendTextMessage(String targetId, Conversation.ConversationType conversationType, String content) {
        TextMessage messageContent = TextMessage.obtain(content);
        // The message is addressed by target id and conversation type; null push content and null
        // push data are passed, so no push text is attached.
        Message message = Message.obtain(targetId, conversationType, messageContent);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    public static void sendImageMessage(String targetId, Conversation.ConversationType conversationType, Uri thumUri, Uri originalUri) {
        ImageMessage messageContent = ImageMessage.obtain(thumUri, originalUri, true);
        // Images go through sendImageMessage instead of sendMessage; its callback has an extra
        // onProgress hook for the upload, left empty here like the others.
        RongIM.getInstance().sendImageMessage(conversationType, targetId, messageContent, null, null, new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onProgress(Message message, int i) {

            }
        });
    }


    public static void sendInformationNotificationMessage(String targetId, Conversation.ConversationType conversationType, String content) {
        InformationNotificationMessage messageContent = InformationNotificationMessage.obtain(content);
        // Builds a notice-style message for a conversation, such as the group invitation note
        // posted by YaoqingGroupActivity, with no push content or data attached.
        Message message = Message.obtain(targetId, conversationType, messageContent);
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * pushContent and extra are passed as the second and third sendMessage arguments, in that
     * order.
     */
    public static void sendInformationNotificationMessage(String targetId, Conversation.ConversationType conversationType, String content,
                                                          String extra, String pushContent) {
        InformationNotificationMessage messageContent = InformationNotificationMessage.obtain(content);
        Message message = Message.obtain(targetId, conversationType, messageContent);
        RongIM.getInstance().sendMessage(message, pushContent, extra, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }


}

package com.xj.chat.listener;

import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.xj.dbcache.IsNotDisturbGroupChatOper;
import com.xj.live.LiveKit;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * @Description 接收消息的监听，处理自定义消息，特殊通知消息等。
 */
public class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {

    @Override
    public boolean onReceived(Message message, int left) {
        Logger.LOG("TAG_LOG", message.getTargetId() + "," + message.getConversationType().toString());
        LiveKit.handleEvent(0, message.getContent());
        if (MyShared.getInt("CHAT_NO_REMIND", 0) == 1) {
            return true;
        }
        if (message.getConversationType() == Conversation.ConversationType.GROUP && IsNotDisturbGroupChatOper.isNotDisturb(message.getTargetId()))
            return true;
        return false;
    }
}

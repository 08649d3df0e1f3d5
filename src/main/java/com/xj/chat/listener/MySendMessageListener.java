package com.xj.chat.listener;

import com.ly.utils.Logger;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/**
 * @Description 消息发送前及发送后（包括发送成功和失败）的回调。
 */
public class MySendMessageListener implements RongIM.OnSendMessageListener {

    @Override
    public Message onSend(Message message) {
        return message;
    }

    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
        if (message.getSentStatus() == Message.SentStatus.FAILED) {
            if (sentMessageErrorCode == RongIM.SentMessageErrorCode.NOT_IN_CHATROOM) {
                //不在聊天室
            } else if (sentMessageErrorCode == RongIM.SentMessageErrorCode.NOT_IN_DISCUSSION) {
                //不在讨论组
            } else if (sentMessageErrorCode == RongIM.SentMessageErrorCode.NOT_IN_GROUP) {
                //不在群组
            } else if (sentMessageErrorCode == RongIM.SentMessageErrorCode.REJECTED_BY_BLACKLIST) {
                //你在他的黑名单中
            }
        }
        MessageContent messageContent = message.getContent();
        if (messageContent instanceof TextMessage) {
            Logger.d("TAG_LOG", "onSent-TextMessage:" + ((TextMessage) messageContent).getContent());
        } else if (messageContent instanceof ImageMessage) {
            Logger.d("TAG_LOG", "onSent-ImageMessage:" + ((ImageMessage) messageContent).getRemoteUri());
        } else if (messageContent instanceof VoiceMessage) {
            Logger.d("TAG_LOG", "onSent-voiceMessage:" + ((VoiceMessage) messageContent).getUri().toString());
        } else if (messageContent instanceof RichContentMessage) {
            Logger.d("TAG_LOG", "onSent-RichContentMessage:" + ((RichContentMessage) messageContent).getContent());
        } else if (messageContent instanceof InformationNotificationMessage) {
            Logger.d("TAG_LOG", "onSent-InformationNotificationMessage:" + ((InformationNotificationMessage) messageContent).getMessage());
        } else {
            Logger.d("TAG_LOG", "onSent-其他消息，自己来判断处理");
        }
        return false;
    }

}

/*
 * Handles two RongIM conversation-list clicks; returning true tells RongIM the click is handled
 * and its own action is skipped, while false keeps the default.
 */
package com.xj.chat.listener;

import android.content.Context;
import android.view.View;

import com.xj.utils.PublicStartActivityOper;
import com.xj.villa.HisVillaActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * 会话列表的操作：点私聊对象的头像进入其别墅，点会话按默认方式打开
 */
public class MyConversationListBehaviorListener implements RongIM.ConversationListBehaviorListener {

    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId) {
        if (conversationType == Conversation.ConversationType.PRIVATE) {
            // For private chats targetId is the other user's id, passed as the first string
            // parameter of HisVillaActivity.
            PublicStartActivityOper.startActivity(context, HisVillaActivity.class, new String[]{targetId});
            return true;
        }
        return false;
    }

    @Override
    public boolean onConversationClick(Context context, View view, Conversation conversation) {
        return false;
    }
}

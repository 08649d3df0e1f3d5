/*
 * View contract with a loading call taking type and text and a ChatGroupJoinWrapper result
 * callback.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.ChatGroupJoinWrapper;

public interface IJoinChatGroupView extends BaseView{
    void joinChatGroupResult(ChatGroupJoinWrapper wrapper);
    void showLoading(int type, String text);
}

/*
 * Shows RongIM's ConversationListFragment in the shared fragment-frame layout under a fixed title;
 * every other hook of the base activity is empty.
 */
package com.xj.chat;

import android.net.Uri;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

/**
 * 悄悄话：私聊会话列表
 */
public class ConversationListStaticActivity extends BaseAppCompatActivityLy {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_frame;
    }

    @Override
    public void initView() {
        setTitleText("悄悄话");
        ShowContentView();
        ConversationListFragment fragment = new ConversationListFragment();
        // The fragment lists what this URI names: the host is the app's package name, the path is
        // conversationlist, and the private type is the only one given in the query, with "false"
        // as its value.
        fragment.setUri(Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .build());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, fragment).commit();
    }

    @Override
    public void event() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void refreshByNet() {
    }

    @Override
    public void setValue() {
    }
}

/*
 * Shows a conversation-list layout opened through a URI: with no intent data the activity just
 * finishes, otherwise it logs the decoded URI and picks its title from the URI's type query
 * parameter.
 */
package com.xj.chat;

import android.os.Bundle;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.xj.divineloveparadise.R;

/**
 * 私聊/群聊
 */
public class SubConversationListActivity extends BaseAppCompatActivityLy {

    private String uriStr = "";

    @Override
    public int getLayoutId() {
        return R.layout.subconversationlist_baseapp_ly;
    }

    @Override
    public void setValue() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        ShowContentView();
        if (getIntent().getData() == null) {
            finish();
        } else {
            uriStr = TextUtils.decode(getIntent().getData().toString());
            Logger.LOG("TAG_LOG", uriStr);
            String type = getIntent().getData().getQueryParameter("type");
            // Any non-empty type other than "group" gives the messages title; a missing type or
            // "group" gives the group title.
            if (!TextUtils.isEmpty(type) && !type.equals("group"))
                setTitleText("消息");
            else
                setTitleText("群组");
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void event() {

    }
}

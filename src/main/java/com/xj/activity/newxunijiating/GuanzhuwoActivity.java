/*
 * Reuses MyguanzhuActivity's screen but replaces the title and the request, and both depend on
 * whether the "data0" extra is present. Without it the page is titled 关注我的 and no uid is sent.
 * With it the title is 关注TA的 and that uid is sent.
 */
package com.xj.activity.newxunijiating;

import com.ly.net.RequestParameter;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.WoguanzhuWrapper;

/**
 * 关注我的人（"data0" 为别人的 uid 时是关注 TA 的人），列表、排序和关注按钮同 MyguanzhuActivity
 */
public class GuanzhuwoActivity extends MyguanzhuActivity {

    @Override
    public void initView() {
        super.initView();
        setTitleText(getIntent().getStringExtra("data0") == null ? "关注我的" : "关注TA的");
    }

    @Override
    public void initData() {
        // Cleared so entries from an earlier request on this shared list are not sent again.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("platform", "android"));
        String uid = getIntent().getStringExtra("data0");
        if (uid != null) {
            parameter.add(new RequestParameter("uid", uid));
        }
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_WO), "followme",
                parameter, WoguanzhuWrapper.class, false, getClass().getName());
    }
}

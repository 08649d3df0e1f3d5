/*
 * Helper screen: initView sets the title, shows the content and hides the loading layout at once,
 * then wires a chat button to the fixed assistant id and a guide button to a fixed web page.
 * initData posts the user token, version and paging fields to the top-courier endpoint, and its
 * callbacks take no action on the result. refresh simply repeats that request.
 */
package com.xj.mine.assistant;

import android.app.Activity;
import android.view.View;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.InteractiveMessageWrapper;

public class LittleAssistantDetailsActivity extends BaseAppCompatActivityLy {

    @Override
    public void initView() {

        setTitleText("组建家庭小助手");

        // The content is shown at once instead of after the request, since nothing on screen
        // depends on the response.
        ShowContentView();
        SetLoadingLayoutVisibility(false);

        findViewById(R.id.chatBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same id and title as the assistant screen's chat button, so both open the same
                // conversation.
                PublicStartActivityOper.startChat(context, 2, false, "1000001281", "赛客小助手");
            }
        });

        findViewById(R.id.createFamilyBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(activity, PublicInfoWebActivity.class, new String[]{"http://app.helper-portal.example/txt/index.htm", "使用指南"});
            }
        });
    }

    @Override
    public void initData() {
        String com_version = StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "") ? "" : VersionUtils.getVersionCode(this) + "";

        // Cleared first because parameter is base-class state reused across requests.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("platform", "android"));
        parameter.add(new RequestParameter("sub_type", "1"));
        parameter.add(new RequestParameter("version", com_version));
        // Unlike the assistant list request, this one sends menutype and pagesize instead of a
        // page number.
        parameter.add(new RequestParameter("menutype", "2"));
        parameter.add(new RequestParameter("pagesize", "10"));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPTOP_COURIER), parameter, InteractiveMessageWrapper.class, new RequestPost.KCallBack<InteractiveMessageWrapper>() {
            @Override
            public void onFailure(int key, String msg) {
            }

            @Override
            public void onException(String error) {
            }

            @Override
            public void onkCache(InteractiveMessageWrapper t) {

            }

            @Override
            public void onkSuccess(InteractiveMessageWrapper messageWrapper) {

            }
        }, (Activity) context, true, false);
    }

    @Override
    public void setValue() {

    }

    @Override
    public void refresh() {
        // Re-runs the same request; since its callbacks take no action, the screen does not
        // change.
        initData();
    }

    @Override
    public void event() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_little_assistant_details;
    }

    @Override
    public void refreshByNet() {

    }
}

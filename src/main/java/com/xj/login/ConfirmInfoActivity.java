/*
 * Shows the friend account matched by an invitation code so the user can check it before moving
 * on. initView reads two intent extras, the typed code under "data1" and the matched user as JSON
 * under "data0", which Gson turns into an InputInvitationCodeModel. initData then fills the text
 * views and loads the avatar with Glide, cropped by a circle transform, with a placeholder
 * drawable on error. initData reads the fields that initView sets, so initView must run first. The
 * submit button opens InfoDetailActivity and then calls doFinish.
 */
package com.xj.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ly.base.BaseActivityLy;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.divineloveparadise.R;
import com.xj.model.InputInvitationCodeModel;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;

public class ConfirmInfoActivity extends BaseActivityLy {
    private Button submitBtn;
    private TextView invitationCodeTv;
    private TextView descTv;
    private TextView userNameTv;
    private ImageView userImg;
    private String invitationCode;
    private InputInvitationCodeModel inputInvitationCodeModel;

    @Override
    public void event() {

    }

    @Override
    public void initView() {
        ShowContentView();
        setTitleText("确认信息");
        invitationCode = getIntent().getStringExtra("data1");
        // InputInvitationActivity fills this extra with the JSON of its response data. The model's
        // JSON field names must match on both sides or the getters return null.
        inputInvitationCodeModel = new Gson().fromJson(getIntent().getStringExtra("data0"), InputInvitationCodeModel.class);
        submitBtn = (Button) findViewById(R.id.submitBtn);
        invitationCodeTv = (TextView) findViewById(R.id.tv_invitationCode);
        descTv = (TextView) findViewById(R.id.tv_desc);
        userNameTv = (TextView) findViewById(R.id.tv_userName);
        userImg = (ImageView) findViewById(R.id.iv_userImg);
    }

    @Override
    public void setValue() {

    }

    @Override
    public void initData() {
        invitationCodeTv.setText(invitationCode);
        // The user name is wrapped in literal double quotes after the prompt, so a name Alice ends
        // the text as "Alice".
        descTv.setText("关联好友消息如下，请仔细核对好友信息" + "\"" + inputInvitationCodeModel.getUser_name() + "\"");
        userNameTv.setText(inputInvitationCodeModel.getUser_name());
        Glide.with(this)
                .load(inputInvitationCodeModel.getImage_url())
                .error(R.drawable.no_head)
                .bitmapTransform(new GlideCircleTransform(this))
                .crossFade(1000)
                .into(userImg);//加载图片
    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()){
            case R.id.submitBtn:
                // This is the same screen the skip link in InputInvitationActivity opens, so
                // confirming and skipping end in the same place.
                Intent intent = new Intent(context, InfoDetailActivity.class);
                startActivity(intent);
                doFinish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_info;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void refreshByNet() {

    }
}

/*
 * Bottom-anchored popup with four actions. They are a private chat with the given user, closing
 * the current screen, a chat with the fixed customer-service id, and a phone dialog.
 * onCreateContentView inflates dialog_browse_more. The constructor stores the context and user
 * before init, so each click handler uses them. The handlers cast the context to Activity, so the
 * popup must be created with an Activity.
 */
package com.valnevan.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import butterknife.ButterKnife;

import com.ly.utils.PhoneUtils;
import com.ly.view.ShowDialog;
import com.valnevan.base.UserInfoBean;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.xj.divineloveparadise.R;
import com.xj.utils.PublicStartActivityOper;

import razerdp.basepopup.BasePopupWindow;

public class BrowseMorePopupWindow extends BasePopupWindow {


    private UserInfoBean userInfoBean;
    private Context context;

    public BrowseMorePopupWindow(Context context, UserInfoBean userInfoBean) {
        super(context);
        this.context = context;
        this.userInfoBean=userInfoBean;
        init();
    }

    private void init() {
        setPopupGravity(Gravity.BOTTOM);
        findViewById(R.id.ll_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler dismisses the popup first, so it is gone before the chat or other
                // action starts.
                dismiss();
                // 私聊
                PublicStartActivityOper.openChat(context, userInfoBean.getUid(), userInfoBean.getUser_name());
            }
        });
        findViewById(R.id.ll_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // 关闭当前主页
                ((Activity) context).finish();
            }
        });
        findViewById(R.id.ll_im_client).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // 在线客服聊天界面
                PublicStartActivityOper.openChat(context, "10000", "在线客服");
            }
        });
        findViewById(R.id.ll_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone row does not dismiss at once. Only the dialog's right button closes
                // the popup and goes on to dial, and the left button does nothing.
                new ShowDialog(context).show("欢迎致电示例倾诉客服热线\n" + "000-0000000\n" + "（服务时间旱8：00~凌晨2：00",
                        new ShowDialog.OperOnClickListener() {
                            //未授权直接点击呼叫电话按钮
                            @Override
                            public void rightOnclick(String str) {
                                dismiss();
                                // requestEach emits a result for the CALL_PHONE permission. Only a
                                // granted result dials, so a denial ends silently. The dialled
                                // number comes from the string resource kefurexian_content, not
                                // from the dialog text.
                                new RxPermissions((Activity) context).requestEach(android.Manifest
                                        .permission.CALL_PHONE).subscribe(permission -> {
                                    if (permission.granted) {
                                        //首次授权或已申请此权限并允许授权
                                        PhoneUtils.playPhone(context, context.getString(R.string.kefurexian_content));
                                    }
                                });

                            }

                            @Override
                            public void leftOnclick(String str) {

                            }
                        });
            }
        });
    }


    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.dialog_browse_more);
        ButterKnife.bind(this, view);
        return view;
    }
}

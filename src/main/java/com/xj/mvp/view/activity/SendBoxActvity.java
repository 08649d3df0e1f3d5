/*
 * Runs the screen for sending a red packet of wish trees into a chat, from reading the target room
 * and conversation type to posting the chat message. initView reads the room id and conversation
 * type from intent extras and creates the presenter. initData then asks the presenter for group
 * details, and onGetUserNumResult stores the group name and shapes the form for private or group
 * chats. Two text watchers mirror the inputs into treeNum and redBoxNum and enable submit only
 * when both are nonzero. click checks the counts and calls presenter.request, which reads the
 * getters below; onResult then posts a MyRedBoxMessage through RongIMManager and closes the
 * screen.
 */
package com.xj.mvp.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.net.EntityWrapperLy;
import com.ly.utils.TextUtils;
import com.xj.chat.RongIMManager;
import com.xj.chat.mymessage.MyRedBoxMessage;
import com.xj.divineloveparadise.R;
import com.xj.mvp.presenter.SendBoxPresenterImpl;
import com.xj.mvp.view.ISendRedBoxView;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.utils.PublicShowDiglogFactory;
import com.xj.wrapper.SendRedBoxGetUserNumWrapper;
import com.xj.wrapper.SendRedBoxWrapper;

import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;

public class SendBoxActvity extends BaseAppCompatActivityMvpLy<SendBoxPresenterImpl> implements ISendRedBoxView {
    EditText totalTreeEdt;
    EditText totalNumEdt;
    EditText infEdt;
    TextView totalTreeEdt2;
    TextView usernum;
    Button submit;
    View num_layout;
    /**
     * Comes from the "data0" extra; the presenter reads it through getRoom_id and onResult uses it
     * as the message target id.
     */
    private String room_id = "";
    /**
     * treeNum and redBoxNum mirror the two inputs; submit is enabled only while both are nonzero.
     */
    private int treeNum = 0;
    private int redBoxNum = 0;
    int type = 2;
    private ConversationType conversationType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sendbox;
    }

    @Override
    public void initView() {
        setActivityTitle("发红包");
        room_id = getIntent().getStringExtra("data0");
        // A missing "data1" extra defaults to GROUP, and any value that matches none of the three
        // checked types maps to NONE.
        type = getIntent().getIntExtra("data1", ConversationType.GROUP.getValue());
        if (type == ConversationType.GROUP.getValue()) {
            conversationType = ConversationType.GROUP;
        } else if (type == ConversationType.PRIVATE.getValue()) {
            conversationType = ConversationType.PRIVATE;
        } else if (type == ConversationType.CHATROOM.getValue()) {
            conversationType = ConversationType.CHATROOM;
        } else {
            conversationType = ConversationType.NONE;
        }
        // initData and click both call the presenter, which is only assigned here.
        presenter = new SendBoxPresenterImpl(this);
    }

    @Override
    public void setValue() {

    }

    @Override
    public void event() {
        totalTreeEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    treeNum = 0;
                    // Setting "0" fires this watcher again, and that pass parses "0" into treeNum.
                    totalTreeEdt.setText("0");
                } else {
                    try {
                        treeNum = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        // Text that parseInt rejects, such as "99999999999" (beyond int range),
                        // counts as 0 and keeps submit disabled.
                        treeNum = 0;
                    }
                }
                totalTreeEdt.setSelection(s.length());
                // For example, 5 trees and 0 packets disables submit, while 5 and 3 enables it.
                if (treeNum == 0 || redBoxNum == 0) {
                    submit.setEnabled(false);
                } else {
                    submit.setEnabled(true);
                }
                totalTreeEdt2.setText(treeNum + "棵");
            }
        });

        totalNumEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    redBoxNum = 0;
                    // Same reset as the tree field: the nested call re-enters this watcher with
                    // "0".
                    totalNumEdt.setText("0");
                } else {
                    try {
                        redBoxNum = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        redBoxNum = 0;
                    }
                }
                totalNumEdt.setSelection(s.length());
                // Only this watcher changes redBoxNum from user input; totalTreeEdt2 is updated
                // solely by the tree watcher.
                if (treeNum == 0 || redBoxNum == 0) {
                    submit.setEnabled(false);
                } else {
                    submit.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initData() {
        // The init loading shown here is dismissed in onGetUserNumResult.
        showinitLoading();
        presenter.getgroupUserNum(this.getClass().getName());
    }

    @Override
    public void refresh() {

    }

    @Override
    public String getViewClassName() {
        return null;
    }

    @Override
    public void showWarning(int code, String message) {

    }


    /*** 愿望数量*/
    @Override
    public int getWish_num() {
        // Parses the field's current text directly rather than returning treeNum.
        return TextUtils.isEmpty(totalTreeEdt.getText().toString().trim()) ? 0 : Integer.parseInt(totalTreeEdt.getText().toString().trim());
    }

    /*** 发送红包数量*/
    @Override
    public int getNum() {
        return TextUtils.isEmpty(totalNumEdt.getText().toString().trim()) ? 0 : Integer.parseInt(totalNumEdt.getText().toString().trim());

    }

    /*** 红包信息*/
    @Override
    public String getcContent() {
        return infEdt.getText().toString().trim();
    }

    /*** 群id*/
    @Override
    public String getRoom_id() {

        return room_id;
    }

    @Override
    public void showLoading() {
        showProgressDialog(context, "请稍候...", true);
    }

    @Override
    public void showDilog(String msg) {
        showDialog.show(msg);
    }

    @Override
    public void dissLoading() {
        dismissProgressDialog();
    }


    void click(View view) {
        if (view.getId() == R.id.submit) {
            // Equal counts pass: 10 trees with 3 packets or 3 with 3 send the request, while 3
            // trees with 10 packets shows the dialog.
            if (treeNum >= redBoxNum) {
                presenter.request(this.getClass().getName());
            } else {
                showDialog.show("红包数量必须小于或等于愿望树数量");
            }

        }
    }

    /**
     * Filled in onGetUserNumResult and passed to RongIMManager.sendMessage in onResult.
     */
    private String group_name = "";//群的名字
    @Override
    public void onGetUserNumResult(EntityWrapperLy wrapper) {
        SendRedBoxGetUserNumWrapper redBoxWrapper = (SendRedBoxGetUserNumWrapper) wrapper;
        dismissInitLoading();
        // On an error response nothing is shown, though the loading indicator has already been
        // dismissed above.
        if (!redBoxWrapper.isError()) {
            if (redBoxWrapper.getStatus() == 10000) {
                group_name = redBoxWrapper.getGroup_name();
                // A private chat hides the count row and fixes redBoxNum at 1, so submit turns on
                // as soon as a nonzero tree count is entered.
                if (conversationType == ConversationType.PRIVATE) {
                    usernum.setVisibility(View.GONE);
                    num_layout.setVisibility(View.GONE);
                    redBoxNum = 1;
                } else {
                    usernum.setVisibility(View.VISIBLE);
                    num_layout.setVisibility(View.VISIBLE);
                    usernum.setText("本群共" + redBoxWrapper.getUser_num() + "人");
                }

            } else {
                showDialog.show(redBoxWrapper.getDesc());
            }
        }

    }

    @Override
    public void onResult(SendRedBoxWrapper wrapper) {
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                //发送红包
                MyRedBoxMessage redBoxMessage = MyRedBoxMessage.obtain(1,
                        wrapper.getMain_id(),
                        AppUserHelp.getAppManager().getUserInfo().getUser_name(),
                        AppUserHelp.getAppManager().getUserInfo().getImage_url(),
                        getcContent());
                // Sends to room_id with the conversation type resolved in initView, passing
                // group_name and a sender-name notice, then closes the screen.
                RongIMManager.sendMessage(Message.obtain(room_id, conversationType, redBoxMessage), group_name, AppUserHelp.getAppManager().getUserInfo().getUser_name() + "发了一个红包");
                doFinish();
            } else {
                // Any status other than 10000 is handed to PublicShowDiglogFactory with its
                // description.
                PublicShowDiglogFactory.codeBackResultOper(wrapper.getStatus(), wrapper.getDesc(), context);
            }
        }

    }
}

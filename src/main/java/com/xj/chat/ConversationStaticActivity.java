/*
 * Chat screen opened from a conversation URI whose `targetId` and `title` query parameters pick
 * the peer and the heading. `initView` reads those parameters and sets the title. It wires the
 * right-hand button to open either group info or user info, and trims the input-bar plugins by
 * chat type: video and audio are removed for groups, the red-box plugin for private chats. It then
 * asks for the microphone permission if it is missing. Each `onResume` re-checks login and offers
 * a dialog that either closes the screen or opens the login screen.
 */
package com.xj.chat;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.permissions.PermissionsActivity;
import com.ly.permissions.PermissionsChecker;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.view.ShowDialog;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.chat.extension.plugin.RedBoxTreePlugin;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.mvp.view.activity.GroupInfoActivityMvp;
import com.xj.utils.PublicStartActivityOper;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

import java.util.List;

public class ConversationStaticActivity extends BaseAppCompatActivityLy {

    String targetId = "";//目标id

    String name = "";//会话标题

    private PermissionsChecker mPermissionsChecker;

    /**
     * Permissions checked at the end of `initView`; the user is sent to the permission screen if
     * any is missing.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the chat login check before the base activity setup in `super.onCreate`.
        RongIMManager.checkChatLogin(this);
        super.onCreate(savedInstanceState);
    }

    private String uriStr = "";

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        showDialog = new ShowDialog(context, false);
        Logger.LOG("TAG_LOG", uriStr);
        // The launching intent must carry a data URI; a null `getData()` throws here, outside the
        // try block below.
        Logger.errord(getIntent().getData().getQueryParameter("targetId") + getIntent().getData().getQueryParameter("title"));
        name = getIntent().getData().getQueryParameter("title");

        targetId = getIntent().getData().getQueryParameter("targetId");
        // For this one fixed target id the right-hand button is hidden; every other target gets
        // the info icon.
        if("1000001281".equals(targetId)){
            setRightLayoutVisibility(false);

        }else {
            setRightLayoutVisibility(true);
            rightImg.setScaleType(ImageView.ScaleType.CENTER);
            rightImg.setImageResource(R.drawable.fs_r4_c4);
        }

        ShowContentView();

        mPermissionsChecker = new PermissionsChecker(context);
        rc_extension = (RongExtension) findViewById(io.rong.callkit.R.id.rc_extension);
        try {
            // The whole decoded URI string is kept and later searched for "group". If decoding
            // throws, the title and click listener below are skipped and `uriStr` stays empty, so
            // the screen is treated as a private chat.
            uriStr = TextUtils.decode(getIntent().getData() + "");

            // The title is shown only when present and different from the id; for example, a title
            // equal to `targetId` leaves the heading blank.
            if (name != null && !name.equals(targetId)) {
                setTitleText(name);
            } else {
                setTitleText("");
            }

            rightImg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The chat type is decided when the button is tapped, from the same decoded
                    // URI used for the plugin choice below.
                    if (!TextUtils.isEmpty(uriStr) && uriStr.contains("group")) {
                        PublicStartActivityOper.startActivity(context, GroupInfoActivityMvp.class, new String[]{targetId});
                    } else {
                        PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{targetId});
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Group detection is a plain substring match on the decoded URI, so "group" anywhere in
        // it, including the title, selects the group branch.
        if (!TextUtils.isEmpty(uriStr) && uriStr.contains("group")) {//如果是群组
            List<IPluginModule> pluginModules = rc_extension.getPluginModules();
            if (pluginModules != null) {
                // Removes both call plugins so group conversations offer no audio or video calls.
                for (int i = 0; i < pluginModules.size(); i++) {
                    if (pluginModules.get(i) instanceof VideoPlugin) {
                        rc_extension.removePlugin(pluginModules.get(i));
                    }
                    if (pluginModules.get(i) instanceof AudioPlugin) {
                        rc_extension.removePlugin(pluginModules.get(i));
                    }
                }
            }
        } else {//如果是会话
            List<IPluginModule> pluginModules = rc_extension.getPluginModules();
            if (pluginModules != null) {
                for (int i = 0; i < pluginModules.size(); i++) {
                    // Stops after the first red-box plugin, so at most one is removed from a
                    // private chat.
                    if (pluginModules.get(i) instanceof RedBoxTreePlugin) {
                        rc_extension.removePlugin(pluginModules.get(i));
                        break;
                    }
                }
            }
        }

        // `lacksPermissions` reports whether any listed permission is not yet granted.
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            //判断是否开启声音录制权限
            startPermissionsActivity(PERMISSIONS, "使用语音聊天需要访问麦克风权限");
        }
    }

    private void startPermissionsActivity(String[] permissions, String content) {
        // Request code 1 is also the code used when opening the login screen in `onResume`.
        PermissionsActivity.startActivityForResult(activity, 1, content, permissions);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats on every resume, so the prompt returns each time the user comes back while still
        // logged out.
        if (!isLogin()) {
            showLogin(new ShowDialog.OperOnClickListener() {
                @Override
                public void leftOnclick(String id) {
                    // Declining to log in closes the chat screen.
                    doFinish();
                }

                @Override
                public void rightOnclick(String id) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivityForResult(intent, 1);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.conversation_baseapp_ly;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void event() {

    }

    @Override
    public void setValue() {

    }

    /**
     * Input-bar extension view, looked up in `initView` before any plugin is removed.
     */
    private RongExtension rc_extension;


}

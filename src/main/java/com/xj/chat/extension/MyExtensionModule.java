package com.xj.chat.extension;

import android.view.KeyEvent;
import android.widget.EditText;

import com.ly.utils.Logger;
import com.xj.chat.extension.plugin.RedBoxTreePlugin;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.emoticon.EmojiTab;
import io.rong.imkit.emoticon.IEmojiItemClickListener;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class MyExtensionModule implements IExtensionModule {

    private EditText mEditText;


    @Override
    public void onInit(String s) {

    }

    @Override
    public void onConnect(String s) {

    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {
        mEditText = extension.getInputEditText();
    }

    @Override
    public void onDetachedFromExtension() {
    }

    @Override
    public void onReceivedMessage(Message message) {

    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        Logger.LOG("TAG_LOG", "getPluginModules");
        List<IPluginModule> pluginModules = new ArrayList<>();
        // 提供图片输入功能插件。
        pluginModules.add(
                new ImagePlugin()
        );
        // 发红包 (ConversationStaticActivity 在私聊中去掉它)
        pluginModules.add(new RedBoxTreePlugin());
        return pluginModules;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {

        List<IEmoticonTab> emoticonTabs = new ArrayList<>();
        EmojiTab defaultEmoticonTab = new EmojiTab();
        defaultEmoticonTab.setOnItemClickListener(new IEmojiItemClickListener() {
            @Override
            public void onEmojiClick(String emoji) {
                int selectionPos = mEditText.getSelectionStart();
                mEditText.getText().insert(selectionPos, emoji);
            }

            @Override
            public void onDeleteClick() {
                // 模拟删除键按下的动作。
                KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                mEditText.dispatchKeyEvent(keyEventDown);
            }
        });
        emoticonTabs.add(defaultEmoticonTab);

        return emoticonTabs;
    }
}

// Stand-in for RongCloud IMKit's DefaultExtensionModule (io.rong.imkit): the built-in input bar module, with the
// picture plugin and the emoji tab (emoji go into the bar's text box).
package io.rong.imkit;

import android.view.KeyEvent;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.emoticon.EmojiTab;
import io.rong.imkit.emoticon.IEmojiItemClickListener;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class DefaultExtensionModule implements IExtensionModule {

    private EditText input;

    @Override
    public void onInit(String appKey) {
    }

    @Override
    public void onConnect(String token) {
    }

    @Override
    public void onAttachedToExtension(RongExtension extension) {
        input = extension.getInputEditText();
    }

    @Override
    public void onDetachedFromExtension() {
        input = null;
    }

    @Override
    public void onReceivedMessage(Message message) {
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // Only the picture plugin, whatever the conversation type; IMKit's own module also offers
        // a file plugin.
        List<IPluginModule> plugins = new ArrayList<>();
        plugins.add(new ImagePlugin());
        return plugins;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        EmojiTab tab = new EmojiTab();
        tab.setOnItemClickListener(new IEmojiItemClickListener() {
            @Override
            public void onEmojiClick(String emoji) {
                if (input != null) {
                    input.getText().insert(input.getSelectionStart(), emoji);
                }
            }

            @Override
            public void onDeleteClick() {
                if (input != null) {
                    input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }
            }
        });
        return Collections.<IEmoticonTab>singletonList(tab);
    }

    @Override
    public void onDisconnect() {
    }
}

// Stand-in for RongCloud IMKit's RongExtension (io.rong.imkit): a conversation's input bar, built in code: a text
// box (rc_edit_text), the emoji and plugin toggles (in rc_switch_layout) and the send key (rc_send_toggle), over
// panels of the emoticon tabs and plugins that the RongExtensionManager modules give for the conversation type.
// Its ids are the app's resource ids of those names, when the app has them.
package io.rong.imkit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class RongExtension extends LinearLayout {

    private final EditText input;
    private final LinearLayout emoticonPanel;
    private final LinearLayout pluginPanel;
    private final List<IPluginModule> plugins = new ArrayList<>();
    private ConversationFragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (getId() == NO_ID) {
            setId(appId(context, "rc_extension"));
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        LinearLayout switches = new LinearLayout(context);
        switches.setId(appId(context, "rc_switch_layout"));
        input = new EditText(context);
        input.setId(appId(context, "rc_edit_text"));
        FrameLayout send = new FrameLayout(context);
        send.setId(appId(context, "rc_send_toggle"));
        send.addView(key(context, "发送"));
        emoticonPanel = new LinearLayout(context);
        emoticonPanel.setOrientation(VERTICAL);
        emoticonPanel.setVisibility(GONE);
        pluginPanel = new LinearLayout(context);
        pluginPanel.setVisibility(GONE);
        // The toggles and send key are plain text here, and there is no voice-message toggle,
        // which IMKit's bar has.
        switches.addView(toggle(context, "☺", emoticonPanel, pluginPanel));
        switches.addView(toggle(context, "+", pluginPanel, emoticonPanel));
        row.addView(switches);
        row.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(send);
        addView(row);
        addView(emoticonPanel);
        addView(pluginPanel);
        // The send key is always shown, so an empty box still reaches the fragment as an empty
        // string; IMKit's bar shows the key only once the box holds text.
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                input.setText("");
                if (fragment != null) {
                    fragment.onSendToggleClick(v, text);
                }
            }
        });
    }

    /** The app's id of this name, or a new one when the app has none. */
    private static int appId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : generateViewId();
    }

    private static TextView key(Context context, String text) {
        TextView key = new TextView(context);
        key.setText(text);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        key.setPadding(pad, pad, pad, pad);
        return key;
    }

    private TextView toggle(Context context, String text, final View panel, final View other) {
        TextView toggle = key(context, text);
        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                other.setVisibility(GONE);
                panel.setVisibility(panel.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        return toggle;
    }

    /** Binds the bar to a conversation and its screen, and takes plugins and emoticons from the modules. */
    public void attach(ConversationFragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        plugins.clear();
        emoticonPanel.removeAllViews();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onAttachedToExtension(this);
            plugins.addAll(module.getPluginModules(type));
            for (IEmoticonTab tab : module.getEmoticonTabs()) {
                // Every tab's pager is stacked in the one panel; IMKit shows one tab at a time,
                // with a tab bar to switch.
                emoticonPanel.addView(tab.obtainTabPager(getContext()));
            }
        }
        showPlugins();
    }

    public void detach() {
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            module.onDetachedFromExtension();
        }
        fragment = null;
    }

    private void showPlugins() {
        pluginPanel.removeAllViews();
        for (final IPluginModule plugin : plugins) {
            // Only the title is shown; the plugin's obtainDrawable icon, which IMKit's panel draws
            // above it, is not used.
            TextView key = key(getContext(), plugin.obtainTitle(getContext()));
            key.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    plugin.onClick(fragment, RongExtension.this);
                }
            });
            pluginPanel.addView(key);
        }
    }

    public List<IPluginModule> getPluginModules() {
        return plugins;
    }

    public void removePlugin(IPluginModule plugin) {
        plugins.remove(plugin);
        showPlugins();
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public EditText getInputEditText() {
        return input;
    }
}

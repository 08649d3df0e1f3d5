// Stand-in for RongCloud IMKit's ConversationFragment (io.rong.imkit.fragment): one conversation of the in-process
// IM, built in code: a hint line, the messages (sent ones to the right, each under its sender's name; contents with
// a registered provider drawn by it), and the RongExtension input bar, whose send key calls onSendToggleClick. The
// conversation comes from the rong://.../conversation/<type>?targetId=.. URI (setUri, else the activity's data);
// while shown, its messages count as read and new ones appear as they come.
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public class ConversationFragment extends Fragment {

    private Uri uri;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private final List<Message> messages = new ArrayList<>();
    private ListView list;
    private TextView hint;
    private RongExtension extension;
    private final Runnable onChange = new Runnable() {
        @Override
        public void run() {
            reload();
        }
    };

    public Uri getUri() {
        if (uri == null && getActivity() != null) {
            uri = getActivity().getIntent().getData();
        }
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /** Reads the conversation type (the last path segment) and target from the URI. */
    public void initFragment(Uri uri) {
        if (uri != null) {
            conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
            targetId = uri.getQueryParameter("targetId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        initFragment(getUri());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        hint = new TextView(context);
        hint.setGravity(Gravity.CENTER);
        hint.setVisibility(View.GONE);
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hint.setVisibility(View.GONE);
                list.setSelection(messages.size() - 1);
            }
        });
        list = new ListView(context);
        list.setDivider(null);
        list.setAdapter(new MessageAdapter());
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                messageClick(view, position, false);
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                messageClick(view, position, true);
                return true;
            }
        });
        extension = new RongExtension(context);
        if (conversationType != null) {
            extension.attach(this, conversationType, targetId);
        }
        root.addView(hint);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(extension);
        if (conversationType != null) {
            int unread = unreadCount();
            if (RongIM.getInstance().isUnreadMessageIconEnabled() && unread > 0) {
                hint.setText(unread + "条未读消息");
                hint.setVisibility(View.VISIBLE);
            }
        }
        RongIMClient.getInstance().addLocalChangeListener(onChange);
        reload();
        return root;
    }

    private int unreadCount() {
        int unread = 0;
        for (Message m : RongIMClient.getInstance().getHistoryMessages(conversationType, targetId)) {
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()) {
                unread++;
            }
        }
        return unread;
    }

    private void reload() {
        if (conversationType == null || list == null) {
            return;
        }
        int before = messages.size();
        boolean atEnd = list.getLastVisiblePosition() >= before - 1;
        messages.clear();
        // This stub reloads the whole history on every change, while IMKit's fragment loads
        // history a page at a time.
        messages.addAll(RongIMClient.getInstance().getHistoryMessages(conversationType, targetId));
        ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
        if (messages.size() > before && !atEnd && before > 0 && RongIM.getInstance().isNewComingMessageIconEnabled()) {
            hint.setText("有新消息");
            hint.setVisibility(View.VISIBLE);
        } else if (atEnd || before == 0) {
            list.setSelection(messages.size() - 1);
        }
        if (isResumed() && unreadCount() > 0) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (conversationType != null) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
        }
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeLocalChangeListener(onChange);
        extension.detach();
        super.onDestroyView();
    }

    /** The input bar's send key: sends the text, unless it is blank, as a TextMessage. */
    public void onSendToggleClick(View v, String text) {
        if (TextUtils.isEmpty(text) || text.trim().isEmpty() || conversationType == null) {
            return;
        }
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)),
                null, null, null);
    }

    /** Voice input needs a device's microphone: the stand-in's bar has no voice key to touch. */
    public void onVoiceInputToggleTouch(View v, MotionEvent event) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (IPluginModule plugin : new ArrayList<>(extension.getPluginModules())) {
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }

    @SuppressWarnings("unchecked")
    private void messageClick(View view, int position, boolean longClick) {
        Message message = messages.get(position);
        RongIM.ConversationBehaviorListener listener = RongIM.getConversationBehaviorListener();
        if (listener != null && (longClick ? listener.onMessageLongClick(view.getContext(), view, message)
                : listener.onMessageClick(view.getContext(), view, message))) {
            return;
        }
        IContainerItemProvider.MessageProvider provider =
                RongIM.getInstance().getMessageTemplate(message.getContent().getClass());
        if (provider != null) {
            View content = ((ViewGroup) view).getChildAt(1);
            if (longClick) {
                provider.onItemLongClick(content, position, message.getContent(), new UIMessage(message));
            } else {
                provider.onItemClick(content, position, message.getContent(), new UIMessage(message));
            }
        }
    }

    /** The one-line text of a content: its text, a kind in brackets, or what its provider says. */
    @SuppressWarnings("unchecked")
    static CharSequence summary(MessageContent content) {
        IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(content.getClass());
        if (provider != null) {
            return provider.getContentSummary(content);
        } else if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        } else if (content instanceof InformationNotificationMessage) {
            return ((InformationNotificationMessage) content).getMessage();
        } else if (content instanceof ImageMessage) {
            return "[图片]";
        } else if (content instanceof VoiceMessage) {
            return "[语音]";
        } else if (content instanceof RichContentMessage) {
            return ((RichContentMessage) content).getTitle();
        }
        return "";
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getMessageId();
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            final Message message = messages.get(position);
            MessageContent content = message.getContent();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            if (content instanceof InformationNotificationMessage) {
                row.setGravity(Gravity.CENTER_HORIZONTAL);
                TextView notice = new TextView(context);
                notice.setTextColor(Color.GRAY);
                notice.setText(summary(content));
                row.addView(notice);
                return row;
            }
            boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
            row.setGravity(sent ? Gravity.END : Gravity.START);
            TextView name = new TextView(context);
            name.setTextColor(Color.GRAY);
            UserInfo known = message.getSenderUserId() == null ? null
                    : RongIM.getInstance().getUserInfo(message.getSenderUserId());
            final UserInfo sender = known != null ? known
                    : new UserInfo(message.getSenderUserId(), message.getSenderUserId(), null);
            name.setText(sender.getName());
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationBehaviorListener listener = RongIM.getConversationBehaviorListener();
                    if (listener != null) {
                        listener.onUserPortraitClick(v.getContext(), conversationType, sender);
                    }
                }
            });
            row.addView(name);
            IContainerItemProvider.MessageProvider provider =
                    RongIM.getInstance().getMessageTemplate(content.getClass());
            if (provider != null) {
                View view = provider.newView(context, row);
                provider.bindView(view, position, content, new UIMessage(message));
                row.addView(view);
            } else {
                TextView text = new TextView(context);
                text.setText(message.getSentStatus() == Message.SentStatus.FAILED
                        ? "(未发送) " + summary(content) : summary(content));
                row.addView(text);
            }
            return row;
        }
    }
}

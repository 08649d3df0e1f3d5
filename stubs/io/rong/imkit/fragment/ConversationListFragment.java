// Stand-in for RongCloud IMKit's ConversationListFragment (io.rong.imkit.fragment): the current user's
// conversations of the types the rong://.../conversationlist URI names as query parameters (all types when it names
// none), latest first, each with its name (from the app's providers), last message and unread count. A tap goes to
// the list behaviour listener and, unless it handles it, opens the conversation.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends Fragment {

    private Uri uri;
    private ListView list;
    private final List<Conversation> conversations = new ArrayList<>();
    private final Runnable onChange = new Runnable() {
        @Override
        public void run() {
            onRestoreUI();
        }
    };

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(inflater.getContext());
        // This stub handles only taps, while IMKit's list also passes long presses to the
        // listener's onConversationLongClick.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation c = conversations.get(position);
                RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
                if (listener == null || !listener.onConversationClick(view.getContext(), view, c)) {
                    RongIM.getInstance().startConversation(view.getContext(), c.getConversationType(),
                            c.getTargetId(), title(c));
                }
            }
        });
        RongIMClient.getInstance().addLocalChangeListener(onChange);
        onRestoreUI();
        return list;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeLocalChangeListener(onChange);
        super.onDestroyView();
    }

    /** Loads the list anew. */
    public void onRestoreUI() {
        if (list == null) {
            return;
        }
        if (uri == null && getActivity() != null) {
            uri = getActivity().getIntent().getData();
        }
        List<Conversation.ConversationType> types = new ArrayList<>();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (uri != null && uri.getQueryParameter(type.getName()) != null) {
                types.add(type);
            }
        }
        conversations.clear();
        conversations.addAll(RongIMClient.getInstance()
                .getConversationList(types.toArray(new Conversation.ConversationType[0])));
        List<String> rows = new ArrayList<>();
        for (Conversation c : conversations) {
            String row = title(c) + "\n" + ConversationFragment.summary(c.getLatestMessage().getContent());
            rows.add(c.getUnreadMessageCount() > 0 ? row + "  (" + c.getUnreadMessageCount() + ")" : row);
        }
        Context context = list.getContext();
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
    }

    private static String title(Conversation c) {
        if (c.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongIM.getInstance().getGroupInfo(c.getTargetId());
            return group != null ? group.getName() : c.getTargetId();
        }
        UserInfo user = RongIM.getInstance().getUserInfo(c.getTargetId());
        return user != null ? user.getName() : c.getTargetId();
    }
}

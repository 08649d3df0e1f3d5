// Stand-in for RongCloud IMKit's conversation screen (io.rong.imkit.activity): an activity, built in code, that
// shows the ConversationFragment of the rong://<package>/conversation/<type>?targetId=..&title=.. URI it is started
// with, under that title. RongIM.startPrivateChat / startGroupChat start it when the manifest registers it for that
// URI.
package io.rong.imkit.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;

import io.rong.imkit.fragment.ConversationFragment;

public class ConversationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(View.generateViewId());
        setContentView(frame);
        setTitle(getIntent().getData().getQueryParameter("title"));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(frame.getId(), new ConversationFragment()).commit();
        }
    }
}

// Stand-in for RongCloud CallKit's SingleCallActivity (io.rong.callkit): the one-to-one call screen, built in code.
// A call needs a device's audio and the RongCloud call service, so the screen shows whom the call was for, that it
// cannot be made here, and a hang-up key that closes it.
package io.rong.callkit;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class SingleCallActivity extends BaseCallActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String targetId = getIntent().getStringExtra("targetId");
        UserInfo user = targetId == null ? null : RongIM.getInstance().getUserInfo(targetId);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setGravity(Gravity.CENTER);
        TextView name = new TextView(this);
        name.setText(user != null ? user.getName() : targetId);
        TextView state = new TextView(this);
        state.setText("无法接通：此设备不能通话");
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        screen.addView(name);
        screen.addView(state);
        screen.addView(hangUp);
        setContentView(screen);
    }
}

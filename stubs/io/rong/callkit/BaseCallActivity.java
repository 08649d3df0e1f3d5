// Stand-in for RongCloud CallKit's BaseCallActivity (io.rong.callkit): the base of the call screens; time holds the
// length in seconds of the last call that ended (0 until a call has been made, which needs a device).
package io.rong.callkit;

import android.support.v7.app.AppCompatActivity;

public class BaseCallActivity extends AppCompatActivity {

    public static long time;
}

// Stand-in for RongCloud's RLog (io.rong.common): logging through android.util.Log.
package io.rong.common;

import android.util.Log;

public final class RLog {

    private RLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}

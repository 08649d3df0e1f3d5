// Stand-in for KLog (com.socks.library): debug and error logging through android.util.Log, with the caller's
// class as tag unless one is given; extra arguments are joined after the tag.
package com.socks.library;

import android.util.Log;

public final class KLog {

    private KLog() {
    }

    public static void d(Object msg) {
        Log.d(callerTag(), String.valueOf(msg));
    }

    public static void d(String tag, Object... objects) {
        Log.d(tag, join(objects));
    }

    public static void e(Object msg) {
        Log.e(callerTag(), String.valueOf(msg));
    }

    public static void e(String tag, Object... objects) {
        Log.e(tag, join(objects));
    }

    private static String join(Object[] objects) {
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o);
        }
        return sb.toString();
    }

    private static String callerTag() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        String cls = trace.length > 2 ? trace[2].getClassName() : "KLog";
        return cls.substring(cls.lastIndexOf('.') + 1);
    }
}

/* Part of the API server stand-in (see ApiServer): the reply envelope the app reads: status, desc and data. */
package apiserver;

import java.util.LinkedHashMap;

public class Reply extends LinkedHashMap<String, Object> {

    public static final int OK = 10000;

    public static Reply ok(Object data) {
        return ok(data, "");
    }

    public static Reply ok(Object data, String desc) {
        Reply r = new Reply();
        r.put("status", OK);
        r.put("desc", desc);
        r.put("data", data);
        return r;
    }

    public static Reply done(String desc) {
        return ok("", desc);
    }

    public static Reply fail(int status, String desc) {
        Reply r = new Reply();
        r.put("status", status);
        // the mall's screens read the outcome from "code" (0 or absent is success)
        r.put("code", status);
        r.put("desc", desc);
        return r;
    }

    /** Adds a top-level field beside status, desc and data. */
    public Reply with(String key, Object value) {
        put(key, value);
        return this;
    }
}

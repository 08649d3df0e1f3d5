/*
 * Part of the API server stand-in (see ApiServer): one request's parameters, from the query and from the posted
 * form (url-encoded or multipart; a multipart file is kept as an Upload), and the member who sent it.
 */
package apiserver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request {

    public final Store store;
    public final Map<String, String> params = new LinkedHashMap<>();
    /** Uploaded files by form field name, in the order sent. */
    public final Map<String, List<Upload>> files = new LinkedHashMap<>();

    Request(Store store, String query, String contentType, byte[] body) {
        this.store = store;
        form(query);
        if (contentType != null && contentType.startsWith("multipart/")) {
            multipart(contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""), body);
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** The parameter, or "" when it was not sent. */
    public String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public boolean has(String name) {
        return !p(name).isEmpty();
    }

    public int i(String name, int orElse) {
        try {
            return Integer.parseInt(p(name).trim());
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    public double d(String name, double orElse) {
        try {
            return Double.parseDouble(p(name).trim());
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    /** The parameter; refused with the message when it is empty. */
    public String need(String name, String message) {
        if (p(name).trim().isEmpty()) {
            throw new Refusal(message);
        }
        return p(name).trim();
    }

    /**
     * The member who sent the request: by the sign-in token (user_token or token), or, where the app sends none, by
     * its uid; null when neither names a member.
     */
    public Map<String, Object> member() {
        for (String k : new String[]{"user_token", "token"}) {
            if (has(k)) {
                Map<String, Object> m = store.memberByToken(p(k));
                if (m != null) {
                    return m;
                }
            }
        }
        return has("uid") ? store.find("member", "uid", p("uid")) : null;
    }

    /** The member who sent the request; refused as not logged in when there is none. */
    public Map<String, Object> me() {
        Map<String, Object> m = member();
        if (m == null) {
            throw new Refusal(10002, "请先登录");
        }
        return m;
    }

    public String myUid() {
        return String.valueOf(me().get("uid"));
    }

    /** The first file uploaded, whatever its field name; null when none was. */
    public Upload file() {
        for (List<Upload> l : files.values()) {
            if (!l.isEmpty()) {
                return l.get(0);
            }
        }
        return null;
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            params.put(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void multipart(String boundary, byte[] body) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            start += 2;
            int next = indexOf(body, sep, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (filename == null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                String type = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                files.computeIfAbsent(name, k -> new ArrayList<>()).add(store.keep(filename, type, content));
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + name.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

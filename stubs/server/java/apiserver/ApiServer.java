/*
 * Stand-in for the app's API server, which is not part of this project: a small working server on this machine at
 * the xj.host setting, for the start and the tests. It keeps what the app posts in a Store for as long as it runs and
 * answers from it, in the envelope the app reads ({"status":10000,"desc":"...","data":...}; any other status is a
 * refusal with its message). The areas' endpoint tables (AccountArea, ...) register their handlers here; what no job
 * creates comes from data.json beside this folder. Uploaded files are kept and served back under /uploads/.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {

    /** One endpoint: returns a Reply (sent as JSON) or a String (sent as an HTML page); may throw a Refusal. */
    public interface Handler {
        Object handle(Request r);
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final HttpServer http;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    /** Requests being answered and answered so far, by every server of this process: tests wait on them. */
    public static final java.util.concurrent.atomic.AtomicLong BUSY = new java.util.concurrent.atomic.AtomicLong(),
            ANSWERED = new java.util.concurrent.atomic.AtomicLong();

    /** Starts at the xj.host setting with the data file from the class path (apiserver/data.json). */
    public static ApiServer start() {
        try (Reader data = new InputStreamReader(ApiServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            return new ApiServer(URI.create(System.getProperty("xj.host")), data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public ApiServer(URI host, Reader data) throws IOException {
        store = new Store(data, host.toString());
        AccountArea.register(this);
        MoneyArea.register(this);
        MessagesArea.register(this);
        VillaArea.register(this);
        FindArea.register(this);
        MallArea.register(this);
        WishArea.register(this);
        MineArea.register(this);
        ListenerArea.register(this);
        http = HttpServer.create(new InetSocketAddress(host.getHost(), host.getPort()), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /**
     * Registers an endpoint. key is "c/m" for /index.php?c=c&m=m, "entry:c/m" for /entry/index.php (shop, community,
     * tbk, housekeeper, haowai, v4), or a path such as "/txt/index.htm" for anything else.
     */
    public void on(String key, Handler handler) {
        if (handlers.put(key, handler) != null) {
            throw new IllegalStateException("endpoint registered twice: " + key);
        }
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        BUSY.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/uploads/")) {
                Upload file = store.upload(path.substring(1));
                if (file == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, file.contentType, file.bytes);
                }
                return;
            }
            Request r = new Request(store, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), body);
            String key = path;
            if (path.endsWith("/index.php")) {
                String entry = path.substring(1, path.length() - "index.php".length());
                key = (entry.isEmpty() ? "" : entry.substring(0, entry.length() - 1) + ":") + r.p("c") + "/" + r.p("m");
            }
            Handler h = handlers.get(key);
            Object out;
            if (h == null) {
                System.out.println("[server] no endpoint " + key);
                out = Reply.fail(404, "no such endpoint: " + key);
            } else {
                try {
                    out = h.handle(r);
                } catch (Refusal refusal) {
                    out = Reply.fail(refusal.status, refusal.getMessage());
                }
            }
            if (out instanceof String) {
                send(ex, 200, "text/html; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ANSWERED.incrementAndGet();
            BUSY.decrementAndGet();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}

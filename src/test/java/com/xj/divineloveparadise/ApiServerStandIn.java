package com.xj.divineloveparadise;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's API server (not part of this project): a plain local HTTP server on this machine, at the
 * address the setting xj.host names, that answers every request as done with nothing in it
 * ({"status":10000,"desc":""}), so that the app's screens run; a test may put its own reply in replies, under a part
 * of the request's path (the first part found wins). It keeps the paths asked for, each with the form posted.
 */
public class ApiServerStandIn {

    private final HttpServer server;
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    public final Map<String, String> replies = Collections.synchronizedMap(new LinkedHashMap<String, String>());

    public ApiServerStandIn() throws IOException {
        URI host = URI.create(System.getProperty("xj.host"));
        server = HttpServer.create(new InetSocketAddress(host.getHost(), host.getPort()), 0);
        server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            requests.add(uri + " " + new String(readAll(exchange.getRequestBody()), "UTF-8"));
            String body = "{\"status\":10000,\"desc\":\"\"}";
            synchronized (replies) {
                for (Map.Entry<String, String> e : replies.entrySet()) {
                    if (uri.contains(e.getKey())) {
                        body = e.getValue();
                        break;
                    }
                }
            }
            byte[] reply = body.getBytes("UTF-8");
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public void stop() {
        server.stop(0);
    }
}

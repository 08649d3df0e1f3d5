package com.xj.divineloveparadise;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the app's API server (not part of this project): a plain local HTTP server on this machine, at the
 * address the setting xj.host names, that answers every request as done with nothing in it
 * ({"status":10000,"desc":""}), so that the app's screens run. It keeps the paths asked for.
 */
public class ApiServerStandIn {

    private final HttpServer server;
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    public ApiServerStandIn() throws IOException {
        URI host = URI.create(System.getProperty("xj.host"));
        server = HttpServer.create(new InetSocketAddress(host.getHost(), host.getPort()), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            byte[] reply = "{\"status\":10000,\"desc\":\"\"}".getBytes("UTF-8");
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}

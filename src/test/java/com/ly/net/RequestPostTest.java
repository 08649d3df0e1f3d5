/*
 * Runs RequestPost against a local JDK HttpServer bound to a free loopback port. Each request body
 * is kept for inspection, and the reply is a JSON status 10000 when the query contains m=ok and
 * status 30000 otherwise. The test posts a form twice and records each callback on a shared list,
 * pumping the Robolectric main looper until the expected number of calls arrives. A 10000 reply
 * must reach onkSuccess with its description, and a 30000 reply must reach onFailure with its
 * status and description. The posted body must hold the parameters as they were at call time, even
 * though the list is cleared right after.
 */
package com.ly.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ly.base.MyBaseApplication;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = RequestPostTest.App.class)
public class RequestPostTest {

    public static class App extends MyBaseApplication {
    }

    /**
     * Created fresh before each test and stopped after it, so every test gets its own port.
     */
    private HttpServer server;
    /**
     * Written on the server's handler thread and read by the test only after awaitCalls; it holds
     * just the last request's body.
     */
    private String postedBody;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which url reads back from getAddress; a backlog
        // of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                postedBody = read(exchange.getRequestBody());
                // Example: "?c=pay&m=ok" gets status 10000 and "?c=pay&m=buy" gets status 30000;
                // every URL built by url carries a query, so getQuery has something to search.
                String reply = exchange.getRequestURI().getQuery().contains("m=ok")
                        ? "{\"status\":10000,\"desc\":\"成功\"}"
                        : "{\"status\":30000,\"desc\":\"C币不足\"}";
                byte[] bytes = reply.getBytes("UTF-8");
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                // The exact byte length is announced, so the client reads a fixed-length body;
                // closing the stream then ends the exchange.
                exchange.sendResponseHeaders(200, bytes.length);
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void postsTheFormAndRoutesByStatus() throws Exception {
        final List<String> calls = new ArrayList<String>();
        // Each callback appends a tagged string, so one list shows both which method ran and the
        // order of the calls.
        RequestPost.KCallBack<EntityWrapperLy> callBack = new RequestPost.KCallBack<EntityWrapperLy>() {
            @Override
            public void onkCache(EntityWrapperLy data) {
                calls.add("cache");
            }

            @Override
            public void onkSuccess(EntityWrapperLy data) {
                calls.add("success " + data.getDesc());
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                calls.add("failure " + statusCode + " " + msg);
            }

            @Override
            public void onException(String msg) {
                calls.add("exception");
            }
        };
        List<RequestParameter> parameter = new ArrayList<RequestParameter>();
        parameter.add(new RequestParameter("user_token", "tok 1"));
        RequestPost requestPost = new RequestPost();

        requestPost.urlPost(url("?c=pay&m=ok"), parameter, EntityWrapperLy.class, callBack, null, false, false);
        // the list is cleared and reused right away, as the screens do
        parameter.clear();
        awaitCalls(calls, 1);
        assertEquals("success 成功", calls.get(0));
        // sent as it was when urlPost was called
        assertTrue(postedBody, postedBody.startsWith("user_token=tok+1"));

        // The now empty list is reused; only the query decides the reply this time.
        requestPost.urlPost(url("?c=pay&m=buy"), parameter, EntityWrapperLy.class, callBack, null, false, false);
        awaitCalls(calls, 2);
        assertEquals("failure 30000 C币不足", calls.get(1));
    }

    private String url(String query) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/index.php" + query;
    }

    /**
     * Each pass idles the main looper so anything posted to it runs, then sleeps 20 ms while the
     * request is in flight; after 10 seconds the loop stops and the assertion reports "no reply".
     */
    private static void awaitCalls(List<String> calls, int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (calls.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no reply", calls.size() >= count);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int n;
        // Copies 1024-byte chunks until read signals the end of the stream, then decodes the whole
        // body at once as UTF-8, so a multi-byte character split across chunks stays intact.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }
}

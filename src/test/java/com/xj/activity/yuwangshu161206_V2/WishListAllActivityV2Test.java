package com.xj.activity.yuwangshu161206_V2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.xj.divineloveparadise.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The wish tree screen asks the server for a page of wishes and lists them; a refused reply offers a reload. */
@RunWith(RobolectricTestRunner.class)
public class WishListAllActivityV2Test {

    private HttpServer server;
    private volatile String reply = "{\"status\":10000,\"all_page\":1,\"page\":1,\"list\":["
            + "{\"user_name\":\"小明\",\"content\":\"想要一只猫\",\"date\":\"12-01\",\"wish_id\":\"7\"}]}";

    @Before
    public void startServer() throws Exception {
        URI host = URI.create(System.getProperty("xj.host"));
        server = HttpServer.create(new InetSocketAddress(host.getHost(), host.getPort()), 0);
        server.createContext("/", exchange -> {
            byte[] body = (exchange.getRequestURI().toString().contains("m=wishlist") ? reply
                    : "{\"status\":10000,\"desc\":\"\"}").getBytes("UTF-8");
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void showsThePageAndOffersAReloadWhenRefused() {
        WishListAllActivityV2 activity = Robolectric.buildActivity(WishListAllActivityV2.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.xlistview);
        int headers = list.getHeaderViewsCount();
        for (int i = 0; i < 100 && list.getAdapter().getCount() == headers + list.getFooterViewsCount(); i++) {
            settle();
        }
        assertEquals(1, list.getAdapter().getCount() - headers - list.getFooterViewsCount());
        List<String> row = texts(list.getAdapter().getView(headers, null, list));
        assertTrue(row.toString(), row.contains("小明") && row.contains("想要一只猫"));

        reply = "{\"status\":0,\"desc\":\"服务器忙\"}";
        activity.onRefresh();
        View reload = activity.findViewById(R.id.refreshViews);
        for (int i = 0; i < 100 && reload.getVisibility() != View.VISIBLE; i++) {
            settle();
        }
        assertEquals(View.VISIBLE, reload.getVisibility());
        assertEquals("服务器忙", ShadowToast.getTextOfLatestToast());
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}

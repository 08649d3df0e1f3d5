package com.xj.newMvp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.xj.divineloveparadise.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The cart shows the sum of price × quantity of the checked goods, and follows each tick. */
@RunWith(RobolectricTestRunner.class)
public class ShopCarActivityTest {

    private static final String CART = "{\"status\":10000,\"data\":{\"valid\":[{\"suppliers_name\":\"小店\",\"goods\":["
            + "{\"goods_id\":\"1\",\"goods_name\":\"茶杯\",\"shop_price\":\"19.90\",\"goods_num\":2,\"market_price\":\"29.90\","
            + "\"store_count\":9,\"spec_id\":\"1\",\"spec_name\":\"红\"},"
            + "{\"goods_id\":\"2\",\"goods_name\":\"茶叶\",\"shop_price\":\"5.00\",\"goods_num\":1,\"market_price\":\"6.00\","
            + "\"store_count\":9,\"spec_id\":\"2\",\"spec_name\":\"小\"}]}],\"invalid\":[]}}";

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        URI host = URI.create(System.getProperty("xj.host"));
        server = HttpServer.create(new InetSocketAddress(host.getHost(), host.getPort()), 0);
        server.createContext("/", exchange -> {
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            String reply = query.contains("m=getshopcar") ? CART
                    : query.contains("m=getwangbuydata") ? "{\"status\":10000,\"data\":{\"goods\":[]}}"
                    : "{\"status\":10000,\"desc\":\"\"}";
            byte[] body = reply.getBytes("UTF-8");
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
    public void totalFollowsTheCheckedGoods() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShopCarActivity cart = new ShopCarActivity();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cart).commitNow();
        for (int i = 0; i < 100 && !"¥44.80".contentEquals(cart.tvAllPrice.getText()); i++) {
            settle();
        }
        assertEquals("¥44.80", cart.tvAllPrice.getText().toString());
        assertEquals("结算（2）", cart.tvCompelte.getText().toString());

        cart.llAllChek.performClick();
        assertEquals("¥0.00", cart.tvAllPrice.getText().toString());
        cart.llAllChek.performClick();
        settle();
        List<View> ticks = new ArrayList<>();
        collect(host.getWindow().getDecorView(), R.id.ll_check, ticks);
        ticks.get(0).performClick(); // 茶杯 19.90 × 2 off
        assertEquals("¥5.00", cart.tvAllPrice.getText().toString());
        assertEquals("结算（1）", cart.tvCompelte.getText().toString());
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

    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }
}

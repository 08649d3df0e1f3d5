package com.galralix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import android.support.v4.app.FragmentActivity;

import com.xj.main.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The listener jobs of the Home tab: the listener list, search, a listener's page, chat and orders. */
public class ListenerJobsTest extends AppTest {

    @Test
    public void homeListsTheListenersWithTheirPrices() {
        signedIn("13800000001", "小明");
        Activity main = home();
        List<String> shown = rows(main.findViewById(R.id.rv));
        assertTrue(shown.toString(), shown.contains("听雨"));
        assertTrue(shown.toString(), shown.contains("￥5起"));
        assertTrue(shown.toString(), shown.contains("角色扮演"));
    }

    @Test
    public void searchFindsListenersByNameOrLabel() {
        signedIn("13800000007", "小紫");
        Activity search = follow(tapped(home(), R.id.title_search));
        tap(search, R.id.title_right_tv);
        assertEquals("请输入关键字", toast());
        type(search, R.id.et_search, "失眠");
        tap(search, R.id.title_right_tv);
        List<String> found = rows(search.findViewById(R.id.rv));
        assertTrue(found.toString(), found.contains("听雨") && found.contains("浙江杭州") && !found.contains("晚风"));
    }

    /** The main screen, which shows the Home tab first. */
    public static FragmentActivity home() {
        return open(MainActivity.class);
    }

    /** Mine's tile 我的订单 on the main screen: the order list it opens. */
    public static Activity myOrders(Activity main) {
        tap(main, R.id.tab5_layout);
        RecyclerView tiles = main.findViewById(R.id.rv_listener_mine);
        rows(tiles);
        tapText(tiles, "我的订单");
        return follow(main);
    }

    /** The texts that a list's rows show, laid out on a tall screen so that every row is bound. */
    public static List<String> rows(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return texts(list);
    }

    static List<String> texts(View view) {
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

    /** Taps the text in the list (or the row that shows it, where the text takes no taps); returns the screen. */
    public static Activity tapRow(Activity a, int listId, String text) {
        View list = a.findViewById(listId);
        rows(list);
        View v = find(list, text);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
        return a;
    }

    /** The view under root that shows the text (null when none does). */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

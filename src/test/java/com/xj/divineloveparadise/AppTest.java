package com.xj.divineloveparadise;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.xj.main.MainActivity;

import org.junit.After;
import org.pelvenix.retrofit.MyOkHttpClient;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import apiserver.ApiServer;
import butterknife.internal.DebouncingOnClickListener;
import io.rong.imlib.RongIMClient;
import apiserver.Store;

/**
 * Base of the job tests: the API server stand-in runs at the xj.host setting for each test, and the helpers do what
 * a person does at the screen: open a screen, type, tap, follow the screen it opens, read the toast.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start();
        // the device's media driver, which plays what it is given; Robolectric's player knows no media by itself
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private java.util.List<Object> watchersBefore;

    private static java.util.List<?> watchers() throws Exception {
        Field watchers = RongIMClient.class.getDeclaredField("changeListeners");
        watchers.setAccessible(true);
        return (java.util.List<?>) watchers.get(RongIMClient.getInstance());
    }

    @Before
    public void noteWatchers() throws Exception {
        watchersBefore = new java.util.ArrayList<>(watchers());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // the in-process IM outlives the test: its messages go with it
        Field messages = RongIMClient.class.getDeclaredField("store");
        messages.setAccessible(true);
        ((Map<?, ?>) messages.get(RongIMClient.getInstance())).clear();
        // and the screens of this test that watch it stop watching
        watchers().retainAll(watchersBefore);
        // ButterKnife's click debounce is one switch for the whole process, turned on again by a posted task that a
        // screen closed at once never runs
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        AppUserHelp.getInstance().removeUser();
        MyOkHttpClient.userToken = null;
        // the event buses are one for the process too: the screens of this test stop hearing
        for (Object bus : new Object[] {de.greenrobot.event.EventBus.getDefault(), org.greenrobot.eventbus.EventBus.getDefault()}) {
            Field subscribers = bus.getClass().getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object screen : new java.util.ArrayList<>(((Map<?, ?>) subscribers.get(bus)).keySet())) {
                bus.getClass().getMethod("unregister", Object.class).invoke(bus, screen);
            }
            bus.getClass().getMethod("removeAllStickyEvents").invoke(bus);
        }
    }

    /** A member in the server's store (with the password "pass1234"), signed in on this device as the app does. */
    protected Map<String, Object> signedIn(String phone, String name) {
        Map<String, Object> m = server.store.newMember(Store.row("mobile", phone, "password", "pass1234",
                "user_name", name));
        String token = server.store.signIn(m);
        Gson gson = new Gson();
        AppUserHelp.getInstance().appSaveLogin(1, token, gson.fromJson(gson.toJson(m), UserInfo.class));
        // as the main screen does at start (PublicMethod.refreshData), for the Retrofit calls
        MyOkHttpClient.userToken = token;
        return m;
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    /** The main screen, opened as the start opens it, past the screens that it started on its way. */
    protected static MainActivity mainScreen() {
        MainActivity main = open(MainActivity.class);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start opened on its way
        }
        return main;
    }

    /** Opens the screen that the activity started last. */
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        try {
            return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view of the activity, which it gives back (to follow the screen it opens). */
    protected static Activity tapped(Activity a, int id) {
        tap(a, id);
        return a;
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void tap(Activity a, int id) {
        View v = a.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + a.getResources().getResourceEntryName(id));
        }
        if (!v.isEnabled()) {
            throw new AssertionError(a.getResources().getResourceEntryName(id) + " is greyed out: it takes no tap");
        }
        v.performClick();
        settle();
    }

    /** Taps what shows the text: the nearest view that takes a tap, or the row of a list that holds it. */
    protected static void tapText(View root, String text) {
        View v = showing(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text);
        }
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.hasOnClickListeners()) {
                at.performClick();
                settle();
                return;
            }
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int position = list.getPositionForView(at);
                list.performItemClick(at, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
        }
        throw new AssertionError(text + " takes no tap");
    }

    /** The visible view that shows the text, or null. */
    protected static View showing(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = showing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lets the main thread run, and gives the requests to the local server time to answer. */
    protected static void settle() {
        long answered = ApiServer.ANSWERED.get();
        tick(10);
        // while the server answers, once more, until a turn passes with none
        for (int i = 0; i < 50 && (ApiServer.BUSY.get() > 0 || ApiServer.ANSWERED.get() != answered); i++) {
            answered = ApiServer.ANSWERED.get();
            tick(3);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drags the view up by 300 from y 300 (from its bottom edge, when it is shorter) and lets go, as a finger pulls a
     * list up past its end, then settles.
     */
    protected static void pullUp(View pull) {
        long t = SystemClock.uptimeMillis();
        int from = Math.min(300, pull.getHeight() - 1);
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int y = from - 20; y >= from - 300; y -= 20) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, from - 300, 0));
        settle();
    }

    private static void tick(int times) {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The first view of the type in v, v itself included. */
    protected static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Drives the app through Robolectric from its launch intent onward, and checks how the splash
 * screen hands off to the next screen. walk grants the permissions up front and then follows one
 * screen at a time: each screen starts from the intent the one before it started. A screen gets up
 * to fifteen settle() rounds to start the next one, and the person acts once if it is still
 * waiting after the fifth. Each screen's name is recorded and its texts are printed. The two
 * splash tests build LoadingActivity directly. One waits for its countdown, taps the skip area and
 * counts the starts. The other stops the server first and still expects WelcomeActivity to follow.
 */
package com.xj.divineloveparadise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xj.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its host would: the application class from the manifest, then the launcher activity, then each
 * activity that the one before starts, printing each screen's activity and the texts it shows. Run alone, it is the
 * README's start command. The person at the screen grants the permissions asked for and, on the guide, taps the
 * last page.
 */
public class LaunchTest extends AppTest {

    @Test
    public void goesFromTheSplashToTheMainScreen() {
        // Eight is a cap, not an expectation: the walk stops earlier as soon as a screen starts
        // nothing.
        List<String> screens = walk(8);
        assertEquals(LoadingActivity.class.getName(), screens.get(0));
        assertTrue(screens.toString(), screens.contains("com.xj.main.MainActivity"));
    }

    @Test
    public void skippingTheCountdownOpensTheNextScreenOnce() {
        // Granted before the activity is built, so the permission is already held when setup()
        // runs the activity's creation.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // Polls until the activity's handler holds its runnable. Each round advances the main
        // looper by 100 ms and gives other threads 20 ms of real time. There are at most 300
        // rounds, which is 30 s of looper time.
        for (int i = 0; i < 300 && !loading.handler.hasCallbacks(loading.runnable); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("the countdown runs", loading.handler.hasCallbacks(loading.runnable));
        tap(loading, R.id.closeLayout);
        settle();
        int opened = 0;
        // getNextStartedActivity removes each intent it returns, so this loop drains and counts
        // every start recorded for the splash; a tap plus the countdown must still add up to
        // exactly one.
        while (shadowOf(loading).getNextStartedActivity() != null) {
            opened++;
        }
        assertEquals(1, opened);
    }

    @Test
    public void withNoNetworkTheSplashStillGoesOnToTheNextScreen() {
        server.stop(); // no network: no request is answered
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent next = null;
        for (int second = 0; second < 15 && next == null; second++) {
            settle();
            next = shadowOf(loading).getNextStartedActivity();
        }
        // A missing intent maps to null, so the assertion fails with a readable message instead of
        // a NullPointerException.
        assertEquals(WelcomeActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** Follows the screens from the launcher on, at most max of them; returns their activity names in turn. */
    static List<String> walk(int max) {
        // All runtime permissions the screens may ask for are granted before the first screen is
        // built, so each screen already holds them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        // The launcher intent from the manifest; if the package has none, the loop never runs and
        // the list comes back empty.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<String> screens = new ArrayList<>();
        while (intent != null && screens.size() < max) {
            ActivityController<? extends Activity> controller = start(intent);
            Activity activity = controller.get();
            Intent next = null;
            // Each screen gets at most 15 settle() rounds. If nothing has started after the fifth
            // round (second == 4), userActs plays the person once, and the remaining ten rounds
            // wait for the effect of that.
            for (int second = 0; second < 15 && next == null; second++) {
                settle();
                next = shadowOf(activity).getNextStartedActivity();
                if (next == null && second == 4) {
                    userActs(activity);
                }
            }
            // Recorded even when no next screen came; in that case this screen is the last one and
            // the walk ends.
            screens.add(activity.getClass().getName());
            System.out.println("== " + activity.getClass().getName());
            for (String text : texts(activity.getWindow().getDecorView())) {
                System.out.println("   " + text);
            }
            intent = next;
        }
        return screens;
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> start(Intent intent) {
        try {
            // Needs an explicit intent, since the class is loaded by the component's name; a class
            // that is not in the build fails the test as an AssertionError.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** What the person at the screen does when it waits for them: on a paged guide, go to the last page and tap it. */
    private static void userActs(Activity activity) {
        // Only a ViewPager with at least one page is acted on, and other screens are left alone.
        // On a four-page guide, setCurrentItem(3) moves to the last page.
        ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
        if (pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() > 0) {
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            settle();
            // The first view with a click listener, searched depth-first in child order and
            // starting with the pager itself; nothing is tapped if no view has a listener.
            View tap = clickable(pager);
            if (tap != null) {
                tap.performClick();
            }
        }
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, so only what shows gets printed.
        // Empty TextViews are skipped, and the rest come out in pre-order.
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

/*
 * Checks the app's resources against what its code expects of them. One test reads each layout XML
 * file and keeps only those whose view classes all load. It inflates each of those and checks
 * every id against the class its tag names. A second test checks that a row adapter binds all of
 * its holder fields, and a third checks that drawables fetched by fixed numeric id still load as
 * bitmaps. Each test gets a fresh Activity themed with AppTheme.
 */
package com.xj.divineloveparadise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.ly.base.MyBaseApplication;
import com.xj.adapter.AccountAdapter;
import com.xj.model.AccountListInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Runs with App as the application class, so the application is a MyBaseApplication while the
 * layouts inflate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LayoutsTest.App.class)
public class LayoutsTest {
    /** The views reach the application through MyBaseApplication.getContext(). */
    public static class App extends MyBaseApplication {
    }

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set after setup() but before any inflation, so the theme attributes that
        // the layouts reference resolve against AppTheme.
        activity.setTheme(R.style.AppTheme);
    }

    /**
     * Every layout whose view classes are all in the build inflates, and each view with an id is
     * found by that id as the class its tag names (the class the code casts it to).
     */
    @Test
    public void layoutsInflateWithTheirViews() throws Exception {
        // A path relative to the working directory, so the test must run from the app module's
        // root.
        File[] files = new File("src/main/res/layout").listFiles();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            // All elements in document order, nested ones included.
            NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getElementsByTagName("*");
            List<Class<?>> classes = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            boolean inBuild = true;
            for (int i = 0; i < nodes.getLength() && inBuild; i++) {
                Element e = (Element) nodes.item(i);
                String tag = e.getTagName();
                // include, merge, layout and data name no view class, so they neither count as
                // missing nor carry an id to check.
                if (tag.equals("include") || tag.equals("merge") || tag.equals("layout") || tag.equals("data")) {
                    continue;
                }
                // A `<view class="...">` element names its class in an attribute, while every
                // other tag is the class itself. A single class that does not load ends the scan
                // and skips the whole file.
                Class<?> c = classOf(tag.equals("view") ? e.getAttribute("class") : tag);
                inBuild = c != null;
                String id = e.getAttribute("android:id");
                // a TabLayout turns its TabItems into tabs: they are not views of the tree
                if ((id.startsWith("@+id/") || id.startsWith("@id/")) && !tag.endsWith(".TabItem")) {
                    classes.add(c);
                    // Keeps only the name: "@+id/btn_next" becomes "btn_next", which is looked up
                    // in R.id below.
                    ids.add(id.substring(id.indexOf('/') + 1));
                }
            }
            if (!inBuild) {
                continue;
            }
            try {
                // The file name maps to the R.layout field, so activity_step_one.xml becomes
                // R.layout.activity_step_one. Inflating against a FrameLayout without attaching
                // gives the root its layout params.
                int layout = R.layout.class.getField(name).getInt(null);
                View root = LayoutInflater.from(activity).inflate(layout, new FrameLayout(activity), false);
                for (int i = 0; i < ids.size(); i++) {
                    View v = root.findViewById(R.id.class.getField(ids.get(i)).getInt(null));
                    // A missing id gives null, which isInstance rejects, so it is reported as "is
                    // null".
                    if (!classes.get(i).isInstance(v)) {
                        failures.add(name + ": " + ids.get(i) + " is " + v);
                    }
                }
                inflated++;
            } catch (Exception | Error e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            }
        }
        // Comparing against an empty list shows every failure at once, not just the first.
        assertEquals(Collections.emptyList(), failures);
        // Stops the test passing by skipping everything: more than 100 layouts must actually
        // inflate.
        assertTrue("layouts inflated: " + inflated, inflated > 100);
    }

    private static Class<?> classOf(String tag) {
        // A bare tag is tried in android.widget, then android.view, then android.webkit: TextView
        // resolves in the first, SurfaceView in the second and WebView in the third. A
        // LinkageError counts as not in the build, and null means no candidate loaded.
        String[] names = tag.contains(".") ? new String[]{tag}
                : new String[]{"android.widget." + tag, "android.view." + tag, "android.webkit." + tag};
        for (String n : names) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException | LinkageError e) {
                // not this package, or not in the build
            }
        }
        return null;
    }

    /** ParentAdapter binds each holder field to the row view whose id has the field's name. */
    @Test
    public void parentAdapterFindsEveryHolderField() throws Exception {
        List<AccountListInfo> list = new ArrayList<>();
        list.add(new AccountListInfo());
        BaseAdapter adapter = new AccountAdapter(new View(activity), list);
        // The row's tag is the holder the adapter built. Each View-typed field is read by
        // reflection and must be non-null, with the field's name as the failure message.
        Object holder = adapter.getView(0, null, new FrameLayout(activity)).getTag();
        for (Field f : holder.getClass().getDeclaredFields()) {
            if (View.class.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                assertNotNull(f.getName(), f.get(holder));
            }
        }
    }

    /** The code loads some drawables by their numeric ids ("drawable://2131233121"): they stay images. */
    @Test
    public void literalDrawableIdsAreImages() {
        // Resource ids are assigned at build time, so adding or removing resources can move these
        // numbers onto other resources. Each one must still load, and as a BitmapDrawable.
        for (int id : new int[]{2131230943, 2131231224, 2131231599, 2131232065, 2131232080, 2131232100,
                2131232148, 2131232548, 2131232727, 2131233121, 2131233129}) {
            assertTrue(String.valueOf(id), activity.getResources().getDrawable(id) instanceof BitmapDrawable);
        }
    }
}

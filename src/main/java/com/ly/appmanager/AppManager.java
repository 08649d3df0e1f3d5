/*
 * Process-wide registry of open activities, kept in a list ordered oldest to newest. It can finish
 * one activity, every activity of a class, or all of them at once, and it can return to the newest
 * instance of a class by finishing everything above it. Each finish goes through
 * finishActivity(Activity), which removes the activity from the list and also calls finish. The
 * loops iterate over copies or re-read the size, so removal during iteration does not throw
 * ConcurrentModificationException.
 */
package com.ly.appmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 打开中的 Activity 栈, 页面在 onCreate 时加入, 经这里关闭时移出
 */
public class AppManager {

    /**
     * Created eagerly when the class loads, so getAppManager never returns null.
     */
    private static final AppManager instance = new AppManager();

    private final List<Activity> activityStack = new ArrayList<Activity>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 只移出栈, 不关闭
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // An activity that is already finishing is still removed from the list, but finish is
            // not called a second time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭栈中该类的全部页面
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity removes from the list being scanned.
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 回到栈中最上面的 cls 页面, 关闭它上面的全部页面; 栈中没有时打开一个新的
     */
    public void goActivity(Class<?> cls) {
        int index = -1;
        // Searches from the newest end so the topmost match wins when the class is open more than
        // once.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().equals(cls)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            if (!activityStack.isEmpty()) {
                Activity top = activityStack.get(activityStack.size() - 1);
                // With no match, the newest activity starts cls. With an empty list, nothing
                // happens.
                top.startActivity(new Intent(top, cls));
            }
            return;
        }
        // Finishes from the top down until the match is last. For example, with [A, B, C, D] and
        // target B at index 1, this finishes D and then C.
        while (activityStack.size() > index + 1) {
            finishActivity(activityStack.get(activityStack.size() - 1));
        }
    }

    /**
     * 退出应用: 关闭全部页面
     */
    public void AppExit(Context context) {
        // Iterates over a copy because each finishActivity call removes from the list. The clear
        // afterwards empties the list as well.
        Iterator<Activity> it = new ArrayList<Activity>(activityStack).iterator();
        while (it.hasNext()) {
            finishActivity(it.next());
        }
        activityStack.clear();
    }
}

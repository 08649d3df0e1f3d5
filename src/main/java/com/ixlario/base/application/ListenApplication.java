/*
 * Keeps a list of live activities, filled and emptied by the Listen* base activities, so
 * clearAllActive can finish them all at once.
 */
package com.ixlario.base.application;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class ListenApplication extends Application {
    private List<Activity> m_ActiveList;

    @Override
    public void onCreate() {
        super.onCreate();
        // The list exists only after this runs, which happens before any activity's onCreate calls
        // addActive.
        m_ActiveList = new ArrayList<Activity>();
    }

    /**
     * 添加Activity到容器中
     */
    public void addActive(Activity activity) {
        m_ActiveList.add(activity);
    }

    public void removeActive(Activity activity) {
        m_ActiveList.remove(activity);
    }

    /**
     * Clearing after the loop also drops entries whose removeActive has not run yet.
     */
    public void clearAllActive() {
        for (Activity active : m_ActiveList) {
            active.finish();
        }
        m_ActiveList.clear();
    }
}

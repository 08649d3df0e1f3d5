package com.xj.wrapper;

import android.graphics.Bitmap;
import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A tab of a flyco CommonTabLayout. That layout draws tab icons from resource ids only, so these
 * tabs show their title and no icon; the bitmaps given to the second constructor are kept but not drawn.
 */
public class TabEntity implements CustomTabEntity {
    private String title;
    private Bitmap selectedIcon;
    private Bitmap unselectedIcon;

    public TabEntity(String title) {
        this.title = title;
    }

    public TabEntity(String title, Bitmap selectedIcon, Bitmap unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}

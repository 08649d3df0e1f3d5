/*
 * Makes each passed star view visible; it never hides any view.
 */
package com.xj.newMvp.view;

import android.view.View;

/**
 * 星级：传入几颗星的 View 就显示几颗
 */
public class StartNumCreatUtil {

    public static void creatStart(View... stars) {
        for (View star : stars) {
            star.setVisibility(View.VISIBLE);
        }
    }
}

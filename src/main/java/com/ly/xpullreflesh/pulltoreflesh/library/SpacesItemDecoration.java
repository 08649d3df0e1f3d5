/*
 * Gives every RecyclerView item the same margin on all four sides, converting the dp value to
 * pixels once so getItemOffsets reuses it for each item.
 */
package com.ly.xpullreflesh.pulltoreflesh.library;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ly.utils.PhoneUtils;

/**
 * RecyclerView 每一项四周留 space(dp)的间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int spaceDp) {
        this.space = PhoneUtils.dipToPixels(spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both neighbours add their own offset, so the gap between two items is twice the value,
        // e.g. 8 dp gives 16 dp.
        outRect.set(space, space, space, space);
    }
}

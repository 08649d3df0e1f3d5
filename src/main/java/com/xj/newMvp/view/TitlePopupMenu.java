/*
 * A drop-down popup holding a vertical list of scene entries. Each addItem appends a row with an
 * icon and a label; clicking the row dismisses the popup and starts DyjHouseActivityV2 with that
 * entry's scene type and the house id held at that moment. show anchors the list under a view with
 * a vertical offset.
 */
package com.xj.newMvp.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ly.utils.PhoneUtils;
import com.xj.mvp.view.activity.DyjHouseActivityV2;
import com.xj.utils.PublicStartActivityOper;

/**
 * 标题下拉菜单：列出自家的场景，点一项进入该场景
 */
public class TitlePopupMenu extends PopupWindow {

    /** 场景及其 scene_type */
    public enum MenuItem {
        MOUNTAIN(2), ISLAND(4), COLLECTIVEFARM(1);

        final int sceneType;

        MenuItem(int sceneType) {
            this.sceneType = sceneType;
        }
    }

    private final Context context;
    private final LinearLayout layout;
    private String hourseId;

    public TitlePopupMenu(Context context) {
        super(context);
        this.context = context;
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable with a non-null background lets a tap outside, or
        // the back key, dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setHourseId(String hourseId) {
        this.hourseId = hourseId;
    }

    public void addItem(final MenuItem item, int iconRes, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        int padding = PhoneUtils.dipToPixels(8);
        tv.setPadding(padding, padding, padding, padding);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // hourseId is read when the row is tapped, so setHourseId may be called after
                // addItem; if it is never set, null is passed.
                PublicStartActivityOper.startActivity(context, DyjHouseActivityV2.class, item.sceneType, hourseId);
            }
        });
        layout.addView(tv);
    }

    public void show(View anchor, int yOff) {
        // A zero x offset lines the popup's left edge up with the anchor's.
        showAsDropDown(anchor, 0, yOff);
    }
}

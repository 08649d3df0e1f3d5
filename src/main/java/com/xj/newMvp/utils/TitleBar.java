/*
 * Finds the shared header views on an activity, shows the share icon, cart group or right-hand
 * text according to type, and wires the back icon to finish the activity. Callers then set the
 * title, the right-hand text and its color, click handlers and the cart count through setters.
 * Each setter writes straight to its cached view.
 */
package com.xj.newMvp.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

/**
 * 商城页面通用标题栏（布局里的 header_layout）。type 决定右侧显示什么：
 * 2 分享按钮，3 购物车及数量，4 只有标题，6 右侧文字。返回键默认关闭页面。
 */
public class TitleBar {

    private final TextView tvTitle;
    private final View ivBack;
    private final View ivShare;
    private final TextView tvRight;
    private final View rlShopCar;
    private final TextView tvShopCarNum;
    private final View line;

    /**
     * Needs the activity's content view already set with these ids, because every view is looked
     * up on the activity here.
     */
    public TitleBar(int type, final Activity activity) {
        tvTitle = (TextView) activity.findViewById(R.id.header_title);
        ivBack = activity.findViewById(R.id.iv_header_back);
        ivShare = activity.findViewById(R.id.iv_header_share);
        tvRight = (TextView) activity.findViewById(R.id.tv_header_right);
        rlShopCar = activity.findViewById(R.id.rl_header_shopcar);
        tvShopCarNum = (TextView) activity.findViewById(R.id.tv_header_shopcarnum);
        line = activity.findViewById(R.id.view_header_line);

        // Each optional part shows only for its own type and is hidden otherwise, so type 4, or
        // any unlisted value, leaves just the back icon and the title.
        ivShare.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        rlShopCar.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        tvRight.setVisibility(type == 6 ? View.VISIBLE : View.GONE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Replaces the default listener that finishes the activity.
     */
    public void setBackBtnClickLinstener(View.OnClickListener listener) {
        ivBack.setOnClickListener(listener);
    }

    public void setRightShareClickListener(View.OnClickListener listener) {
        ivShare.setOnClickListener(listener);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    /** 颜色写成 "#1a1a1a" */
    public void setRightTextColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        tvRight.setTextColor(Color.parseColor(color));
    }

    public void setRightClickListener(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    /** 购物车里的商品数，空或 "0" 时不显示数字 */
    public void setShopCarNum(String num) {
        // Any other string, such as "12" or "-1", is shown exactly as given.
        if (num == null || num.length() == 0 || "0".equals(num)) {
            tvShopCarNum.setVisibility(View.GONE);
        } else {
            tvShopCarNum.setVisibility(View.VISIBLE);
            tvShopCarNum.setText(num);
        }
    }

    /** 标题栏底部的分隔线 */
    public View getLine() {
        return line;
    }
}

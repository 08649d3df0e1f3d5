/*
 * Extends the pull-to-refresh list to reach its protected header and footer views. It sets the
 * header's refresh time text, returns the footer, and can toast how many items a refresh added.
 */
package com.ixlario.base.views.paging;

import android.content.Context;
import android.util.AttributeSet;

import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListViewFooter;

/**
 * com.ly 的 XListView, 加上刷新时间、更新条数的提示和对脚的访问
 */
public class XListView extends com.ly.view.xlistview.XListView {

    public XListView(Context context) {
        super(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshTime(String time) {
        mHeaderView.setRefreshTime(time);
    }

    /**
     * 刷新后提示更新了多少条, isShow 为 false 时不提示
     */
    public void setUpNum(int num, boolean isShow) {
        if (isShow) {
            // Uses com.ly's ToastUtils, which takes no context. For example, num 5 puts the count
            // 5 in the message.
            ToastUtils.show("为您更新了" + num + "条内容");
        }
    }

    public XListViewFooter getFootView() {
        return mFooterView;
    }
}

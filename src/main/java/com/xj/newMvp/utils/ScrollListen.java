package com.xj.newMvp.utils;

import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.xj.divineloveparadise.R;
import com.xj.utils.CommonUtil;

/**
 * Fades a title bar, a divider line and the title text as a list scrolls. While the list's first
 * visible item is 1, the alpha follows how far that view's top has moved above the list top, as a
 * fraction of headerHeight. Past that point everything is fully opaque; before it everything is
 * fully transparent. mutate() is called before each setAlpha so the alpha change does not spread
 * to other users of the same drawable.
 */
public class ScrollListen implements AbsListView.OnScrollListener {

    private int headerHeight;
    private View title;
    private final TextView mTvTitle;
    private View line;
    public ScrollListen(int headerHeight,View view, View line){

        title = view;
        this.line = line;
        this.headerHeight = headerHeight;
        // The title view passed in must contain a header_title child, or later alpha calls on
        // mTvTitle will fail.
        mTvTitle = (TextView) view.findViewById(R.id.header_title);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Three bands: exactly 1 means a gradual fade, greater than 1 means fully shown, and 0
        // means hidden.
        if (firstVisibleItem==1){
            // 获取第一个item
            View firstVisiableChildView = absListView.getChildAt(0);
            if (firstVisiableChildView != null) {
                // 这就是摸到的headervie的高度
                // 我们将它取负值。
                int top = -firstVisiableChildView.getTop();
                // Example: with headerHeight 200 and the view 50 pixels above the top, percent is
                // 0.25 and the title text alpha is 0.25. Offsets outside 0 to headerHeight leave
                // the previous alpha in place.
                if (top <=headerHeight && top >=0 ) {
                    // getTop()得到的值都是负值，所以需要取反。
                    float percent = (float) top/headerHeight;

                    Integer alpha = 0;Integer alpha2 = 255;
                    CommonUtil.alphaExchange(percent, alpha2, 128);
                    CommonUtil.alphaExchange(percent, 128, alpha2);
                    title.getBackground().mutate().setAlpha(CommonUtil.alphaExchange(percent,alpha, alpha2));
                    line.getBackground().mutate().setAlpha(CommonUtil.alphaExchange(percent,alpha, alpha2));
                    mTvTitle.setAlpha(percent);
                    title.invalidate();
                    line.invalidate();
                }
            }
        }else if(firstVisibleItem>1){
            title.getBackground().mutate().setAlpha(255);
            line.getBackground().mutate().setAlpha(255);
            mTvTitle.setAlpha(1);
        }else {
            title.getBackground().mutate().setAlpha(0);
            line.getBackground().mutate().setAlpha(0);
            mTvTitle.setAlpha(0);
        }


    }

    public void setViewAlpha(int i){

    }
}

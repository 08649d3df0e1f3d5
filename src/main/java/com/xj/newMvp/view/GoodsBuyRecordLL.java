/*
 * A RelativeLayout holding one inflated goodsbuy_view row, with a circular image and a text. All
 * three constructors build it the same way.
 */
package com.xj.newMvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

public class GoodsBuyRecordLL extends RelativeLayout {

    private TextView textView;
    private CircleImageView circleImageView;

    public GoodsBuyRecordLL(Context context) {
        super(context);
        initView();
    }

    public GoodsBuyRecordLL(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GoodsBuyRecordLL(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    private void initView(){
        View view= LayoutInflater.from(getContext()).inflate(R.layout.goodsbuy_view,null);
        // The children are looked up on the inflated view before it is added, which works because
        // findViewById searches the view's own subtree.
        circleImageView= (CircleImageView) view.findViewById(R.id.cr_goodsheard);
        textView= (TextView) view.findViewById(R.id.tv_goodsmsg);

        addView(view);
    }
}

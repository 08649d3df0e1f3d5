/*
 * Shows a full-height popup with a transparent background that lists the entries of the
 * course_class string array in a RecyclerView and lets the user pick one. Tapping a row records
 * its index in select and highlights it through the adapter. The choice reaches the listener set
 * by setOnClickListener only when the confirm view is clicked, and then the popup closes. The
 * reset view sets select back to -1, and setSelect lets the caller restore an earlier choice.
 */
package com.welnobex.popup;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.interfaces.OnClickListener;
import com.welnobex.adapter.CourseClassAdapter;
import com.xj.divineloveparadise.R;

import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CourseClassPopupWindow extends BasePopupWindow {
    /**
     * Index of the highlighted row, or -1 when nothing is chosen; this is the value handed to the
     * listener on confirm.
     */
    int select = -1;
    RecyclerView rvScreen;
    private Context context;
    private OnClickListener<Integer> onItemClickListener;
    private CourseClassAdapter courseClassAdapter;

    public CourseClassPopupWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void setOnClickListener(OnClickListener<Integer> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * init uses rvScreen, so the content view must already be bound when the constructor reaches
     * this call.
     */
    private void init() {
        setBackground(Color.parseColor("#00000000"));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        List<String> hotSearch = Arrays.asList(context.getResources().getStringArray(R.array.course_class));
        courseClassAdapter = new CourseClassAdapter(context, hotSearch);
        courseClassAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, Object o, int index) {
                // Row taps do not notify the listener; they only move the highlight, so the user
                // can change the pick before confirming.
                select = index;
                courseClassAdapter.setSelect(index);
                courseClassAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, Object text, int index) {

            }
        });
        rvScreen.setAdapter(courseClassAdapter);
    }

    /**
     * Updates both the stored index and the adapter highlight, so a later confirm reports this
     * value even if no row is tapped.
     */
    public void setSelect(int select) {
        this.select = select;
        courseClassAdapter.setSelect(select);
        courseClassAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView() {
        View v = createPopupById(R.layout.pop_course_class);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                select = -1;
                courseClassAdapter.setSelect(select);
                courseClassAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_confirm:
                // Passes -1 when the user confirms without picking a row or right after reset. The
                // listener is called without a null check, so it must be set before confirm can be
                // clicked.
                onItemClickListener.onClick(select);
                dismiss();
                break;
        }
    }
}

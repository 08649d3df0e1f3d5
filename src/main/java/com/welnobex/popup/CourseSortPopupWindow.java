/*
 * Shows a full-height popup listing the course_sort string array in a vertical RecyclerView.
 * Unlike the class popup, a row tap highlights the row, reports its index to the listener at once
 * and closes the popup, so there is no confirm step. setSelect lets the caller restore the
 * highlighted row before showing.
 */
package com.welnobex.popup;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.interfaces.OnClickListener;
import com.welnobex.adapter.CourseSortAdapter;
import com.xj.divineloveparadise.R;

import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CourseSortPopupWindow extends BasePopupWindow {
    RecyclerView rvScreen;
    public static final String COLLECTION = "collection";
    public static final String COPY_CLIPBOARD = "copyClipboard";
    private Context context;
    private OnClickListener<Integer> onItemClickListener;
    private CourseSortAdapter courseSortAdapter;

    public CourseSortPopupWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void setOnClickListener(OnClickListener<Integer> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void init() {
        setBackground(Color.parseColor("#00000000"));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // rvScreen is used here during construction, so the content view must already be bound.
        // The layout manager is set before the adapter.
        rvScreen.setLayoutManager(new LinearLayoutManager(context));
        List<String> hotSearch = Arrays.asList(context.getResources().getStringArray(R.array.course_sort));
        courseSortAdapter = new CourseSortAdapter(context, hotSearch);
        courseSortAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, Object o, int index) {
                courseSortAdapter.setSelect(index);
                courseSortAdapter.notifyDataSetChanged();
                // The index is the row's position in course_sort. The listener is called without a
                // null check, so it must be set before any row is tapped.
                onItemClickListener.onClick(index);
                dismiss();
            }

            @Override
            public void onItemLongClick(View view, Object text, int index) {

            }
        });
        rvScreen.setAdapter(courseSortAdapter);
    }

    /**
     * Only moves the highlight; unlike a row tap, it does not call the listener or close the
     * popup.
     */
    public void setSelect(int select) {
        courseSortAdapter.setSelect(select);
        courseSortAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView() {
        // Inflates pop_package_screen, which must contain rv_screen for the binding to succeed.
        View v = createPopupById(R.layout.pop_package_screen);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}

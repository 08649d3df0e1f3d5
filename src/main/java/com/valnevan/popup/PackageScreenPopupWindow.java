/*
 * Full-height popup with a transparent background that lists the sort options from the string
 * array package_sort. Tapping a row marks it in the adapter, reports its position to the listener
 * and dismisses. The overridden dismiss always reports -1 before closing, so a tap on row 2
 * delivers 2 and then -1. Callers can preset the marked row with setSelect. A listener must be set
 * before any tap or dismissal.
 */
package com.valnevan.popup;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.valnevan.adapter.PackageScreenAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.interfaces.OnClickListener;
import com.xj.divineloveparadise.R;

import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PackageScreenPopupWindow extends BasePopupWindow {

    public static final String COLLECTION = "collection";
    public static final String COPY_CLIPBOARD = "copyClipboard";
    RecyclerView rvScreen;

    private OnClickListener<Integer> onItemClickListener;
    private PackageScreenAdapter packageScreenAdapter;

    private Context context;

    public PackageScreenPopupWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void setOnClickListener(OnClickListener<Integer> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void init() {
        // The color "#00000000" has zero alpha, so the popup's own background is fully
        // transparent.
        setBackground(Color.parseColor("#00000000"));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        List<String> title = Arrays.asList(context.getResources().getStringArray(R.array.package_sort));
        packageScreenAdapter = new PackageScreenAdapter(context, title);
        packageScreenAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // The selection is stored and the list refreshed before dismissing, so the marked
                // row reflects the tap.
                packageScreenAdapter.setSelect(position);
                packageScreenAdapter.notifyDataSetChanged();
                onItemClickListener.onClick(position);
                dismiss();
            }

            @Override
            public void onItemLongClick(View view, Object data, int position) {

            }
        });
        rvScreen.setAdapter(packageScreenAdapter);
    }

    /**
     * Marks a row without notifying the listener, for example to show the current sort when the
     * popup opens.
     */
    public void setSelect(int position) {
        packageScreenAdapter.setSelect(position);
        packageScreenAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_package_screen);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void dismiss() {
        // Runs on every dismissal, including after a row tap, so -1 tells the listener the popup
        // closed.
        onItemClickListener.onClick(-1);
        super.dismiss();
    }
}

/*
 * Bottom popup offering a single choice among categories read from the string array package_sort1.
 * The confirm button starts disabled and grey. Tapping a row marks it, unmarks the previous one,
 * and enables the button in red. Confirming passes the chosen title and position to the registered
 * listener, then dismisses. The listener must be set with setOnItemClickListener before confirm is
 * pressed.
 */
package com.valnevan.popup;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valnevan.adapter.PackageClassifyAdapter;
import com.valnevan.base.ClassifyBean;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.interfaces.OnItemClickListener;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class PackageClassifyPopupWindow extends BasePopupWindow {

    public static final String COLLECTION = "collection";
    public static final String COPY_CLIPBOARD = "copyClipboard";
    RecyclerView rvScreen;
    TextView tvSure;

    private OnItemClickListener<String> onItemClickListener;
    private List<ClassifyBean> classifyBeans;
    private PackageClassifyAdapter packageScreenAdapter;
    private Context context;
    private ClassifyBean selectedItem;
    /**
     * Starts at 0, so the first tap clears the flag on item 0, which is already false. For
     * example, tapping 3 then 1 clears 0 and sets 3, then clears 3 and sets 1.
     */
    private int selectedPosition = 0;


    public PackageClassifyPopupWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void init() {
        setPopupGravity(Gravity.BOTTOM);
        // Keeping confirm disabled until a row is tapped ensures selectedItem is set when the
        // confirm handler runs.
        tvSure.setEnabled(false);
        tvSure.setTextColor(context.getResources().getColor(R.color.color_999999));
        // Every row starts unselected, with one ClassifyBean per title in the array's order.
        List<String> title = Arrays.asList(context.getResources().getStringArray(R.array.package_sort1));
        classifyBeans = new ArrayList<>();
        for (int i = 0; i < title.size(); i++) {
            ClassifyBean classifyBean = new ClassifyBean();
            classifyBean.setTitle(title.get(i));
            classifyBean.setSelected(false);
            classifyBeans.add(classifyBean);
        }
        packageScreenAdapter = new PackageClassifyAdapter(context, classifyBeans);
        packageScreenAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                tvSure.setEnabled(true);
                tvSure.setTextColor(context.getResources().getColor(R.color.bg_fgred));
                selectedItem = (ClassifyBean) data;
                // The old flag is cleared before the new one is set. When the same row is tapped
                // again, it stays selected.
                classifyBeans.get(selectedPosition).setSelected(false);
                classifyBeans.get(position).setSelected(true);
                packageScreenAdapter.notifyDataSetChanged();;
                selectedPosition = position;
            }

            @Override
            public void onItemLongClick(View view, Object data, int position) {

            }
        });
        rvScreen.setAdapter(packageScreenAdapter);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(selectedItem.getTitle(), selectedPosition);
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.dialog_tc_fenlei_layout);
        ButterKnife.bind(this, view);
        return view;
    }
}

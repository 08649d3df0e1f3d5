/*
 * Shows a single-choice list of ServiceContentItemBean titles in a separate inner Dialog, with
 * cancel and confirm buttons that report back through OperOnClickListener. Either show method
 * copies the given list into dataList, sets the title and button texts, refreshes MyAdapter and
 * then displays the inner dialog. Tapping a row stores its index in the shared ck field through
 * changeCk, and getView draws the checked icon for that index. On confirm, onClick passes the
 * chosen item and its index to rightOnclick, or shows a toast when no valid row is chosen, and in
 * every case the inner dialog closes.
 */
package com.xj.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ly.base.MyBaseApplication;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.xj.divineloveparadise.R;
import com.xj.model.ServiceContentItemBean;

import java.util.ArrayList;
import java.util.List;

public class LabelChoiceDialog extends Dialog implements View.OnClickListener {
    /**
     * The dialog both show methods display; the layout and all views live here, not in the outer
     * Dialog this class extends.
     */
    private Dialog dialog;
    ListView choice_list;
    Button left;
    Button right;
    private MyAdapter myAdapter;
    private List<ServiceContentItemBean> dataList = new ArrayList<>();
    /**
     * 上下文
     */
    private Context context;

    private OperOnClickListener clickListener;


    /**
     * Index of the selected row, shared by the adapter and onClick; -1 means no row chosen yet.
     * show does not clear it, so an earlier choice carries over while it is still within the new
     * list's size.
     */
    private int ck = -1;


    /**
     * Callback for the two buttons; edtex carries the chosen item as text and ck its index.
     */
    public interface OperOnClickListener {
        void leftOnclick(String edtex, int ck);

        void rightOnclick(String edtex, int ck);
    }


    public LabelChoiceDialog(Context context) {
        super(context);
        init(context, true);
    }

    public LabelChoiceDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context, true);
    }

    public LabelChoiceDialog(Context context, boolean cancelable) {
        super(context);
        init(context, cancelable);
    }

    public LabelChoiceDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context, cancelable);
    }

    /**
     * cancelable controls both back-key and outside-touch cancelling, and only for the inner
     * dialog.
     */
    private void init(final Context context, boolean cancelable) {
        // 初始化Dialog
        dialog = new Dialog(context);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        this.context = context;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.multiple_choice_layout);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        left = (Button) dialogWindow.findViewById(R.id.dialog_cancle);
        right = (Button) dialogWindow.findViewById(R.id.dialog_ok);
        choice_list = (ListView) dialogWindow.findViewById(R.id.choice_list);
        // Takes resources from the outer dialog's context; the divider is 1dp tall in the
        // activity_bg color.
        choice_list.setDivider(getContext().getResources().getDrawable(R.color.activity_bg));
        choice_list.setDividerHeight(PhoneUtils.dipToPixels(1.0F));
        one = (Button) dialogWindow.findViewById(R.id.dialog_ok_one);
        titleTextView = (TextView) dialogWindow.findViewById(R.id.dialog_title);
        left.setOnClickListener(this);
        right.setOnClickListener(this);
        one.setOnClickListener(this);
        myAdapter = new MyAdapter();
        choice_list.setAdapter(myAdapter);
        one_layout = dialogWindow.findViewById(R.id.one_layout);
        two_layout = dialogWindow.findViewById(R.id.two_layout);
        // A row tap only moves the selection; nothing is reported until the confirm button is
        // pressed.
        choice_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                myAdapter.changeCk(position);
            }
        });
    }


    private Button one;
    private View one_layout;
    private View two_layout;

    /**
     * 弹出标签选择的对话框
     *
     * @param name      顶部选着的摘要
     * @param leftstr   左侧按钮文字
     * @param rightstr  右侧按钮文字
     * @param dataList  标签类表
     * @param listerner 按钮点击回调
     */
    public void show(String name, String leftstr, String rightstr, List<ServiceContentItemBean> dataList, OperOnClickListener listerner) {
        // Switches to the two-button bar and hides the single-button layout.
        one_layout.setVisibility(View.GONE);
        two_layout.setVisibility(View.VISIBLE);
        this.clickListener = listerner;
        titleTextView.setText(name);
        left.setText(leftstr);
        right.setText(rightstr);
        // The items are copied, so later changes to the caller's list do not reach the dialog; a
        // null list leaves it empty.
        this.dataList.clear();
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        myAdapter.notifyDataSetChanged();

        showAl();
    }

    /**
     * Shows the inner dialog only while the owning Activity is not finishing. A context that is
     * not an Activity makes the cast throw, the exception is caught, and the dialog stays hidden.
     */
    private void showAl() {
        try {
            if (null != context && !((Activity) context).isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    TextView titleTextView;

    /**
     * Same as the five-argument show, but with fixed cancel and confirm labels.
     */
    public void show(List<ServiceContentItemBean> dataList, String name, OperOnClickListener listerner) {
        one_layout.setVisibility(View.GONE);
        two_layout.setVisibility(View.VISIBLE);
        this.clickListener = listerner;
        titleTextView.setText(name);
        left.setText("取消");
        right.setText("确定");
        this.dataList.clear();

        if (dataList != null) {
            this.dataList.addAll(dataList);
        }

        myAdapter.notifyDataSetChanged();
        showAl();
    }

    /**
     * Also closes the inner dialog, since that is the window the user actually sees.
     */
    @Override
    public void dismiss() {
        dialog.dismiss();
        super.dismiss();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_ok) {
            if (clickListener != null) {
                // Rejects a stale index: with ck = 3 and a list of 2 items, the toast appears
                // instead of the callback. The text passed is the bean's toString, not its title.
                // With no listener set, neither happens and the dialog simply closes.
                if (ck != -1 && ck < dataList.size())
                    clickListener.rightOnclick(myAdapter.getItem(ck).toString(), ck);
                else
                    ToastUtils.CenterToast("您还未选择", Toast.LENGTH_LONG, 1);
            }
            dialog.dismiss();
        } else if (id == R.id.dialog_cancle) {
            // Cancel always reports an empty string and index 0, whatever row is selected.
            if (clickListener != null)
                clickListener.leftOnclick("", 0);
            dialog.dismiss();
        } else if (id == R.id.dialog_ok_one) {
            dialog.dismiss();
        }
    }


    /**
     * Inside this class ck is the row's ImageView, which shadows the outer selection index.
     */
    class ViewHolder {
        public ViewHolder(View view) {
            ck = (ImageView) view.findViewById(R.id.ck);
            name = (TextView) view.findViewById(R.id.name);
        }

        TextView name;
        ImageView ck;

    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return dataList.size();
        }

        /**
         * An index at or past the list size is ignored and the selection stays as it was.
         */
        public void changeCk(int index) {
            if (index < dataList.size()) {
                ck = index;
                notifyDataSetChanged();
            }

        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                // Inflates with the application context and no parent; recycled rows reuse the
                // holder kept in the view's tag.
                view = LayoutInflater.from(MyBaseApplication.getContext()).inflate(R.layout.multiple_choice_item_layout, null);
                view.setTag(new ViewHolder(view));

            }

            ViewHolder viewHolder = (ViewHolder) view.getTag();
            viewHolder.name.setText(dataList.get(position).getTitle());
            // Only the row whose position equals ck gets the checked drawable; with ck = -1 every
            // row shows the unchecked one.
            if (ck == position) {
                viewHolder.ck.setImageResource(R.drawable.base_ck_p);
            } else {
                viewHolder.ck.setImageResource(R.drawable.base_ck_n);
            }
            return view;
        }
    }

}

/*
 * Shows a single-choice list in a private inner Dialog built from multiple_choice_layout, with a
 * left and a right button under it. The selected index ck is shared state: the list's item clicks
 * write it through the adapter, getView reads it to draw the check mark, and onClick reads it to
 * report the choice. A show overload copies the given strings into dataList and resets ck only
 * when it no longer fits the new list, then shows the inner dialog. The right button reports the
 * chosen item and index, the left one reports a cancel.
 */
package com.ly.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.ly.base.MyBaseApplication;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceDialog extends Dialog implements View.OnClickListener {
    Button left;
    Button right;
    TextView titleTextView;
    Button one;
    /**
     * Its adapter reads dataList and ck, both owned by the enclosing dialog.
     */
    ListView choice_list;
    private View one_layout;
    private View two_layout;
    private OperOnClickListener clickListener;
    private Dialog baseDialog;
    private Context context;
    private MyAdapter myAdapter;
    /**
     * Filled by copying in each show call, so later changes to the caller's list do not reach the
     * dialog.
     */
    private List<String> dataList = new ArrayList<String>();
    /**
     * Index of the checked item, -1 for none; it survives between show calls on the same instance.
     */
    private int ck = -1;

    public interface OperOnClickListener {
        public void leftOnclick(String data,int position);

        public void rightOnclick(String data,int position);
    }


    public SingleChoiceDialog(Context context) {
        super(context);
        init(context, true);
    }

    public SingleChoiceDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context, true);
    }

    public SingleChoiceDialog(Context context, boolean cancelable) {
        super(context);
        init(context, cancelable);
    }

    public SingleChoiceDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context, cancelable);
    }

    /**
     * 初始化
     */
    private void init(Context context, boolean cancelable) {
        baseDialog = new Dialog(context);
        baseDialog.setCanceledOnTouchOutside(cancelable);
        baseDialog.setCancelable(cancelable);

        this.context = context;
        baseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        baseDialog.setContentView(R.layout.multiple_choice_layout);
        Window window = baseDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);// 透明
        // Mapped the other way round from ShowDialog: here left is dialog_cancle and right is
        // dialog_ok.
        left = (Button) window.findViewById(R.id.dialog_cancle);
        right = (Button) window.findViewById(R.id.dialog_ok);
        choice_list = (ListView) window.findViewById(R.id.choice_list);
        choice_list.setDivider(getContext().getResources().getDrawable(R.color.activity_bg));
        // A 1 dp divider, converted to pixels for the current screen.
        choice_list.setDividerHeight(PhoneUtils.dipToPixels(1.0F));
        one = (Button) window.findViewById(R.id.dialog_ok_one);
        titleTextView = (TextView) window.findViewById(R.id.dialog_title);
        left.setOnClickListener(this);
        right.setOnClickListener(this);
        one.setOnClickListener(this);
        myAdapter = new MyAdapter();
        choice_list.setAdapter(myAdapter);
        one_layout = window.findViewById(R.id.one_layout);
        two_layout = window.findViewById(R.id.two_layout);
        // A tap only records the choice and redraws; nothing is reported until the right button is
        // pressed.
        choice_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                myAdapter.changeCk(position);
            }
        });

    }

    public void show(String title,
                     String left, String right,
                     List<String> list,
                     OperOnClickListener dialog) {
        this.one_layout.setVisibility(View.GONE);
        this.two_layout.setVisibility(View.VISIBLE);
        this.clickListener = dialog;
        titleTextView.setText(title);

        this.left.setText(left);
        this.right.setText(right);
        dataList.clear();
        if (null != list) {
            dataList.addAll(list);
        }
        // A kept index must stay inside the new list: ck of 3 with a new list of 2 items becomes
        // -1, but with 5 items index 3 stays checked even if that item differs.
        if (ck >= dataList.size()) {
            ck = -1;
        }
        myAdapter.notifyDataSetChanged();
        showAl();

    }

    /**
     * Shows only for a non-finishing Activity context; any other context fails the cast and the
     * catch swallows it, so nothing appears.
     */
    private void showAl() {
        try {
            if (null != context) {
                if (!((Activity) context).isFinishing()) {
                    baseDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(List<String> list, String title, OperOnClickListener dialog) {
        this.one_layout.setVisibility(View.GONE);
        this.two_layout.setVisibility(View.VISIBLE);
        this.clickListener = dialog;
        titleTextView.setText(title);
        this.left.setText("取消");
        this.right.setText("确定");
        dataList.clear();
        if (null != list) {
            dataList.addAll(list);
        }
        if (ck >= dataList.size()) {
            ck = -1;
        }
        myAdapter.notifyDataSetChanged();
        showAl();

    }


    /**
     * Closes both the outer and the inner dialog, since the inner one is what the user sees.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        baseDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_ok) {
            if (null != clickListener) {
                // With no choice made the user gets a toast and rightOnclick is not called; the
                // dialog is still dismissed below.
                if (ck != -1) {
                    clickListener.rightOnclick(myAdapter.getItem(ck).toString(),ck);
                } else {
                    ToastUtils.CenterToast("您还未选择",1,1);
                }
            }
            baseDialog.dismiss();
        } else if (id == R.id.dialog_cancle) {
            if (null != clickListener) {
                // A cancel always reports an empty string and position 0, whatever is checked.
                clickListener.leftOnclick("",0);
            }
            baseDialog.dismiss();
        } else if (id == R.id.dialog_ok_one) {

            baseDialog.dismiss();
        }
    }

    /**
     * Caches the check image and the name text of one row so a recycled row skips the view
     * lookups.
     */
    class ViewHolder {
        ImageView ck;
        TextView name;

        public ViewHolder(View view) {
            ck = (ImageView) view.findViewById(R.id.ck);
            name = (TextView) view.findViewById(io.rong.callkit.R.id.name);
        }
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return dataList.size();
        }

        /**
         * Ignores positions past the end of dataList, so ck stays -1 or in range.
         */
        public void changeCk(int position) {
            if (position < dataList.size()) {
                ck = position;
                notifyDataSetChanged();
            }
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row gets id 0; callers use the position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (null == convertView) {
                // Rows are inflated with the application context rather than the dialog's.
                convertView = LayoutInflater.from(MyBaseApplication.getContext()).inflate(R.layout.multiple_choice_item_layout, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            // Also runs for a fresh row, since the holder was just stored as the tag.
            holder = (ViewHolder) convertView.getTag();
            holder.name.setText(dataList.get(position));
            // Only the row whose position equals ck shows the checked image; all others are reset,
            // so recycled rows lose any old mark.
            if (ck == position) {
                holder.ck.setImageResource(R.drawable.base_ck_p);
            } else {
                holder.ck.setImageResource(R.drawable.base_ck_n);
            }
            return convertView;
        }
    }
}

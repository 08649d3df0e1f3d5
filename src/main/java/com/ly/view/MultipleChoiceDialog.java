/*
 * A multiple-choice popup. Each show overload resets the selection, loads the option strings into
 * the list adapter and displays an inner Dialog built in init. Tapping a row toggles its position
 * in ckMap, a map from position to text, optionally capped by max. The OK and cancel buttons hand
 * that map to the OperOnClickListener and close the popup. Although the class extends Dialog, the
 * window the user sees is popupDialog; dismiss closes both dialogs and empties the selection.
 */
package com.ly.view;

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

import com.ly.base.MyBaseApplication;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择框
 */

public class MultipleChoiceDialog extends Dialog implements
        View.OnClickListener {
    Button left, right, one;
    TextView titleTextView;
    /**
     * The dialog actually displayed. init builds its content and every show call shows it, not
     * this outer Dialog.
     */
    private Dialog popupDialog;
    private Context context;
    private View one_layout, two_layout;
    private List<String> dataList = new ArrayList<String>();
    private MyAdapter myAdapter;

    ListView choice_list;
    private OperOnClickListener clickListener;
    //选择数量
    private int max=-1;
    /**
     * Text toasted when a tap would go past max.
     */
    private String maxInfo="";


    /**
     * Selected items, keyed by list position with the option text as value; replaced with a new
     * map on every show.
     */
    private Map<Integer, String> ckMap = new HashMap<Integer, String>();

    public MultipleChoiceDialog(Context context) {
        super(context);
        init(context, true);
    }

    /**
     * The theme applies only to this outer Dialog; popupDialog is created with the default theme.
     */
    public MultipleChoiceDialog(Context context, int theme) {
        super(context, theme);
        init(context, true);
    }

    public MultipleChoiceDialog(Context context, boolean cancelable) {
        super(context);
        init(context, cancelable);
    }

    public MultipleChoiceDialog(Context context, boolean cancelable,
                                OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context, cancelable);
    }


    /**
     * cancelable controls both back-key cancelling and closing popupDialog on an outside touch.
     * All views are found through popupDialog's window, so requestWindowFeature must come before
     * setContentView, and setContentView before the lookups.
     */
    private void init(Context context, boolean cancelable) {
        popupDialog = new Dialog(context);
        popupDialog.setCanceledOnTouchOutside(cancelable);
        popupDialog.setCancelable(cancelable);
        this.context = context;
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(R.layout.multiple_choice_layout);
        Window window = popupDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        left = (Button) window.findViewById(R.id.dialog_cancle);
        right = (Button) window.findViewById(R.id.dialog_ok);
        choice_list = (ListView) window.findViewById(R.id.choice_list);
        choice_list.setDivider(getContext().getResources().getDrawable(R.color.activity_bg));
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
        // Row taps go to changeCk with the tapped position.
        choice_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                myAdapter.changeCk(i);
            }
        });
    }

    /*
     * title 标题 leftString 左边按钮文字 rightString 右边按钮文字 messList 选项 clickListener 事件监听
     */
    public void show(String title, String leftString, String rightString,
                      List<String> messList, OperOnClickListener clickListener) {
        // Clears any limit left by the five-argument overload, so this call allows unlimited
        // choices.
        maxInfo="";
        max =-1;
        // Shows the two-button bar and hides the single-button bar.
        one_layout.setVisibility(View.GONE);
        two_layout.setVisibility(View.VISIBLE);
        this.clickListener = clickListener;
        titleTextView.setText(title);
        left.setText(leftString);
        right.setText(rightString);
        // A fresh map is used rather than clear(), so a map passed to a listener earlier is not
        // emptied by this call.
        ckMap = new HashMap<Integer, String>();
        dataList.clear();
        if (messList != null) {
            dataList.addAll(messList);
        }
        myAdapter.notifyDataSetChanged();
        showAl();
    }


    /**
     * Shows only while the context is an Activity that is not finishing. A non-Activity context
     * makes the cast throw; the exception is caught and printed, and nothing is shown.
     */
    private void showAl() {
        try {
            if (context != null && !((Activity) context).isFinishing()) {
                popupDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(List<String> messList, String title,
                      OperOnClickListener clickListener) {
        maxInfo="";
        max =-1;
        one_layout.setVisibility(View.GONE);
        two_layout.setVisibility(View.VISIBLE);
        this.clickListener = clickListener;
        titleTextView.setText(title);
        left.setText("取消");
        right.setText("确定");
        ckMap = new HashMap<Integer, String>();
        dataList.clear();
        if (messList != null) {
           dataList.addAll(messList);
        }
        myAdapter.notifyDataSetChanged();
        showAl();
    }

    /**
     * max caps the number of selected items, and maxInfo is toasted when another item is tapped at
     * the cap.
     */
    public void show(List<String> messList, String title,
                      OperOnClickListener clickListener, String maxInfo, int max) {
        this.maxInfo=maxInfo;
        this.max =max;
        one_layout.setVisibility(View.GONE);
        two_layout.setVisibility(View.VISIBLE);
        this.clickListener = clickListener;
        titleTextView.setText(title);
        left.setText("取消");
        right.setText("确定");
        ckMap = new HashMap<Integer, String>();
        dataList.clear();
        if (messList != null) {
            dataList.addAll(messList);
        }
        myAdapter.notifyDataSetChanged();
        showAl();
    }

    /**
     * Clears the map in place, so a listener still holding the map it was given sees it empty
     * afterwards.
     */
    public void dismiss() {
        super.dismiss();
        popupDialog.dismiss();
        ckMap.clear();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // OK and cancel pass the live selection map to the listener before closing. Closing here
        // goes through popupDialog only, so the outer dismiss and its map clearing do not run.
        if (id == R.id.dialog_ok) {
            if (clickListener != null) {
                clickListener.rightOnclick(ckMap);
            }
            popupDialog.dismiss();
        } else if (id == R.id.dialog_cancle) {
            if (clickListener != null) {
                clickListener.leftOnclick(ckMap);
            }
            popupDialog.dismiss();
        } else if (id == R.id.dialog_ok_one) {
            // The single-button bar only closes the popup and never calls the listener.
            popupDialog.dismiss();
        }
    }

    public interface OperOnClickListener {
        void leftOnclick(Map<Integer, String> mapArr);

        void rightOnclick(Map<Integer, String> mapArr);
    }

    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dataList.size();
        }

        /**
         * Positions outside dataList are ignored. A selected position is removed; an unselected
         * one is added unless max is set and already reached. Example: with max = 2 and positions
         * 0 and 3 selected, tapping 5 shows maxInfo and changes nothing. Tapping 3 deselects it,
         * and a later tap on 5 then succeeds.
         */
        public void changeCk(int id) {
            if (id < dataList.size()) {
                if (ckMap.containsKey(id)) {
                    ckMap.remove(id);
                    notifyDataSetChanged();
                } else {
                    if(max==-1){
                        //不用考虑最大选择
                        ckMap.put(id, dataList.get(id));
                        notifyDataSetChanged();
                    }else{
                        if(ckMap.size()>=max){
                            ToastUtils.CenterToast(maxInfo,1,1);
                        }else{
                            ckMap.put(id, dataList.get(id));
                            notifyDataSetChanged();
                        }
                    }
                }
            }
        }

        @Override
        public Object getItem(int arg0) {
            return dataList.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            // Every row reports id 0; the item click listener works with the position i instead.
            return 0;
        }

        @Override
        public View getView(int index, View convertView, ViewGroup parent) {

            if (convertView == null) {
                // Inflated from the application context with no parent, then tagged with a
                // ViewHolder so recycled rows skip the view lookups.
                convertView = LayoutInflater.from(MyBaseApplication.getContext()).inflate(R.layout.multiple_choice_item_layout, null);
                ViewHolder holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.name.setText(dataList.get(index));
            // The check icon is set from ckMap on every bind, since a recycled row may still show
            // a previous row's state.
            if (ckMap.containsKey(index)) {
                holder.ck.setImageResource(R.drawable.base_ck_p);
            } else {
                holder.ck.setImageResource(R.drawable.base_ck_n);
            }
            return convertView;
        }
    }


    class ViewHolder {
        ImageView ck;    //选择
        TextView name;  //名称
        public ViewHolder(View convertView) {
            ck = (ImageView) convertView.findViewById(R.id.ck);
            name = (TextView) convertView.findViewById(io.rong.callkit.R.id.name);
        }
    }


}

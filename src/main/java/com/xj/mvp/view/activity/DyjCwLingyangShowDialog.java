/*
 * Presents a grid of ChongWu entries to pick from, then reports the chosen index to the caller.
 * The outer Dialog is never shown itself: init builds an inner dialog and finds the grid and
 * buttons, and show() refills the list and switches between two layouts. The selected index is
 * kept in the adapter's ck, with -1 meaning none. isChongxuan marks a confirmed reselection, after
 * which further taps change the choice without asking again.
 */
package com.xj.mvp.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;

import com.ly.model.ChongWu;
import com.ly.view.DCGridView;
import com.ly.view.ShowDialog;
import com.xj.adapter.ChongwuLingyangAdapter;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 概要：选择领养宠物的dialog;
 */
public class DyjCwLingyangShowDialog extends Dialog implements
        View.OnClickListener {
    /**
     * All content, showing and dismissing go through this inner dialog. Every constructor calls
     * init() to set these fields.
     */
    private Dialog layoutDialog;
    /**
     * Set by each show() call and null before the first one, which is why onClick checks it before
     * calling back.
     */
    private OperOnClickListener clickListener;
    private Context context;
    private DCGridView dcGridView;
    private List<ChongWu> dataList = new ArrayList<>();
    private ChongwuLingyangAdapter adapter;
    Button dialog_ct, dialog_cx, dialog_ok;
    private ShowDialog dialog;
    private View one_layout, two_layout;
    private int pay_num = 0;//重选宠物需要的愿望树数量。
    private boolean isChongxuan=false;;//点击重选后的状态。

    public interface OperOnClickListener {
        public void rightOnclick(int msg);

        public void leftOnclick();
    }

    public DyjCwLingyangShowDialog(Context context) {
        super(context);
        init(context, true);

    }

    public DyjCwLingyangShowDialog(Context context, int theme) {
        super(context, theme);
        init(context, true);
    }


    /**
     * The cancelable flag doubles as the touch-outside flag for the inner dialog.
     */
    public DyjCwLingyangShowDialog(Context context, boolean cancelable,
                                      DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context, cancelable);

    }

    public DyjCwLingyangShowDialog(Context context, boolean canceledOnTouchOutside) {
        super(context);
        init(context, canceledOnTouchOutside);

    }

    private void init(Context context, boolean canceledOnTouchOutside) {
        layoutDialog = new Dialog(context);
        // One flag drives both touch-outside cancel and back-button cancel on the inner dialog.
        layoutDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        layoutDialog.setCancelable(canceledOnTouchOutside);
        this.context = context;
        layoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除dialog标题栏
        layoutDialog.setContentView(R.layout.show_dialog_layout_cwlingyang);

        Window window = layoutDialog.getWindow();
        dialog=new ShowDialog(context);


        window.setBackgroundDrawableResource(android.R.color.transparent);//将dialog的背景设置为透明。
        dcGridView = (DCGridView) window.findViewById(R.id.dcgridview);
        adapter = new ChongwuLingyangAdapter(dcGridView, dataList);
        dcGridView.setAdapter(adapter);
        dialog_ct = (Button) window.findViewById(R.id.dialog_ct);
        dialog_cx = (Button) window.findViewById(R.id.dialog_cx);
        dialog_ok = (Button) window.findViewById(R.id.dialog_ok);
        dialog_ct.setOnClickListener(this);
        dialog_cx.setOnClickListener(this);
        dialog_ok.setOnClickListener(this);
        one_layout = window.findViewById(R.id.one_layout);
        two_layout = window.findViewById(R.id.two_layout);
        two_layout.setVisibility(View.GONE);
        one_layout.setVisibility(View.VISIBLE);

        // A tap does nothing while no pet is selected and reselection is not confirmed. Once a pet
        // is held, the first change asks for confirmation naming pay_num; for example, pay_num 5
        // shows a cost of 5. Agreeing calls setCk, which also turns on reselect mode, so later
        // taps select directly.
        dcGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                if(isChongxuan()) {
                    setCk(position);
                }else{
                    if(adapter.getCk()!=-1) {
                        dialog.show("重选宠物需要"+pay_num+"颗愿望树，是否要重选？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String msg) {
                                setCk(position);
                            }

                            @Override
                            public void leftOnclick(String msg) {

                            }
                        });
                    }
                }
            }
        });
    }

    public void show(List<ChongWu> dataList, int pay_num, OperOnClickListener clickListener) {
        this.pay_num = pay_num;
        // Reopening after a pick or a confirmed reselection starts on the second layout; a fresh
        // dialog starts on the first.
        if (isChongxuan||adapter.getCk()!=-1) {
            one_layout.setVisibility(View.GONE);
            two_layout.setVisibility(View.VISIBLE);
        }else{
            one_layout.setVisibility(View.VISIBLE);
            two_layout.setVisibility(View.GONE);
        }

        this.clickListener = clickListener;
        this.dataList.clear();
        // A null list leaves the grid empty instead of failing.
        if (dataList != null) {
            this.dataList.addAll(dataList);
        }
        adapter.notifyDataSetChanged();

        showAl();
    }

    private void showAl() {

        try {
            // The cast needs an Activity context; any other context, or a finishing Activity,
            // means the dialog is not shown, and exceptions are only printed.
            if (context != null && !((Activity) context).isFinishing()) {
                layoutDialog.show();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.dialog_ok:
                if (clickListener != null) {
                    // Passes the adapter's current index, which is -1 if nothing was picked, and
                    // then closes the dialog.
                    clickListener.rightOnclick(adapter.getCk());
                }
                layoutDialog.dismiss();
                break;
            case R.id.dialog_cx:
                // Does not dismiss; the listener decides what happens next.
                if (clickListener != null) {
                    clickListener.leftOnclick();
                }
                break;
            case R.id.dialog_ct:
                // Picks index 1 and shows the second layout without entering reselect mode, so a
                // later grid tap still asks for confirmation.
                selectPosition(1);
                break;

        }
    }

    private void selectPosition(int position) {
        adapter.setCk(position);
        one_layout.setVisibility(View.GONE);
        two_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Public entry that selects a position and marks reselection as done, so later taps skip the
     * cost prompt.
     */
    public void setCk(int position){
        selectPosition(position);
        isChongxuan=true;
    }

    public boolean isChongxuan() {
        return isChongxuan;
    }

    public void setIsChongxuan(boolean isChongxuan) {
        this.isChongxuan = isChongxuan;
    }
}

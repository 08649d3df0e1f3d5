/*
 * Bottom dialog offering three actions. show(...) fills the labels and stores a callback, and a
 * tap on any of the three action views is reported to that callback as an index. The layout comes
 * from getLayoutId(), and initView() looks up the views and makes this object their click
 * listener. show(...) calls the superclass show() before writing to views that only initView()
 * assigns.
 */
package com.xj.activity.newxunijiating20160926;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.ly.utils.TextUtils;
import com.ly.view.BaseBottomDialog;
import com.xj.divineloveparadise.R;

/**
 * 他人更多操作底部对话框（许愿、愿望书、动态）
 */
public class TarenMoreDialog extends BaseBottomDialog implements View.OnClickListener {

    /**
     * Replaced on every show(...) call; while it is null, taps are ignored.
     */
    private OperListener operListener = null;

    private View xuyuan;
    private View yuanwangshu;
    private View dongtai;
    private TextView num3;
    private TextView num2;
    private TextView name1;
    private TextView name2;
    private TextView name3;
    private Context context;

    public TarenMoreDialog(Context context) {
        super(context);
        this.context = context;
    }

    public TarenMoreDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public TarenMoreDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tarenmore_dialog;
    }

    @Override
    protected void initView() {
        xuyuan = findViewById(R.id.xuyuan);//许愿
        yuanwangshu = findViewById(R.id.yuanwangshu);//愿望书
        dongtai = findViewById(R.id.dongtai);//动态
        num3 = (TextView) findViewById(R.id.num3);
        num2 = (TextView) findViewById(R.id.num2);
        name3 = (TextView) findViewById(R.id.name3);
        name2 = (TextView) findViewById(R.id.name2);
        name1 = (TextView) findViewById(R.id.name1);

        xuyuan.setOnClickListener(this);
        yuanwangshu.setOnClickListener(this);
        dongtai.setOnClickListener(this);

    }

    @Override
    protected void event() {

    }

    /**
     * show() runs first because name1..name3, num2 and num3 are assigned only in initView(). count
     * goes to num2 and gardenaid to num3: "12" shows as "(12)", while an empty string or "0" shows
     * nothing, so a zero count is never displayed.
     */
    public void show(String name, String count, String gardenaid,OperListener operListener) {
        this.operListener = operListener;
        show();
        name1.setText(name);
        name2.setText(name);
        name3.setText(name);
        if (TextUtils.isEmpty(count) || count.equals("0")) {
            num2.setText("");
        } else {
            num2.setText("(" + count + ")");
        }
        if (TextUtils.isEmpty(gardenaid) || gardenaid.equals("0")) {
            num3.setText("");
        } else {
            num3.setText("(" + gardenaid + ")");
        }
    }

    /**
     * Maps the tapped view to an index: xuyuan is 0, yuanwangshu 1, dongtai 2. The dialog is not
     * dismissed here, so closing it is left to the listener or the user.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xuyuan:
                if (operListener != null) {
                    operListener.oper(0, v);
                }
                break;
            case R.id.yuanwangshu:
                if (operListener != null) {
                    operListener.oper(1, v);
                }
                break;
            case R.id.dongtai:
                if (operListener != null) {
                    operListener.oper(2, v);
                }
                break;

        }
    }

    /**
     * Receives the action index (0 to 2) and the tapped view, so the caller can act on which
     * option was chosen.
     */
    public interface OperListener {
        void oper(int position, View v);
    }
}

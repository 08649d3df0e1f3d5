/*
 * A centered filter dialog with two fields: textv1 picks between two query kinds and textv2 picks
 * a year and month. Picks are kept in check_type, myear and mmouth until the OK button, which
 * hands them to the OperListener set by show(OperListener) and then dismisses the dialog.
 */
package com.xj.activity.tab4;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.ly.dialog.DataSelector;
import com.ly.time.DateSelector;
import com.ly.view.BaseCenterDialog;
import com.ly.view.LineTextView;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

public class ScreeningDialog extends BaseCenterDialog implements View.OnClickListener {


    public ScreeningDialog(Context context) {
        super(context);
    }

    public ScreeningDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ScreeningDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private LineTextView textView1, textView2;
    private DataSelector dataSelector;
    private DateSelector dateSelector;
    /**
     * check_type is one-based: picker index 0 maps to 1 and index 1 to 2. It is 1 if the type
     * picker is never used.
     */
    private int check_type = 1;
    /**
     * These stay null until a date is picked, so okClick can receive null year and month.
     */
    private String myear, mmouth;

    @Override
    protected int getLayoutId() {
        return R.layout.screening_dialog;
    }

    @Override
    protected void initView() {
        textView1 = (LineTextView) findViewById(R.id.textv1);
        textView2 = (LineTextView) findViewById(R.id.textv2);

        dataSelector = new DataSelector(getContext());
        dateSelector = new DateSelector(getContext(), 2);

        // Clearing first keeps exactly the two options even if initView runs more than once.
        data.clear();
        data.add("充值查询");
        data.add("消费查询");


    }

    @Override
    protected void event() {
        textView1.setOnClickListener(this);
        textView2.setOnClickListener(this);
    }

    private OperListener operListener;

    @Override
    protected void okBtnClick() {
        // Without a listener, such as after a plain show(), OK only dismisses.
        if (operListener != null) {
            operListener.okClick(check_type, myear, mmouth);
        }
        dismiss();
    }

    @Override
    protected void cancleBtnClick() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textv1:
                dataSelector.show(data, "筛选类型", new DataSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String text, int dex) {
                        textView1.setText(text);
                        // Example: choosing the second option gives dex 1, so check_type becomes
                        // 2.
                        check_type = dex + 1;
                    }
                });
                break;
            case R.id.textv2:
                dateSelector.show(new DateSelector.OkOnclickListener() {
                    @Override
                    public void onClick(View view, String myear, String mmouth, String mday) {
                        textView2.setText(myear + "-" + mmouth);
                        // The qualified this is needed because the callback's parameters shadow
                        // the fields of the same names.
                        ScreeningDialog.this.myear = myear;
                        ScreeningDialog.this.mmouth = mmouth;
                    }
                });
                break;
        }
    }

    private List<String> data = new ArrayList<>();

    public void show(OperListener listener) {
        // The listener is stored before the dialog appears, replacing any earlier one, so OK
        // always reports to the latest caller.
        operListener = listener;
        show();
    }


    public interface OperListener {
        void okClick(int type, String year, String mout);
    }
}

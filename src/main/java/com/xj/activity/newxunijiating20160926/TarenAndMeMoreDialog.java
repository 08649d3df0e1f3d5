/*
 * Bottom dialog offering three actions, whose taps are reported to a caller-supplied OperListener
 * as type codes 1, 2 and 3. Callers open it with show(num, listener), which stores the listener,
 * shows the dialog and fills a count label.
 */
package com.xj.activity.newxunijiating20160926;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.ly.utils.TextUtils;
import com.ly.view.BaseBottomDialog;
import com.xj.divineloveparadise.R;

public class TarenAndMeMoreDialog extends BaseBottomDialog implements View.OnClickListener {

    private View dongtai;
    private View yuanwangshu;
    private View hthj;
    /**
     * Null until show(num, listener) is called; taps before that reach no listener and are
     * ignored.
     */
    private OperListener operListener = null;
    private Context context;
    private TextView num2;
    public TarenAndMeMoreDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
    }

    public TarenAndMeMoreDialog(Context context, int theme) {
        super(context, theme);
        this.context=context;
    }

    public TarenAndMeMoreDialog(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void initView() {

        yuanwangshu = findViewById(R.id.yuanwangshu);
        // onClick dispatches on the tapped view's id, so the type code depends on the id (dongtai
        // gives 2, hthj gives 3), not on which field holds the view.
        hthj = findViewById(R.id.dongtai);
        dongtai = findViewById(R.id.hthj);
        num2=(TextView)findViewById(R.id.num2);
        yuanwangshu.setOnClickListener(this);
        dongtai.setOnClickListener(this);
        hthj.setOnClickListener(this);
    }

    @Override
    protected void event() {
    }

    /**
     * The listener is stored before the dialog is shown. The count is shown in parentheses, so "5"
     * becomes (5), while an empty string or "0" clears the label.
     */
    public void show(String num,OperListener operListener) {
        this.operListener = operListener;
        show();
        if(TextUtils.isEmpty(num)||num.equals("0"))
            num2.setText("");
        else
            num2.setText("("+num+")");
    }
    @Override
    protected int getLayoutId() {
        return R.layout.tarenandmemore_dialog;
    }

    /**
     * type is 1 for yuanwangshu, 2 for dongtai and 3 for hthj; v is the view that was tapped.
     */
    public interface OperListener {
        public void oper(int type, View v);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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

            case R.id.hthj:
                if (operListener != null) {
                    operListener.oper(3, v);
                }
                break;

        }
    }
}

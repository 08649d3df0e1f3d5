/*
 * Bottom-anchored dialog offering two publishing choices plus cancel, reporting the choice through
 * a CallBack given by show(CallBack) or setCallBack. Which choices appear, and whether the right
 * one is allowed, depend on a user type stored in MyShared under "USER_TYPE_INFO_BYUID" plus the
 * current uid. That value is read when the dialog is created and again on each right tap.
 */
package com.xj.activity.new_dongtai;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.ly.appmanager.AppUserHelp;
import com.ly.utils.MyShared;
import com.ly.view.ShowDialog;
import com.xj.activity.new_renzheng.RenzhengSelectActivity;
import com.xj.divineloveparadise.R;

public class FabuSelectDialog extends AlertDialog implements View.OnClickListener {
    private Context context;

    LinearLayout left;
    LinearLayout right;
    LinearLayout cancel;

    public FabuSelectDialog(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private CallBack callBack;

    private void init() {

    }

    public CallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Sets the callback before showing; without one, a right tap does nothing and a left tap just
     * closes the dialog.
     */
    public void show(CallBack callBack) {
        this.callBack = callBack;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fabu_select_layout);
        Window window = getWindow();
        // Bottom gravity with a transparent background lets the layout sit at the screen edge like
        // a sheet.
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 设置显示动画
        window.setWindowAnimations(R.style.apply_dialog_bottom_style);
        // 保证按钮可以水平满屏
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        left = (LinearLayout) window.findViewById(io.rong.imkit.R.id.left);
        right = (LinearLayout) window.findViewById(io.rong.imkit.R.id.right);
        cancel = (LinearLayout) window.findViewById(R.id.cancel);
        // User type 3 hides the left choice; any other value, including the -1 default when
        // nothing is stored, shows both.
        if(MyShared.getInt("USER_TYPE_INFO_BYUID"+AppUserHelp.getInstance().getUserInfo().getUid(),-1)==3){
            left.setVisibility(View.GONE);
            right.setVisibility(View.VISIBLE);
        }else {
            left.setVisibility(View.VISIBLE);
            right.setVisibility(View.VISIBLE);
        }
        window.findViewById(io.rong.imkit.R.id.left).setOnClickListener(this);
        window.findViewById(io.rong.imkit.R.id.right).setOnClickListener(this);
        window.findViewById(R.id.cancel).setOnClickListener(this);
        // 点击外部可关闭
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == io.rong.imkit.R.id.right) {
            // With no callback a right tap neither calls back nor dismisses, so the dialog stays
            // open.
            if (callBack != null) {
                // Only types 2 and 3 reach callBack.right; any other type, including -1, gets a
                // certification prompt whose right button opens RenzhengSelectActivity and whose
                // left button closes this dialog.
                if(MyShared.getInt("USER_TYPE_INFO_BYUID"+AppUserHelp.getInstance().getUserInfo().getUid(),-1)==2||MyShared.getInt("USER_TYPE_INFO_BYUID"+AppUserHelp.getInstance().getUserInfo().getUid(),-1)==3){
                    callBack.right(v);
                    dismiss();
                }else {
                    new ShowDialog(context).show("温馨提示", "先逛逛", "去认证", "分享品质生活,需要先认证",
                            new ShowDialog.OperOnClickListener() {
                                @Override
                                public void rightOnclick(String s) {
                                    context.startActivity(new Intent(context, RenzhengSelectActivity.class));
                                    dismiss();
                                }
                                @Override
                                public void leftOnclick(String s) {
                                    dismiss();
                                }
                            });
                }

            }
        } else if (id == io.rong.imkit.R.id.left) {
            // The left choice closes the dialog whether or not a callback is set.
            if (callBack != null) {
                callBack.left(v);
            }
            dismiss();
        } else if (id == R.id.cancel) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface CallBack {
        public void left(View v);

        public void right(View v);
    }
}

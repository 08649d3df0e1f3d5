/*
 * Builds a login prompt with two buttons. The left one only dismisses the dialog. The right one
 * logs the user out through MyApplication, opens NoLoginActivity and finishes the activity that
 * showed the dialog. setGoodsHome("1") adds a "finshactivity" broadcast before those steps, so
 * receivers of that action can close their own screens. The builder needs an Activity as its
 * context.
 */
package com.xj.newMvp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ly.appmanager.AppManager;
import com.xj.divineloveparadise.R;
import com.xj.login.NoLoginActivity;
import com.xj.saikenew.MyApplication;

public class LoginDialog extends Dialog {
    public LoginDialog(Context context) {
        super(context);
    }

    public LoginDialog(Context context, int theme) {
        super(context, theme);
    }

    public boolean isShowing() {
        return super.isShowing();
    }

    public Window getWindow() {
        return super.getWindow();
    }

    public static class Builder {
        private Activity context;
        /**
         * Defaults to "0", under which no broadcast is sent; only the exact string "1" triggers
         * it.
         */
        private String goodshome = "0";

        /**
         * Cast to Activity because the positive button starts an activity from it and hands it to
         * AppManager to finish; a non-Activity context throws ClassCastException here.
         */
        public Builder(Context context) {
            this.context = (Activity) context;
        }

        public Builder setGoodsHome(String flag){
            this.goodshome = flag;
            return this;
        }

        public LoginDialog create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final LoginDialog dialog = new LoginDialog(context, R.style.Dialog);

            // The layout file is named dialog_loding; its button labels are overwritten in code
            // below.
            View layout = inflater.inflate(R.layout.dialog_loding, null);
            final TextView negativeBut = (TextView) layout.findViewById(R.id.dialog_negativebutton);
            TextView positiveBut = (TextView) layout.findViewById(R.id.dialog_positivebutton);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            negativeBut.setText("先逛逛~");
            positiveBut.setText("前去登录");
            /**
             * 先逛逛~
             */
            negativeBut.setOnClickListener(new View.OnClickListener() {
                // The "先逛逛~" button leaves the user's session and the current screen untouched.
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            /**
             * 前去登录
             */
            positiveBut.setOnClickListener(new View.OnClickListener() {
                // The steps run in order: the optional broadcast, then MyApplication out(), then
                // the start of NoLoginActivity, then this activity is finished through AppManager.
                // The dialog is dismissed just before the activity is finished.
                public void onClick(View v) {
                    // The constant is on the left, so a null from setGoodsHome(null) simply skips
                    // the broadcast instead of throwing. The broadcast carries the extra isfinsh
                    // with the value "1".
                    if ("1".equals(goodshome)) {
                        Intent it = new Intent();
                        it.setAction("finshactivity");
                        it.putExtra("isfinsh", "1");
                        context.sendBroadcast(it);
                    }
                    MyApplication.getMyApplication().out();
                    context.startActivity(new Intent(context, NoLoginActivity.class));
                    dialog.dismiss();
                    AppManager.getAppManager().finishActivity(context);
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }

        public Builder setContentView(View v) {
            return this;
        }

        public Builder setView(View layout) {
            return this;
        }
    }
}

/*
 * Builds a dialog anchored to the bottom of the screen and as wide as the display, showing a web
 * page in a WebView with a close control and an optional confirm control. The Builder stores a URL
 * and a listener. create inflates the layout, starts loading the URL, wires both controls,
 * positions the window and returns the dialog for the caller to show.
 */
package com.xj.newMvp.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xj.divineloveparadise.R;

@SuppressLint("NewApi")
public class FGRuleDialog extends Dialog {

    public FGRuleDialog(Context context, int theme) {
        super(context, theme);
    }

    public FGRuleDialog(Context context) {
        super(context);
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }


    @Override
    public Window getWindow() {
        return super.getWindow();
    }

    public static class Builder {
        private Context context;
        private String url;
        private DialogInterface.OnClickListener positiveButtonPermanentClickListener;
        private Activity activity;

        /**
         * The context is cast to Activity here, so a non-Activity context throws
         * ClassCastException at construction. create later needs the activity to read the screen
         * width.
         */
        public Builder(Context context) {
            this.context = context;
            activity = (Activity) this.context;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Set the button click listener
         */
        public Builder setPositiveButtonPermanent(DialogInterface.OnClickListener listener) {
            this.positiveButtonPermanentClickListener = listener;
            return this;
        }


        /**
         * Create the custom dialog
         */
        public FGRuleDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final FGRuleDialog dialog = new FGRuleDialog(context, R.style.GoodsActionSheetDialogStyle);
            View layout = inflater.inflate(R.layout.dialog_fgrule, null);

            WebView wb_rule = (WebView) layout.findViewById(R.id.wb_rule);
            // Loading starts during create, before the dialog is shown.
            wb_rule.loadUrl(url);
            wb_rule.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    webView.loadUrl(url);
                    return true;
                }
            });
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));


            // The close icon only dismisses; it never calls the confirm listener.
            layout.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // set the confirm button
            if (positiveButtonPermanentClickListener != null) {
                // Without a listener, pop_commit gets no click handler. With one, the listener
                // receives the dialog and BUTTON_POSITIVE and must dismiss the dialog itself if
                // that is wanted.
                layout.findViewById(R.id.pop_commit).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        positiveButtonPermanentClickListener.onClick(dialog,
                                DialogInterface.BUTTON_POSITIVE);
                    }
                });
            }

            dialog.setContentView(layout);
            // Gravity and width are applied to the dialog's window after its content is set.
            dialog.getWindow().setGravity(Gravity.BOTTOM);      //此处可以设置dialog显示的位置
            /*
            *将对话框的宽度设置为屏幕宽度
             */
            Display d = activity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
            // On a display 1080 pixels wide, p.width becomes 1080 and the dialog spans the screen.
            // Height keeps whatever the window attributes already held.
            p.width = d.getWidth(); //宽度设置为屏幕宽度
            dialog.getWindow().setAttributes(p);     //设置生效
            return dialog;
        }

        public Builder setContentView(View v) {
            return this;
        }

        public Builder setView(View view) {
            return this;
        }
    }

}

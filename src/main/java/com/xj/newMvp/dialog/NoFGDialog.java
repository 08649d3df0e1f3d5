/*
 * Builds a notice dialog with a single button that closes both the dialog and the Activity that
 * created it. create inflates the dialog_nofg layout into a dialog themed with R.style.Dialog and
 * attaches the button handler. The builder needs an Activity as its context, because that Activity
 * is what the button finishes.
 */
package com.xj.newMvp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

public class NoFGDialog extends Dialog {
    public NoFGDialog(Context context) {
        super(context);
    }

    public NoFGDialog(Context context, int theme) {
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
        private String goodshome = "0";

        /**
         * The cast is needed because the button finishes this Activity; any other Context throws
         * ClassCastException here.
         */
        public Builder(Context context) {
            this.context = (Activity) context;
        }

        public NoFGDialog create() {
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final NoFGDialog dialog = new NoFGDialog(context, R.style.Dialog);

            View layout = inflater.inflate(R.layout.dialog_nofg, null);
            final TextView positiveBut = (TextView) layout.findViewById(R.id.dialog_positivebutton);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            // Dismissing before finishing means the dialog is not left showing on a window that is
            // being torn down; every tap on this button ends the current screen.
            positiveBut.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    context.finish();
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

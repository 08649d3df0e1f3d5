/*
 * Builds a full-screen red bag dialog from a fixed layout with a close icon and two share buttons.
 * Builder collects one listener per share button. create() inflates the layout, binds the close
 * icon to dismiss, and binds each share button only if its listener was set. Both share buttons
 * report BUTTON_POSITIVE, so only separate listeners tell them apart.
 */
package com.xj.newMvp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.xj.divineloveparadise.R;

public class RedBagDialog extends Dialog {
    public RedBagDialog(Context context) {
        super(context);
    }

    public RedBagDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public boolean isShowing() {

        return super.isShowing();
    }

    @Override
    public Window getWindow() {
        return super.getWindow();
    }

    /**
     * Listeners must be set before create(). Changes made afterwards do not reach a dialog already
     * built.
     */
    public static class Builder {

        private Context context;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        /**
         * Listener for the permanent share button; the other field serves the time-limited button.
         */
        private DialogInterface.OnClickListener positiveButtonPermanentClickListener;

        public Builder(Context context) {
            this.context = context;
        }
        public Builder setPositiveButton(
                DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }
        public Builder setPositiveButtonPermanent(
                DialogInterface.OnClickListener listener) {
            this.positiveButtonPermanentClickListener = listener;
            return this;
        }
        public RedBagDialog create() {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final RedBagDialog dialog = new RedBagDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_redbag, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT));


            layout.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the close icon dismisses. The share listeners receive the dialog and
                    // must dismiss it themselves if needed.
                    dialog.dismiss();
                }
            });
            // set the time-limited share button
            if (positiveButtonClickListener != null) {
                // Without a listener this button gets no click handler, so tapping it does
                // nothing.
                layout.findViewById(R.id.ll_timelimitshare)
                        .setOnClickListener(
                                new View.OnClickListener() {
                                    public void onClick(View v) {

                                        positiveButtonClickListener.onClick(dialog,DialogInterface.BUTTON_POSITIVE);
                                    }
                                });
            }

            // set the permanent share button
            if (positiveButtonPermanentClickListener != null) {
                layout.findViewById(R.id.ll_permanentshare)
                        .setOnClickListener(
                                new View.OnClickListener() {
                                    public void onClick(View v) {

                                        positiveButtonPermanentClickListener.onClick(
                                                dialog,DialogInterface.BUTTON_POSITIVE);
                                    }
                                });
            }
            dialog.setContentView(layout);
            return dialog;
        }

        public Builder setContentView(View v) {

            return this;
        }
        public  Builder setView(View v) {

            return this;
        }
    }
}

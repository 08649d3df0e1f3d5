/*
 * Shows a popup with a swing entrance animation that offers three actions. The close icon only
 * dismisses it, the close text also finishes the hosting activity, and the invitation text runs
 * the listener given to the constructor. onCreateView inflates the layout and stores the three
 * views, and setUiBeforShow then wires them, so the views must exist before setUiBeforShow runs.
 */
package com.xj.newMvp.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

public class NFGDialog extends BaseDialog<IntegralInstructionDialog> {
    private int proportion = 100;

    private ImageView ivClose;
    private TextView tvClose;
    private TextView tvInvitation;
    private View.OnClickListener onClickListener;

    public NFGDialog(Context context, View.OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    public int getProportion() {
        return proportion;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    @Override
    public View onCreateView() {
        showAnim(new Swing());
        widthScale(0f);
        View v = View.inflate(context, R.layout.dialog_fng, null);
        ivClose = (ImageView) v.findViewById(R.id.iv_close);
        tvClose = (TextView) v.findViewById(R.id.tv_close);
        tvInvitation = (TextView) v.findViewById(R.id.tv_invitation);
        return v;
    }

    @Override
    public void setUiBeforShow() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).finish();
                dismiss();
            }
        });

        // Passed through unchanged, so a null constructor listener leaves the invitation text with
        // no click action.
        tvInvitation.setOnClickListener(onClickListener);
    }
}

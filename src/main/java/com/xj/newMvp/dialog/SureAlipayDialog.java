/*
 * Asks the user to confirm an Alipay account: it shows the account text with cancel and confirm
 * buttons, where cancel only dismisses and confirm runs the listener given to the constructor.
 */
package com.xj.newMvp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

public class SureAlipayDialog extends BaseDialog<SureAlipayDialog> {

    private View.OnClickListener onClickListener;
    private String alipay;
    private int proportion = 100;
    private TextView tvCancel, tvSure, tvAlipay;

    public SureAlipayDialog(Context context, View.OnClickListener onClickListener, String alipay) {
        super(context);
        this.onClickListener = onClickListener;
        this.alipay = alipay;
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
        widthScale(0);
        View inflate = View.inflate(context, R.layout.dialog_surealipay, null);
        tvCancel = inflate.findViewById(R.id.dialog_cancel);
        tvSure = inflate.findViewById(R.id.dialog_sure);
        tvAlipay = inflate.findViewById(R.id.tv_alipay);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The caller's listener is attached directly, so confirming does not dismiss the dialog by
        // itself; the listener must do that if needed.
        tvSure.setOnClickListener(onClickListener);
        tvAlipay.setText(alipay);
    }
}

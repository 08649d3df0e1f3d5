/*
 * A bottom-sheet dialog that only inflates the property_dialog layout. Its three constructors pass
 * straight to BaseBottomDialog, and initView and event do nothing.
 */
package com.xj.activity.tab4;

import android.content.Context;
import android.content.DialogInterface;

import com.ly.view.BaseBottomDialog;
import com.xj.divineloveparadise.R;

public class PropertyDialog extends BaseBottomDialog {

    public PropertyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public PropertyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public PropertyDialog(Context context) {
        super(context);
    }


    protected int getLayoutId() {
        return R.layout.property_dialog;
    }

    protected void initView() {

    }

    protected void event() {

    }

}

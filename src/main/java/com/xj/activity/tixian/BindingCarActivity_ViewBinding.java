/*
 * Looks up ten of BindingCarActivity's view fields in a root view and assigns them, failing fast
 * when a required view is missing or has the wrong type. unbind nulls the same fields and the
 * stored target, so it may be called only once.
 */
package com.xj.activity.tixian;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class BindingCarActivity_ViewBinding implements Unbinder {
    private BindingCarActivity target;

    public BindingCarActivity_ViewBinding(BindingCarActivity activity) {
        // Uses the window's decor view as the root, so the whole inflated layout is searched.
        this(activity, activity.getWindow().getDecorView());
    }

    public BindingCarActivity_ViewBinding(BindingCarActivity target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view cannot be cast, naming the
        // field in the message.
        target.img = Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(view, io.rong.callkit.R.id.name, "field 'name'", TextView.class);
        target.num = Utils.findRequiredViewAsType(view, R.id.num, "field 'num'", EditText.class);
        target.num2 = Utils.findRequiredViewAsType(view, R.id.num2, "field 'num2'", EditText.class);
        target.bankname = Utils.findRequiredViewAsType(view, R.id.bankname, "field 'bankname'", TextView.class);
        target.bankplace = Utils.findRequiredViewAsType(view, R.id.bankplace, "field 'bankplace'", TextView.class);
        target.bankItemName = Utils.findRequiredViewAsType(view, R.id.bank_item_name, "field 'bankItemName'", EditText.class);
        target.password = Utils.findRequiredViewAsType(view, R.id.password, "field 'password'", EditText.class);
        target.update = Utils.findRequiredViewAsType(view, R.id.update, "field 'update'", TextView.class);
        target.submit = Utils.findRequiredViewAsType(view, R.id.submit, "field 'submit'", Button.class);
    }

    @Override
    public void unbind() {
        BindingCarActivity target = this.target;
        // A second call finds target already null and throws.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The stored target is cleared first, so any later unbind call fails at the check
            // above.
            this.target = null;
            target.img = null;
            target.name = null;
            target.num = null;
            target.num2 = null;
            target.bankname = null;
            target.bankplace = null;
            target.bankItemName = null;
            target.password = null;
            target.update = null;
            target.submit = null;
        }
    }
}

/*
 * Looks up the activity's view fields by layout id when constructed and routes submit clicks to
 * target.click through a debouncing listener. unbind reverses this by clearing the fields and the
 * listener, and it may run only once.
 */
package com.xj.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;

public class SendBoxActvity_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  private SendBoxActvity target;

  private View submitView;

  public SendBoxActvity_ViewBinding(SendBoxActvity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SendBoxActvity_ViewBinding(final SendBoxActvity target, View source) {
    super(target, source);

    this.target = target;

    target.totalTreeEdt = Utils.findRequiredViewAsType(source, R.id.totalTreeEdt, "field 'totalTreeEdt'", EditText.class);
    target.totalNumEdt = Utils.findRequiredViewAsType(source, R.id.totalNumEdt, "field 'totalNumEdt'", EditText.class);
    target.infEdt = Utils.findRequiredViewAsType(source, R.id.infEdt, "field 'infEdt'", EditText.class);
    target.totalTreeEdt2 = Utils.findRequiredViewAsType(source, R.id.totalTreeEdt2, "field 'totalTreeEdt2'", TextView.class);
    target.usernum = Utils.findRequiredViewAsType(source, R.id.usernum, "field 'usernum'", TextView.class);
    View view;
    // The required-view lookups throw when the id is absent from the layout, so each bound view
    // must exist.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'click'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    // Kept separately so unbind can still remove the click listener after target.submit has been
    // cleared.
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.num_layout = Utils.findRequiredView(source, R.id.num_layout, "field 'num_layout'");
  }

  @Override
  public void unbind() {
    SendBoxActvity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalTreeEdt = null;
    target.totalNumEdt = null;
    target.infEdt = null;
    target.totalTreeEdt2 = null;
    target.usernum = null;
    target.submit = null;
    target.num_layout = null;

    submitView.setOnClickListener(null);
    submitView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}

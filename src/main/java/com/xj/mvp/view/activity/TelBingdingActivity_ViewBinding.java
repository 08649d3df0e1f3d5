/*
 * Finds two EditText fields, a Button and a submit TextView under a root view, assigns them to a
 * TelBingdingActivity and routes both clickable views to its click(View) method. A lookup fails
 * with an exception if an id is missing or a view has the wrong class. unbind() then nulls the
 * fields, removes both listeners and hands off to the base binding.
 */
package com.xj.mvp.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;

public class TelBingdingActivity_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  /**
   * Non-null from construction until unbind(); the null check there relies on this.
   */
  private TelBingdingActivity target;

  private View codeBtView;

  private View submitView;

  @UiThread
  public TelBingdingActivity_ViewBinding(TelBingdingActivity target) {
    // The decor view covers the whole window, so this constructor works only after the activity
    // has inflated its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TelBingdingActivity_ViewBinding(final TelBingdingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.telEdt = Utils.findRequiredViewAsType(source, R.id.telEdt, "field 'telEdt'", EditText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.codeEdt, "field 'codeEdt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.codeBt, "field 'codeBt' and method 'click'");
    // castView throws if the view under R.id.codeBt is not a Button, so changing the widget in the
    // layout also means changing the field type.
    target.codeBt = Utils.castView(view, R.id.codeBt, "field 'codeBt'", Button.class);
    codeBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'click'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    TelBingdingActivity target = this.target;
    // Makes a repeated unbind() fail loudly rather than clear nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.telEdt = null;
    target.codeEdt = null;
    target.codeBt = null;
    target.submit = null;

    codeBtView.setOnClickListener(null);
    codeBtView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}

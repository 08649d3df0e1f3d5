/*
 * Finds two EditText fields, a Button and a submit TextView under a root view, stores them on a
 * TelBingdingActivityNotThird and sends clicks on the button and the submit view to its
 * click(View) method. The lookups need the activity's layout to exist already. unbind() clears
 * every field and listener it set, and it can run only once before it calls the base unbind.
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

public class TelBingdingActivityNotThird_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  private TelBingdingActivityNotThird target;

  /**
   * Kept only so unbind() can detach the click listener; submitView below has the same role.
   */
  private View codeBtView;

  private View submitView;

  @UiThread
  public TelBingdingActivityNotThird_ViewBinding(TelBingdingActivityNotThird target) {
    // Uses the window's decor view as root, so the lookups search the whole activity and throw
    // unless its content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TelBingdingActivityNotThird_ViewBinding(final TelBingdingActivityNotThird target, View source) {
    super(target, source);

    this.target = target;

    target.telEdt = Utils.findRequiredViewAsType(source, R.id.telEdt, "field 'telEdt'", EditText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.codeEdt, "field 'codeEdt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.codeBt, "field 'codeBt' and method 'click'");
    target.codeBt = Utils.castView(view, R.id.codeBt, "field 'codeBt'", Button.class);
    codeBtView = view;
    // Both listeners call the same click(v) with the tapped view, so click tells codeBt from
    // submit by id; the debouncing listener ignores taps that follow a handled one too quickly.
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
    TelBingdingActivityNotThird target = this.target;
    // A second unbind() stops here instead of touching fields that were already cleared.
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

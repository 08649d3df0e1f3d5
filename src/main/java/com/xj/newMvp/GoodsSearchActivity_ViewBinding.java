/*
 * Binds the four GoodsSearchActivity views on top of those bound by XListViewActivity_ViewBinding,
 * and clears them layer by layer. The superclass constructor runs first on the same source view.
 * unbind nulls this class's fields before delegating to super.unbind.
 */
package com.xj.newMvp;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class GoodsSearchActivity_ViewBinding extends XListViewActivity_ViewBinding {
  private GoodsSearchActivity target;

  @UiThread
  public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing from the layout or the view
    // has another class.
    target.tvToMain = Utils.findRequiredViewAsType(source, R.id.tv_tomain, "field 'tvToMain'", TextView.class);
    target.etSearcher = Utils.findRequiredViewAsType(source, R.id.search_result_et_search, "field 'etSearcher'", EditText.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'llEmpty'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  /**
   * A second call throws before it reaches super.unbind, so the base bindings are released through
   * this method only once.
   */
  @Override
  public void unbind() {
    GoodsSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToMain = null;
    target.etSearcher = null;
    target.llEmpty = null;
    target.ivBack = null;

    super.unbind();
  }
}

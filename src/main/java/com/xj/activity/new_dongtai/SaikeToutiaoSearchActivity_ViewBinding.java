/*
 * Copies views from the activity's layout into its annotated fields, and clears them again on
 * unbind. Each lookup is required, so a view missing from the layout stops binding with an error
 * naming the field.
 */
package com.xj.activity.new_dongtai;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.view.MySearchView;
import com.ly.view.xlistview.XListView;
import com.xj.divineloveparadise.R;

public class SaikeToutiaoSearchActivity_ViewBinding implements Unbinder {
  private SaikeToutiaoSearchActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  public SaikeToutiaoSearchActivity_ViewBinding(SaikeToutiaoSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaikeToutiaoSearchActivity_ViewBinding(SaikeToutiaoSearchActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MySearchView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'mListView'", XListView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyImgInfo = Utils.findRequiredViewAsType(source, R.id.empty_img_info, "field 'emptyImgInfo'", TextView.class);
    target.leibie = Utils.findRequiredViewAsType(source, R.id.leibie, "field 'leibie'", TextView.class);
    target.emptyImgBtn = Utils.findRequiredViewAsType(source, R.id.empty_img_btn, "field 'emptyImgBtn'", Button.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.ProgressBar01 = Utils.findRequiredViewAsType(source, R.id.ProgressBar01, "field 'ProgressBar01'", ProgressBar.class);
    // loadingLayout is typed as a plain View, so it is looked up without a cast.
    target.loadingLayout = Utils.findRequiredView(source, R.id.loading_layout, "field 'loadingLayout'");
  }

  @Override
  public void unbind() {
    SaikeToutiaoSearchActivity target = this.target;
    // The first unbind drops the target reference, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.mListView = null;
    target.emptyImg = null;
    target.emptyImgInfo = null;
    target.leibie = null;
    target.emptyImgBtn = null;
    target.emptyLayout = null;
    target.ProgressBar01 = null;
    target.loadingLayout = null;
  }
}

/*
 * Connects a FightGroupsFragment.FightGroupHolder to the five views of one group-buy row, then
 * disconnects it. The constructor finds each view in the row by its id and writes it into the
 * matching holder field; unbind clears those fields and the stored target.
 */
package com.xj.newMvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class FightGroupsFragment$FightGroupHolder_ViewBinding implements Unbinder {
  private FightGroupsFragment.FightGroupHolder target;

  public FightGroupsFragment$FightGroupHolder_ViewBinding(FightGroupsFragment.FightGroupHolder target,
      View source) {
    this.target = target;

    // Each lookup stops with an error naming the quoted field when the row lacks the id or the
    // view there has another type.
    target.ivGodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsimg, "field 'ivGodsImg'", ImageView.class);
    target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tv_goodscontent, "field 'tvGoodsContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvEarnPrice = Utils.findRequiredViewAsType(source, R.id.tv_earnprice, "field 'tvEarnPrice'", TextView.class);
    target.tvHMGet = Utils.findRequiredViewAsType(source, R.id.tv_haomanget, "field 'tvHMGet'", TextView.class);
  }

  @Override
  public void unbind() {
    FightGroupsFragment.FightGroupHolder target = this.target;
    // Clearing target first makes unbind one-shot: a second call meets null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGodsImg = null;
    target.tvGoodsContent = null;
    target.tvPrice = null;
    target.tvEarnPrice = null;
    target.tvHMGet = null;
  }
}

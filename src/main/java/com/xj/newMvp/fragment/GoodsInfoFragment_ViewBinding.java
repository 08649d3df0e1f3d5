/*
 * Binds the two views of GoodsInfoFragment in the ButterKnife style. The constructor looks up each
 * id in the source view and stores the match in the fragment's field. unbind clears both fields
 * and forgets the target, so each binding can be released once.
 */
package com.xj.newMvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.lightsky.infiniteindicator.InfiniteIndicator;

import com.xj.divineloveparadise.R;

public class GoodsInfoFragment_ViewBinding implements Unbinder {
  private GoodsInfoFragment target;

  @UiThread
  public GoodsInfoFragment_ViewBinding(GoodsInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has another type, and the quoted field
    // name goes into that error.
    target.mAnimCircleIndicator = Utils.findRequiredViewAsType(source, R.id.infinite_anim_circle, "field 'mAnimCircleIndicator'", InfiniteIndicator.class);
    target.mGuessYouLikeRecycler = Utils.findRequiredViewAsType(source, R.id.guess_you_like_recycler, "field 'mGuessYouLikeRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInfoFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimCircleIndicator = null;
    target.mGuessYouLikeRecycler = null;
  }
}

/*
 * Binds the views of one comment-list row to the fields of a CommendInfoHolder and later clears
 * them. The constructor looks up every field by its layout id under the row view given as source.
 * Both the header layout and the reply layout of the row are bound, because the adapter switches
 * between them by visibility for each position. unbind nulls the same fields and the stored
 * target, so it can succeed only once per binding.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.CircleImageView;

public class CommendInfoActivity$CommendInfoHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; a null value here marks bindings that are already cleared.
   */
  private CommendInfoActivity.CommendInfoHolder target;

  public CommendInfoActivity$CommendInfoHolder_ViewBinding(CommendInfoActivity.CommendInfoHolder target,
      View source) {
    // Stored before any lookup so that unbind can reach the holder later.
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing or the view has the wrong type, so a row layout without any one of these ids
    // fails at bind time.
    target.tvNameOne = Utils.findRequiredViewAsType(source, R.id.tv_nameone, "field 'tvNameOne'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_itemfloorcontent, "field 'tvContent'", TextView.class);
    target.llReplyFrom = Utils.findRequiredViewAsType(source, R.id.ll_tworeply, "field 'llReplyFrom'", LinearLayout.class);
    target.tvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_nametwo, "field 'tvNameTwo'", TextView.class);
    target.tvFloorDianzNum = Utils.findRequiredViewAsType(source, R.id.item_floordianznum, "field 'tvFloorDianzNum'", TextView.class);
    target.ivFloorianzn = Utils.findRequiredViewAsType(source, R.id.iv_floorianzan, "field 'ivFloorianzn'", ImageView.class);
    target.rlItemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'rlItemView'", RelativeLayout.class);
    // This layout and rlItemView are the two alternate halves of the row; setViewContent shows one
    // and hides the other, so both must exist in every row.
    target.llHeard = Utils.findRequiredViewAsType(source, R.id.heard_floorcomment, "field 'llHeard'", LinearLayout.class);
    target.cvHeardFloor = Utils.findRequiredViewAsType(source, R.id.cv_heardfloor, "field 'cvHeardFloor'", CircleImageView.class);
    target.tvHeardName = Utils.findRequiredViewAsType(source, R.id.tv_heardname, "field 'tvHeardName'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.tvHeardTime = Utils.findRequiredViewAsType(source, R.id.tv_heardtime, "field 'tvHeardTime'", TextView.class);
    target.tvHeardContent = Utils.findRequiredViewAsType(source, R.id.tv_floorcontent, "field 'tvHeardContent'", TextView.class);
    target.tvHeardCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_heardcommentnum, "field 'tvHeardCommentNum'", TextView.class);
    target.ivHeardDianzan = Utils.findRequiredViewAsType(source, R.id.iv_hearddianzan, "field 'ivHeardDianzan'", ImageView.class);
    target.tvHeardDZNum = Utils.findRequiredViewAsType(source, R.id.item_hearddianznum, "field 'tvHeardDZNum'", TextView.class);
  }

  @Override
  public void unbind() {
    CommendInfoActivity.CommendInfoHolder target = this.target;
    // A second unbind call fails here instead of nulling fields on a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so later calls hit the check above.
    this.target = null;

    target.tvNameOne = null;
    target.tvTime = null;
    target.tvContent = null;
    target.llReplyFrom = null;
    target.tvNameTwo = null;
    target.tvFloorDianzNum = null;
    target.ivFloorianzn = null;
    target.rlItemView = null;
    target.llHeard = null;
    target.cvHeardFloor = null;
    target.tvHeardName = null;
    target.tvFloor = null;
    target.tvHeardTime = null;
    target.tvHeardContent = null;
    target.tvHeardCommentNum = null;
    target.ivHeardDianzan = null;
    target.tvHeardDZNum = null;
  }
}

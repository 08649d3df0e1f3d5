/*
 * Binds GroupInfoActivityMvp's annotated fields to views under a given root and wires clicks on
 * listbt_mdr to the activity's click method; unbind undoes both and then the base class's
 * bindings.
 */
package com.xj.mvp.view.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.view.ListButton;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;

public class GroupInfoActivityMvp_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  private GroupInfoActivityMvp target;

  private View listbtMdrClickView;

  public GroupInfoActivityMvp_ViewBinding(GroupInfoActivityMvp target) {
    // With no root given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GroupInfoActivityMvp_ViewBinding(final GroupInfoActivityMvp target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing or the view is of another type, naming the
    // field in the message.
    target.topbg = Utils.findRequiredViewAsType(source, R.id.topbg, "field 'topbg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.infoTv, "field 'infoTv'", TextView.class);
    target.dcgridview = Utils.findRequiredViewAsType(source, R.id.dcgridview, "field 'dcgridview'", GridView.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", ListButton.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", ListButton.class);
    // The field nots is bound to the view with id ck.
    target.nots = Utils.findRequiredViewAsType(source, R.id.ck, "field 'nots'", ImageView.class);
    View view;
    // The listbt_mdr view is kept in a local so it can both fill the field and receive the click
    // listener.
    target.listbtMdr = Utils.castView(
            view = Utils.findRequiredView(source, R.id.listbt_mdr, "field 'listbtMdr' and method 'click'"),
            R.id.listbt_mdr, "field 'listbtMdr'", LinearLayout.class);
    this.listbtMdrClickView = view;
    // Butter Knife's debouncing listener drops a click that comes too soon after the previous one
    // before calling click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GroupInfoActivityMvp target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbg = null;
    target.nameTv = null;
    target.infoTv = null;
    target.dcgridview = null;
    target.button1 = null;
    target.button2 = null;
    target.nots = null;
    target.listbtMdr = null;

    // Removes the listener so the view no longer points back into the activity.
    listbtMdrClickView.setOnClickListener(null);
    listbtMdrClickView = null;

    super.unbind();
  }
}

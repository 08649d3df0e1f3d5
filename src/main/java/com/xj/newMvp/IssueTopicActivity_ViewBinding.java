/*
 * Binds the views of IssueTopicActivity: the constructor looks up each view by id under a root and
 * assigns it to the matching activity field, and unbind sets all those fields back to null. The
 * one-argument constructor uses the activity window's decor view as the root, so the layout must
 * already be set. ButterKnife's findRequiredViewAsType raises an error naming the field when an id
 * is absent or has another type.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.view.DCGridView;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.MyListView;
import com.xj.newMvp.view.SwitchView;

public class IssueTopicActivity_ViewBinding implements Unbinder {
  private IssueTopicActivity target;

  public IssueTopicActivity_ViewBinding(IssueTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IssueTopicActivity_ViewBinding(IssueTopicActivity target, View source) {
    this.target = target;

    // The quoted text only labels the field in the error raised when the view is absent or of the
    // wrong type.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.svIssue = Utils.findRequiredViewAsType(source, R.id.sv_issue, "field 'svIssue'", SwitchView.class);
    target.llExpression = Utils.findRequiredViewAsType(source, R.id.ll_expression, "field 'llExpression'", LinearLayout.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    target.llVote = Utils.findRequiredViewAsType(source, R.id.ll_vote, "field 'llVote'", LinearLayout.class);
    target.dcgUpImg = Utils.findRequiredViewAsType(source, R.id.dcg_upimg, "field 'dcgUpImg'", DCGridView.class);
    target.lvVote = Utils.findRequiredViewAsType(source, R.id.lv_vote, "field 'lvVote'", MyListView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.scrollViewIssueTop = Utils.findRequiredViewAsType(source, R.id.scrollview_issuetop, "field 'scrollViewIssueTop'", ScrollView.class);
    // The publish button is the title bar's right text view; the title and back views also come
    // from title bar ids.
    target.tvIssue = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_right, "field 'tvIssue'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_ct, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.left_textv, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    IssueTopicActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etContent = null;
    target.svIssue = null;
    target.llExpression = null;
    target.llPic = null;
    target.llVote = null;
    target.dcgUpImg = null;
    target.lvVote = null;
    target.llAdd = null;
    target.scrollViewIssueTop = null;
    target.tvIssue = null;
    target.tvTitle = null;
    target.ivBack = null;
  }
}

/*
 * Connects 32 views of PostInfoActivity's layout to the activity's fields and clears them on
 * unbind. Each lookup uses ButterKnife's Utils with a resource id, searching within source, which
 * defaults to the decor view, so the activity's content view must already be set. The lookups run
 * in a fixed order and stop at the first one that fails, because the helper throws, so later
 * fields stay unset. unbind nulls the same fields and the target, and throws if it is called
 * again.
 */
package com.xj.newMvp;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.view.DCGridView;
import com.ixlario.base.views.paging.XScrolViewListView;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.CircleImageView;
import com.xj.newMvp.view.MyListView;
import com.xj.newMvp.view.ScorllViewListListen;

public class PostInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null here to refuse a second call.
   */
  private PostInfoActivity target;

  /**
   * Searches from the window's decor view, which contains whatever setContentView installed, so
   * this constructor only works after that call.
   */
  public PostInfoActivity_ViewBinding(PostInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostInfoActivity_ViewBinding(PostInfoActivity target, View source) {
    this.target = target;

    // Each call throws IllegalStateException on a missing id or a view of another class. The
    // message names the field, for example field 'mProgressBar1', which shows which binding to
    // check after a layout change.
    target.mProgressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'mProgressBar1'", ProgressBar.class);
    target.posInfoWeb = Utils.findRequiredViewAsType(source, R.id.postinfo_webviews, "field 'posInfoWeb'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_postinftitle, "field 'tvTitle'", TextView.class);
    target.ivADImg = Utils.findRequiredViewAsType(source, R.id.iv_adimg, "field 'ivADImg'", ImageView.class);
    target.tvAdvertisement = Utils.findRequiredViewAsType(source, R.id.tv_advertisement, "field 'tvAdvertisement'", TextView.class);
    // MyListView is an app class, so the view under lv_recommend must be declared as MyListView or
    // a subclass. A plain ListView in the layout would fail the type check.
    target.lvRecommend = Utils.findRequiredViewAsType(source, R.id.lv_recommend, "field 'lvRecommend'", MyListView.class);
    target.llRecom = Utils.findRequiredViewAsType(source, R.id.ll_recom, "field 'llRecom'", LinearLayout.class);
    target.rlAD = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAD'", RelativeLayout.class);
    // The same rule holds for the paging list and the scroll container: xlistview must be an
    // XScrolViewListView, and scrollview_postinfo must be a ScorllViewListListen.
    target.listView = Utils.findRequiredViewAsType(source, R.id.xlistview, "field 'listView'", XScrolViewListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_postinfo, "field 'scrollView'", ScorllViewListListen.class);
    target.cvComment = Utils.findRequiredViewAsType(source, R.id.cv_comment, "field 'cvComment'", CircleImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_frome, "field 'tvNick'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btRemind = Utils.findRequiredViewAsType(source, R.id.bt_inforemind, "field 'btRemind'", Button.class);
    target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivShareQQ = Utils.findRequiredViewAsType(source, R.id.shareqq, "field 'ivShareQQ'", ImageView.class);
    target.ivShareQZ = Utils.findRequiredViewAsType(source, R.id.shareqz, "field 'ivShareQZ'", ImageView.class);
    target.ivShareWeiBo = Utils.findRequiredViewAsType(source, R.id.shareweibo, "field 'ivShareWeiBo'", ImageView.class);
    target.ivSharePYQ = Utils.findRequiredViewAsType(source, R.id.iv_sharepyq, "field 'ivSharePYQ'", ImageView.class);
    target.ivShareWeixin = Utils.findRequiredViewAsType(source, R.id.iv_shareweix, "field 'ivShareWeixin'", ImageView.class);
    target.llThreeButton = Utils.findRequiredViewAsType(source, R.id.ll_threebutton, "field 'llThreeButton'", LinearLayout.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    // The only lookup without a type: any view with id rootview is accepted and stored as a plain
    // View.
    target.activityRootView = Utils.findRequiredView(source, R.id.rootview, "field 'activityRootView'");
    // DCGridView comes from a library package, so dcg_upimg must be declared as that class or a
    // subclass.
    target.dcgUpImg = Utils.findRequiredViewAsType(source, R.id.dcg_upimg, "field 'dcgUpImg'", DCGridView.class);
    target.btSend = Utils.findRequiredViewAsType(source, R.id.bt_send, "field 'btSend'", Button.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.ivShares = Utils.findRequiredViewAsType(source, R.id.iv_shares, "field 'ivShares'", ImageView.class);
    target.tvPostinNum = Utils.findRequiredViewAsType(source, R.id.tv_postinnum, "field 'tvPostinNum'", TextView.class);
    target.rlToPostList = Utils.findRequiredViewAsType(source, R.id.rl_topostlist, "field 'rlToPostList'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the fields below can still be
    // nulled after this binding has dropped its reference.
    PostInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor bound, so the activity keeps no view references from
    // this binding. Any field added to the constructor needs a matching line here.
    target.mProgressBar1 = null;
    target.posInfoWeb = null;
    target.tvTitle = null;
    target.ivADImg = null;
    target.tvAdvertisement = null;
    target.lvRecommend = null;
    target.llRecom = null;
    target.rlAD = null;
    target.listView = null;
    target.scrollView = null;
    target.cvComment = null;
    target.tvNick = null;
    target.tvTime = null;
    target.btRemind = null;
    target.etSend = null;
    target.ivCollect = null;
    target.ivBack = null;
    target.ivShare = null;
    target.ivShareQQ = null;
    target.ivShareQZ = null;
    target.ivShareWeiBo = null;
    target.ivSharePYQ = null;
    target.ivShareWeixin = null;
    target.llThreeButton = null;
    target.llSend = null;
    target.activityRootView = null;
    target.dcgUpImg = null;
    target.btSend = null;
    target.ivPhoto = null;
    target.ivShares = null;
    target.tvPostinNum = null;
    target.rlToPostList = null;
  }
}

/*
 * Shows another user's profile for the uid passed in the "data" intent extra. initView binds the
 * views and attaches two grid adapters to the activity's album and wish lists. initData posts a
 * user-detail request, and the reply comes back through EventBus as a UserDetailWrapper that
 * refills data and both lists before setValue draws the fields. setValue reveals or masks two
 * groups of fields depending on follow state, relation type, diamond balance and genders. The
 * follow action and the help-wish event also arrive as EventBus callbacks and update state before
 * redrawing, so registering in initView and unregistering in onDestroy bracket every callback.
 */
package com.xj.activity.tixian;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.LineTextView;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab4.XiangceActivity;
import com.xj.activity.yuanwangshu161108_v1.HelpTaWishActivityDialog;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.adapter.TarenDetailWishAdapter1;
import com.xj.adapter.TarenInfoDetailXiangceAdapter;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.event.HelpTarenWishEvent;
import com.xj.model.MyWishV1;
import com.xj.model.UserDetail;
import com.xj.model.XiangceInfo;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.TarenInfoGuanzhuWrapper;
import com.xj.wrapper.UserDetailWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 她人资料
 *
 */
public class TarenDetailActivity extends BaseAppCompatActivityLy{
    /**
     * These package-level view fields get no value in this class; TarenDetailActivity_ViewBinding
     * assigns them when ButterKnife.bind runs, which is why they cannot be private.
     */
    LinearLayout layoutTdxc;
    DCGridView wxGrdiview;
    LinearLayout layoutTdyw;
    DCGridView xcGridView;
    ImageView topimg;
    ImageView head;
    TextView name;
    TextView xfgTv;
    TextView sxywTv;
    TextView dzTv;
    TextView gzTv;
    /**
     * The viewed user's id. It is read in initView and then sent with the detail request, passed
     * to the album, wish and family screens, and used as the private chat target.
     */
    private String uid = "";
    /**
     * Stays null until a user-detail reply with status 10000 arrives, and setValue draws nothing
     * while it is null.
     */
    private UserDetail data;
    private LineTextView text1, text2, text3, text4, text5, text6, text7,
            text8, text9, text10, text12, text13, text15, text16, text17, text18,
            text19, text21;
    private TextView grcc, grnl, grsc, grxg, shfs1, shfs2, shfs3, shfs4, text22, text23;
    /**
     * Both lists belong to the activity and are refilled in place with clear and addAll, so the
     * adapters built on them only need notifyDataSetChanged.
     */
    private List<XiangceInfo> xcList = new ArrayList<XiangceInfo>();
    private List<MyWishV1> wishList = new ArrayList<MyWishV1>();
    private TarenDetailWishAdapter1 adapter;
    /**
     * Screen width in pixels, used to size the header image to full width.
     */
    private int phonewd = 0;
    TarenInfoDetailXiangceAdapter tarenInfoDetailXiangceAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tarendetail;
    }

    @Override
    public void initView() {
        setTitleText("个人资料");
        // Registering here, before initData sends its request, lets the reply reach the
        // onEventMainThread handlers below.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        uid = getIntent().getStringExtra("data");
        text1 = (LineTextView) findViewById(R.id.text1);
        text2 = (LineTextView) findViewById(R.id.text2);
        text3 = (LineTextView) findViewById(R.id.text3);
        text4 = (LineTextView) findViewById(R.id.text4);
        text5 = (LineTextView) findViewById(R.id.text5);
        text6 = (LineTextView) findViewById(R.id.text6);
        text7 = (LineTextView) findViewById(R.id.text7);
        text8 = (LineTextView) findViewById(R.id.text8);
        text9 = (LineTextView) findViewById(R.id.text9);

        text10 = (LineTextView) findViewById(R.id.text10);
        grcc = (TextView) findViewById(R.id.grcc);
        grnl = (TextView) findViewById(R.id.grnl);
        grsc = (TextView) findViewById(R.id.grsc);
        grxg = (TextView) findViewById(R.id.grxg);
        text12 = (LineTextView) findViewById(R.id.text12);
        text13 = (LineTextView) findViewById(R.id.text13);
        text15 = (LineTextView) findViewById(R.id.text15);
        text16 = (LineTextView) findViewById(R.id.text16);
        text17 = (LineTextView) findViewById(R.id.text17);
        text18 = (LineTextView) findViewById(R.id.text18);
        text19 = (LineTextView) findViewById(R.id.text19);
        shfs1 = (TextView) findViewById(R.id.shfs1);
        shfs2 = (TextView) findViewById(R.id.shfs2);
        shfs3 = (TextView) findViewById(R.id.shfs3);
        shfs4 = (TextView) findViewById(R.id.shfs4);
        text21 = (LineTextView) findViewById(R.id.text21);
        text22 = (TextView) findViewById(R.id.text22);
        text23 = (TextView) findViewById(R.id.text23);
        // Each adapter receives the grid it serves and the matching activity list.
        tarenInfoDetailXiangceAdapter = new TarenInfoDetailXiangceAdapter(xcGridView, xcList);
        xcGridView.setAdapter(tarenInfoDetailXiangceAdapter);
        adapter = new TarenDetailWishAdapter1(wxGrdiview, wishList);
        wxGrdiview.setAdapter(adapter);

        phonewd = PhoneUtils.getWindowsWidth(activity);
        // Loading through the image loader gives onLoadingComplete the bitmap, so its real size is
        // known before the layout is set.
        imageLoader.displayImage("drawable://2131231224", topimg,
                options_nocache, new SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        // The start, failure and cancel callbacks only defer to the superclass, so
                        // the header keeps its layout-file size unless loading completes.
                        super.onLoadingStarted(imageUri, view);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        // scale the header image to screen width, keeping its aspect ratio
                        topimg.setLayoutParams(new RelativeLayout.LayoutParams(phonewd,
                                phonewd * loadedImage.getHeight()
                                        / loadedImage.getWidth()));
                        super.onLoadingComplete(imageUri, view, loadedImage);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        super.onLoadingCancelled(imageUri, view);
                    }

                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so no event callbacks reach this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The binding class calls this for three views. The album layout opens XiangceActivity for
     * uid, the wish layout opens HelpTawishActivityV2 with uid, and zjjtTv opens
     * FamilyRequestActivity with uid.
     */
    void click(View v) {
        switch (v.getId()) {
            case R.id.layout_tdxc:
                Intent intent = new Intent();
                intent.setClass(context, XiangceActivity.class);
                intent.putExtra("data", "" + uid);
                startActivity(intent);
                break;
            case R.id.layout_tdyw:
                PublicStartActivityOper.startActivity(context, HelpTawishActivityV2.class, new String[]{uid});
                break;
            case R.id.zjjtTv:
                Intent intent2= new Intent(context, FamilyRequestActivity.class);
                intent2.putExtra("data",uid);
                startActivity(intent2);
                break;
                default:
                    break;
        }
    }

    @Override
    public void event() {
        // The tapped position is ignored, so every album cell opens the same full album for uid.
        xcGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Intent intent = new Intent();
                intent.setClass(context, XiangceActivity.class);
                intent.putExtra("data", "" + uid);
                startActivity(intent);
            }
        });

        adapter.setCallBack(new TarenDetailWishAdapter1.CallBack() {
            @Override
            public void infoClick(View view, int position, MyWishV1 data) {

            }

            @Override
            public void btClick(View view, int position, MyWishV1 data) {
                // The position indexes wishList, the same list the adapter shows, and the dialog
                // screen receives that wish's id and category id in that order.
                PublicStartActivityOper.startActivity(context, HelpTaWishActivityDialog.class,
                        new String[]{wishList.get(position).getWish_id(), wishList.get(position).getCategory_id()});
            }
        });
    }

    /**
     * Raised after the user helps one of this person's wishes. The loop matches the wish id
     * against the event object's toString and adds one to had_num on the first match only. If
     * nothing matches, the grid is still refreshed and a dialog is still shown.
     */
    public void onEventMainThread(HelpTarenWishEvent event) {
        for (int i = 0; i < wishList.size(); i++) {
            MyWishV1 v = wishList.get(i);
            if (v.getWish_id().equals(event.getObject().toString())) {
                v.setHad_num(v.getHad_num() + 1);
                break;
            }
        }
        adapter.notifyDataSetChanged();

        Random random = new Random();
        // nextInt(20) returns 0 to 19, and ten of those values are even, so each dialog appears
        // about half the time. For example, 6 picks the album dialog and 7 picks the chat dialog.
        if(random.nextInt(20) % 2 == 0) {
            showDialog.show("温馨提示", "残忍拒绝", "马上去", "为感谢您帮我实现了愿望,你可以偷偷的看我私房照片哦~", new ShowDialog.OperOnClickListener() {
                @Override
                public void rightOnclick(String string) {
                    Intent intent = new Intent();
                    intent.setClass(context, XiangceActivity.class);
                    intent.putExtra("data", "" + uid);
                    // Opens the album with the extra data1 set to 1, unlike the other album
                    // launches in this class.
                    intent.putExtra("data1", 1);
                    startActivity(intent);
                }

                @Override
                public void leftOnclick(String string) {

                }
            });
        } else {
            showDialog.show("温馨提示", "残忍拒绝", "马上去", "为感谢您帮我实现了愿望,你获得了一次与我悄悄话畅聊的机会哦~", new ShowDialog.OperOnClickListener() {
                @Override
                public void rightOnclick(String string) {
                    // Opens a RongIM private chat with uid, using the user name from the loaded
                    // detail as the title.
                    RongIM.getInstance().startPrivateChat(context, uid, data.getUser_name());
                }

                @Override
                public void leftOnclick(String string) {

                }
            });
        }

    }


    @Override
    public void initData() {
        // The shared parameter list is cleared first because guanzhu reuses it for a different
        // request.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", "" + uid));
        // The reply is delivered by its class, UserDetailWrapper, to the matching
        // onEventMainThread overload.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.USER_DETAIL), "getUserBase",
                parameter, UserDetailWrapper.class, false, getClass().getName());
    }

    public void onEventMainThread(UserDetailWrapper userDetailWrapper) {
        // On a transport error, setValue redraws from whatever data is already held, and does
        // nothing if no detail has loaded yet.
        if (userDetailWrapper.isError()) {
            setValue();
        } else {
            Logger.errord("onEventMainThread" + userDetailWrapper.getStatus());
            // Only status 10000 counts as success here; any other status shows the server's desc
            // as a toast.
            if (userDetailWrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(userDetailWrapper.getDesc(), 1, 1);
            } else {
                data = userDetailWrapper.getData();
                // Albums are replaced only when the reply carries them, so a null album list keeps
                // the previous contents.
                if (userDetailWrapper.getAlbums() != null) {
                    xcList.clear();
                    xcList.addAll(userDetailWrapper.getAlbums());
                    tarenInfoDetailXiangceAdapter.notifyDataSetChanged();
                }

                // Wishes are always cleared, so a reply without newwish leaves the wish grid
                // empty.
                wishList.clear();

                if (userDetailWrapper.getNewwish() != null) {
                    wishList.addAll(userDetailWrapper.getNewwish());
                    wxGrdiview.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

                setValue();
                // The content view is shown only after the fields are filled, so on the success
                // path it never appears half-drawn.
                ShowContentView();
            }
        }
    }


    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {
        if (data != null) {
            UserCacheTableOper.save(uid, data.getUser_name(), data.getImage_url());
            if (data.getGender() == 1) {
                name.setText(data.getUser_name() + "(男)");
            } else {
                name.setText(data.getUser_name() + "(女)");
            }
            // The "" prefix turns the numeric counters into strings for setText.
            xfgTv.setText("" + data.getUser_fruit());
            sxywTv.setText("" + data.getUser_wish());
            dzTv.setText("" + data.getUser_zan());
            gzTv.setText("" + data.getGuanzhu_num());

            imageLoader.displayImage(data.getImage_url(), head, options);
            if (data.getGender() == 1) {
                text1.setText("男");
            } else {
                text1.setText("女");
            }
            setTitleText(data.getUser_name() + "的资料");
            text2.setText(data.getWeight() + "KG");
            text3.setText(data.getProvince() + data.getCity());
            text4.setText(data.getMy_character());
            text5.setText(data.getXingzuo());
            text6.setText(data.getAge());

            // The first group, from blood type to favourite pet, shows real values when the
            // viewer's uid equals this fixed value or is_gz is 1. Otherwise each field shows the
            // dianjick string. Of the is_gz values, only 1 unlocks this group; 3 does not.
            if (getUserInfo().getUid().equals("1004961532") || data.getIs_gz() == 1) {
                text7.setText(data.getBlood_type());
                text8.setText(data.getDegree());
                text9.setText(data.getPosition_name());
                // text10 and grsc both show my_shape.
                text10.setText(data.getMy_shape());
                grcc.setText(data.getMy_property());
                grnl.setText(data.getMy_age());
                grsc.setText(data.getMy_shape());
                grxg.setText(data.getMy_character());
                text12.setText(data.getHobbies());
                text13.setText(data.getFavorite_movies());
                text15.setText(data.getFavorite_book());
                text16.setText(data.getFavorite_music());
                text17.setText(data.getFavorite_pet());
            } else {
                text7.setText(getResources().getString(R.string.dianjick));
                text8.setText(getResources().getString(R.string.dianjick));
                text9.setText(getResources().getString(R.string.dianjick));
                text10.setText(getResources().getString(R.string.dianjick));
                grcc.setText(getResources().getString(R.string.dianjick));
                grnl.setText(getResources().getString(R.string.dianjick));
                grsc.setText(getResources().getString(R.string.dianjick));
                grxg.setText(getResources().getString(R.string.dianjick));
                text12.setText(getResources().getString(R.string.dianjick));
                text13.setText(getResources().getString(R.string.dianjick));
                text15.setText(getResources().getString(R.string.dianjick));
                text16.setText(getResources().getString(R.string.dianjick));
                text17.setText(getResources().getString(R.string.dianjick));
            }

            // The second group shows everything when the viewer matches the fixed uid or
            // relation_type is 1 or 2. Otherwise a diamond balance of at least 1 shows the group,
            // with a further gender check applied to QQ, WeChat and mobile. With no diamonds,
            // every field in the group shows the dianjick placeholder.
            if (getUserInfo().getUid().equals("1004961532") || data.getRelation_type() == 1 || data.getRelation_type() == 2) {
                text18.setText(data.getQq());
                text19.setText(data.getMarriage_status());
                shfs1.setText(data.getSmoking());
                shfs2.setText(data.getDrinking());
                shfs3.setText(data.getSports());
                shfs4.setText(data.getSleep());
                text21.setText(data.getWeixin());
                text22.setText(data.getMobile());
                text23.setText(data.getIntention());
            } else {
                if (getUserInfo().getUserdiamond() >= 1) {
                    text18.setText(data.getQq());
                    text19.setText(data.getMarriage_status());
                    shfs1.setText(data.getSmoking());
                    shfs2.setText(data.getDrinking());
                    shfs3.setText(data.getSports());
                    shfs4.setText(data.getSleep());
                    text21.setText(data.getWeixin());
                    text22.setText(data.getMobile());
                    text23.setText(data.getIntention());

                    // The contact fields stay visible only when the viewer's gender is 1 and the
                    // viewed user's gender is 2; otherwise they are overwritten with 保密. For
                    // example, a viewer of gender 2 with 5 diamonds sees marriage, habits and
                    // intention, but the three contact fields are masked.
                    if (getUserInfo().getGender() == 1 && data.getGender() == 2) {
                        text18.setText(data.getQq());
                        text21.setText(data.getWeixin());
                        text22.setText(data.getMobile());
                    } else {
                        text18.setText("保密");
                        text21.setText("保密");
                        text22.setText("保密");
                    }

                } else {
                    text18.setText(getResources().getString(R.string.dianjick));
                    text19.setText(getResources().getString(R.string.dianjick));
                    shfs1.setText(getResources().getString(R.string.dianjick));
                    shfs2.setText(getResources().getString(R.string.dianjick));
                    shfs3.setText(getResources().getString(R.string.dianjick));
                    shfs4.setText(getResources().getString(R.string.dianjick));
                    text21.setText(getResources().getString(R.string.dianjick));
                    text22.setText(getResources().getString(R.string.dianjick));
                    text23.setText(getResources().getString(R.string.dianjick));
                }
            }
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {
            case R.id.jiaren_layout:
                // The same diamond and relation test that setValue applies unlocks a plain redraw.
                // Without it, the dialog offers a friend request on the left and the upgrade
                // screen on the right.
                if (getUserInfo().getUserdiamond() >= 1
                        || data.getRelation_type() == 1
                        || data.getRelation_type() == 2) {
                    setValue();
                } else {
                    showDialog.show("温馨提示", "结交密友", "开通至尊宝贵族",
                            "您还不是至尊宝贵族用户或不是对方密友,需开通至尊宝贵族特权或结交密友!",
                            new ShowDialog.OperOnClickListener() {

                                @Override
                                public void leftOnclick(String string) {
                                    Intent intent = new Intent(context, FamilyRequestActivity.class);
                                    intent.putExtra("data", data.getUid());
                                    // The friend request opens with request code 2 and the upgrade
                                    // screen with request code 1, so results can be told apart.
                                    startActivityForResult(intent, 2);
                                }

                                @Override
                                public void rightOnclick(String string) {
                                    Intent intent = new Intent(context,ZhiZunbaoGGActivity.class);
                                    startActivityForResult(intent, 1);
                                }
                            });
                }
                break;
            case R.id.gz_layout:
                // The follow prompt appears only when is_gz is neither 1 nor 3, for example 0 or
                // 2; otherwise tapping does nothing.
                if (data.getIs_gz() != 3 && data.getIs_gz() != 1) {
                    showDialog.show("温馨提示", "暂不", "关注", "您还没有关注对方，是否关注？!",
                            new ShowDialog.OperOnClickListener() {

                                @Override
                                public void leftOnclick(String string) {

                                }

                                @Override
                                public void rightOnclick(String string) {
                                    guanzhu();
                                }
                            });
                }
                break;
        }
    }

    private void guanzhu() {
        // The progress dialog stays up until the TarenInfoGuanzhuWrapper reply arrives, and every
        // branch of that handler dismisses it.
        showProgressDialog(context, "关注中...", true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // The followed user is sent as visitor_uid, taken from the loaded detail rather than from
        // uid.
        parameter.add(new RequestParameter("visitor_uid", "" + data.getUid()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD),
                "add", parameter, TarenInfoGuanzhuWrapper.class, false, null);
    }

    public void onEventMainThread(TarenInfoGuanzhuWrapper guanzhuWrapper) {
        // As with the detail reply, a transport error redraws with the current data and leaves
        // is_gz unchanged.
        if (guanzhuWrapper.isError()) {
            dismissProgressDialog();
            setValue();
        } else {
            Logger.errord("onEventMainThread" + guanzhuWrapper.getStatus());
            if (guanzhuWrapper.getStatus() != 10000) {
                dismissProgressDialog();
                ToastUtils.CenterToast(guanzhuWrapper.getDesc(), 1, 1);
            } else {
                dismissProgressDialog();
                SetLoadingLayoutVisibility(true);
                // A successful follow moves is_gz from 2 to 3 and any other value to 1. For
                // example, 0 becomes 1 and unlocks the first field group on the redraw, while 2
                // becomes 3 and does not.
                if (data.getIs_gz() != 2) {
                    data.setIs_gz(1);
                } else {
                    data.setIs_gz(3);
                }
                setValue();
            }
        }
    }
}

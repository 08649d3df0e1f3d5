/*
 * Shows one shared home of two users as a page in a pager, and runs the actions offered on that
 * page. When the page becomes visible, setUserVisibleHint reads the house uid, floor id and page
 * position from the arguments and fetches the home once through getFriendData. getData then draws
 * the response into this fragment's views and into fields and views of the host
 * FamilyDetaiActvityV3. It also rebuilds the top-right menu and picks the other user's uid (taId),
 * which the menu actions, the messages and the breakup request then use. Results of volleyRequest
 * calls come back over the EventBus and are matched by the position tag, so the register call in
 * initView must stay paired with the unregister call in onDestroyView.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ly.appmanager.AppManager;
import com.ly.base.BaseFragmentLy;
import com.ly.base.PublicInterfaceInstance;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab2.TongchengZhaobanActivity;
import com.xj.activity.tab3.LajiacFabuActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindowHasIcon;
import com.xj.divineloveparadise.R;
import com.xj.event.TabChangeEvent;
import com.xj.main.MainActivity;
import com.xj.model.TopRightPopupData;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.utils.CreatePetDialog;
import com.xj.newMvp.utils.GetMedalUtil;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.DyjCjWrapper;
import com.xj.wrapper.HerAndMeHuijiaWrapper;
import com.xj.wrapper.HerAndMeJiechuWrapper;
import com.xj.wrapper.LiuyanReplyWrapper20161229;
import com.xj.wrapper.UpLoadWrapper;
import com.xj.wrapper.XuniFamillyDetailFagment1Wrapper;
import com.xj.wrapper.XuniFamillyDetailXingfuGuoLingquWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Host activity must be FamilyDetaiActvityV3, because getData casts activity to it without a
 * check. Most menu and click handlers read wrapper, so they assume getData has already run at
 * least once.
 */
public class XuniFamillyDetailFragment extends BaseFragmentLy {

    /**
     * Popup built once in initView over toplist; toprtOper refills that same list in place and
     * passes it again on each show.
     */
    TopRightBasePopupWindowHasIcon topRightBasePopupWindow;
    /**
     * Set from argument data0 on every show; sent as house_uid when fetching the home, the pets
     * and the fruit, and compared with the user's own uid in jiechu.
     */
    private String house_uid = "";//其主键uid
    private String floor_id = "";//楼层id
    /**
     * Used as a tag on the volleyRequest calls and compared in each onEventMainThread handler.
     * Responses whose tag differs are dropped, so another instance of this fragment on the same
     * bus does not handle them.
     */
    private String position = "0";//网络请求用
    /**
     * Menu entries for the top-right popup: five entries when both sides of the home are occupied,
     * two otherwise. Cleared and rebuilt on every getData.
     */
    private List<TopRightPopupData> toplist = new ArrayList<>();
    @BindView(R.id.lqxfgVt)
    TextView lqxfgVt;
    @BindView(R.id.cm_layout)
    TextView cmTv;
    @BindView(R.id.bt_layout)
    View bt_layout;
    @BindView(R.id.bt1)
    ImageView bt1;
    @BindView(R.id.bt2)
    ImageView bt2;
    @BindView(R.id.bt3)
    ImageView bt3;
    @BindView(R.id.head1)
    ImageView head;
    @BindView(R.id.head2)
    ImageView head2;
    @BindView(R.id.back_img)
    ImageView img;
    @BindView(R.id.fzTv)
    TextView fzTv;
    @BindView(R.id.usernemeTv)
    TextView usernemeTv;
    @BindView(R.id.fzTv2)
    TextView fzTv2;
    @BindView(R.id.usernemeTv2)
    TextView usernemeTv2;

    @BindView(R.id.iv_left_gender)
    ImageView ivLeftGender;
    @BindView(R.id.tv_left_age)
    TextView tvLeftAge;
    @BindView(R.id.tv_left_hot)
    TextView tvLeftHot;
    @BindView(R.id.iv_rank_medal)
    ImageView ivRankMedal;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_medal_name)
    TextView tvMedalName;
    @BindView(R.id.iv_right_gender)
    ImageView ivRightGender;
    @BindView(R.id.tv_right_age)
    TextView tvRightAge;
    @BindView(R.id.tv_right_hot)
    TextView tvRightHot;
    @BindView(R.id.right_iv_rank_medal)
    ImageView rightIvRankMedal;
    @BindView(R.id.tv_right_grade)
    TextView rightTvGrade;
    @BindView(R.id.tv_right_medal_name)
    TextView rightTvMedalName;
    @BindView(R.id.jrgxTv_)
    TextView jrgxTv;
    @BindView(R.id.xfdjTv)
    TextView xfdjTv;
    @BindView(R.id.iv_left_medal)
    ImageView ivLeftMedal;
    @BindView(R.id.iv_right_medal)
    ImageView ivRightMedal;
    @BindView(R.id.tv_intimacy)
    TextView tvIntimacy;

    /**
     * Copied from wrapper.getIsfamily(); 1 shows the fruit button and also unlocks private chat in
     * the menu.
     */
    private int isfamily = 0;
    private int mtype = 3;
    private int fruit_lingqu = 0;//1为已领取，0为未领取
    /**
     * Stays null until getData finds both sides occupied; menu actions and the bt3 button check it
     * for empty or "0" before use.
     */
    private String taId;//对应的密友的uid
    private String taname;
    private ReplyView replyViewimg;//发表留言
    private int gender = 0;

    /**
     * Last response drawn by getData, stored even when it carries an error so setUserVisibleHint
     * can tell that it must refetch.
     */
    XuniFamillyDetailFagment1Wrapper wrapper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xunifamillydetail;
    }


    @Override
    public void initView() {
        setTitleText("密友之家");
        EventBus.getDefault().register(this);
        // Binding must come before anything below that touches a @BindView field such as
        // bt_layout.
        ButterKnife.bind(this, contentView);
        // Created once and reused by liuyan for every message.
        replyViewimg = new ReplyView(context, true, activity);
        photoDialog = new PhotoDialog(activity);

        // Sizes the button row to 80% of the window width, for example a 1080 px wide window gives
        // 864 px; the row then starts hidden.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bt_layout.getLayoutParams();
        layoutParams.width = (int) (0.8 * PhoneUtils.getWindowsWidth(activity));
        bt_layout.setLayoutParams(layoutParams);
        bt_layout.setVisibility(View.GONE);

        topRightBasePopupWindow = new TopRightBasePopupWindowHasIcon(context, toplist);
        // rightImg comes from the base fragment; its click listener is set later, in toprtOper,
        // once data has arrived.
        rightImg.setScaleType(ImageView.ScaleType.CENTER);//图片居中，不缩放
        rightImg.setImageResource(R.drawable.hs_topr_jia);
        setRightLayoutVisibility(true);
    }

    @Override
    public void initData() {
        // The pager shows a page before the page is attached: its data is fetched once it is.
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {
    }

    /**
     * Each bottom tab posts a TabChangeEvent whose second value is its tab number 1 to 5, then
     * brings MainActivity forward; an unknown id still brings MainActivity forward without
     * posting.
     */
    @OnClick({R.id.tab1_layout, R.id.tab2_layout, R.id.tab3_layout, R.id.tab4_layout, R.id.tab5_layout})
    void bmClick(View view) {
        switch (view.getId()) {
            case R.id.tab1_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 1, ""));
                break;
            case R.id.tab2_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 2, ""));
                break;
            case R.id.tab3_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 3, ""));
                break;
            case R.id.tab4_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 4, ""));
                break;
            case R.id.tab5_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 5, ""));
                break;
        }
        AppManager.getAppManager().goActivity(MainActivity.class);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Arguments data0 to data2 are read again on every show. The network is only hit while
        // wrapper is null or holds a failed response. After that the stored response is redrawn
        // without refetching.
        if (isVisibleToUser && isAdded()) {
            //在这里你可以进行数据的准备
            house_uid = getArguments().getString("data0");
            floor_id = getArguments().getString("data1");
            position = getArguments().getString("data2");
            // Status 10000 is the only status getData draws, so any other cached status is treated
            // like no data and fetched again.
            if (wrapper == null || wrapper.isError() || wrapper.getStatus() != 10000) {
                getFriendData();

            } else {
                // Cached response: getData runs again on it, which also rebuilds the menu and
                // re-sets the host activity fields for this page.
                ShowContentView();
                getData(wrapper);
            }
        }
    }

    /**
     * 密友之家数据获取
     */
    public void getFriendData() {
        // flag is sent as the constant "1"; the response type is passed as a TypeToken so
        // DoNetWork can parse into the wrapper class.
        String Url = UrlUtils.getUrl(UrlUtils.FAMILLY_NEI_V3);
        Type type = new TypeToken<XuniFamillyDetailFagment1Wrapper>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(getActivity(), Url);
        commonRequest.add("user_token", getToken());
        commonRequest.add("house_uid", house_uid);
        commonRequest.add("floor_id", floor_id);
        commonRequest.add("flag", "1");
        new DoNetWork<XuniFamillyDetailFagment1Wrapper>(getActivity(), Url, type, commonRequest, "",
                new DoNetWork.EntityAccessListener<XuniFamillyDetailFagment1Wrapper>() {
                    @Override
                    public void onSuccess(XuniFamillyDetailFagment1Wrapper entity) {
                        // A null entity is ignored: the content view stays hidden and wrapper
                        // keeps its previous value, so the next show refetches if that value was
                        // empty or failed.
                        if (entity != null) {
                            ShowContentView();
                            getData(entity);
                        }
                    }
                }, false, true);
    }

    /**
     * Chooses the menu from isHaveFamily, so wrapper must already hold the current response.
     */
    private void toprtOper() {
        toplist.clear();
        if (isHaveFamily()) {
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_17, "说悄悄话"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_18, "喊TA回家"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_19, "安排家务"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_22, "同居日记"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_23, "解除关系"));
        } else {
            toplist.add(new TopRightPopupData(R.drawable.icon_sb_dropdown, "发邀请函"));
            toplist.add(new TopRightPopupData(R.drawable.icon_sb_dropdown_29, "同城找伴"));
        }
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topRightBasePopupWindow.show(v, toplist, new TopRightBasePopupWindowHasIcon.OnItemClick() {
                    @Override
                    public void click(View view, int position, String titleName) {
                        // Inside this callback position is the tapped item index, which shadows
                        // the fragment's position field. The index maps to the order the entries
                        // were added above.
                        if (isHaveFamily()) {
                            // Both sides can look occupied while neither uid differs from the
                            // signed-in user's, which leaves taId unset; this guard stops the
                            // actions in that case.
                            if (TextUtils.isEmpty(taId) || taId.equals("0")) {
                                showDialog.show("该房间没有密友入住");
                                return;
                            }
                            switch (position) {
                                case 0:
                                    // Private chat is allowed when the user's getHavehouse_new()
                                    // is 1 or the home's isfamily is 1; otherwise the dialog's
                                    // right button opens HousingMallActivity.
                                    if (getUserInfo().getHavehouse_new() == 1 || isfamily == 1) {
                                        RongIM.getInstance().startPrivateChat(context, taId, taname);
                                    } else {
                                        showDialog.show("温馨提醒", "取消", "去买房", "悄悄话传情有房用户才能使用哦~", new ShowDialog.OperOnClickListener() {
                                            @Override
                                            public void rightOnclick(String content) {
                                                startActivity(new Intent(context, HousingMallActivity.class));
                                            }

                                            @Override
                                            public void leftOnclick(String content) {

                                            }
                                        });
                                    }
                                    break;
                                case 1:
                                    huijia();
                                    break;
                                case 2:
                                    PublicStartActivityOper.startActivity(context, AnpaiJiawuActivityDialog.class, taId);
                                    break;
                                case 3:
                                    PublicStartActivityOper.startActivity(context, TongjuRijiActivity.class, getUserInfo().getUid(), floor_id);
                                    break;
                                case 4:
                                    // Here the left button carries the confirm label, so jiechu is
                                    // wired to leftOnclick and the right button does nothing.
                                    showDialog.show("解除关系提醒", "确定", "取消", "确定要和Ta解除密友关系吗？", new ShowDialog.OperOnClickListener() {
                                        @Override
                                        public void leftOnclick(String content) {
                                            jiechu();
                                        }

                                        @Override
                                        public void rightOnclick(String content) {

                                        }
                                    });
                                    break;
                            }
                        } else {
                            switch (position) {
                                case 0:
                                    PublicStartActivityOper.startActivity(context, FasongYqhActivityDialog.class);
                                    break;
                                case 1:
                                    PublicStartActivityOper.startActivity(context, TongchengZhaobanActivity.class);
                                    break;
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * True only when both the left and the right uid are non-empty and not "0". It reads
     * getRightInfo() without a null check, so it assumes the right info is present.
     */
    private boolean isHaveFamily() {
        if (wrapper.getLeftInfo() != null && !TextUtils.isEmpty(wrapper.getLeftInfo().getLeft_uid()) && !wrapper.getLeftInfo().getLeft_uid().equals("0")
                && !TextUtils.isEmpty(wrapper.getRightInfo().getRight_uid()) && !wrapper.getRightInfo().getRight_uid().equals("0")) {
            Logger.errord("true");
            return true;

        }
        Logger.errord("false");
        return false;
    }

    /**
     * Reuses the shared parameter list, so clearing it first keeps the fields of an earlier
     * request out of this one. The position string is the tag that onEventMainThread matches.
     */
    public void huijia() {
        showProgressDialog(context, "请稍后...", true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", taId));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.HANTAHUIJIA), "outside", parameter, HerAndMeHuijiaWrapper.class, false, null, "" + position);
    }

    public void onEventMainThread(HerAndMeHuijiaWrapper event) {
        // Ignores responses tagged for another page. The message from getDesc is shown whether or
        // not the status is 10000.
        if (TextUtils.isEmpty(event.getTagString()) || !event.getTagString().equals(position))
            return;
        dismissProgressDialog();
        if (!event.isError()) {
            if (event.getStatus() == 10000) {
                ToastUtils.show(event.getDesc());
            } else {
                ToastUtils.show(event.getDesc());
            }
        }
    }

    /**
     * 解除关系
     */
    public void jiechu() {
        // type is "1" when the signed-in user owns this house (house_uid equals their uid) and "2"
        // otherwise.
        showProgressDialog(context, "请稍后...", false);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", taId));
        if (house_uid.equals(getUserInfo().getUid())) {
            parameter.add(new RequestParameter("type", "1"));
        } else {
            parameter.add(new RequestParameter("type", "2"));
        }
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILY_DELETE), "outside", parameter, HerAndMeJiechuWrapper.class, false, getClass().getName(), position);
    }

    public void onEventMainThread(HerAndMeJiechuWrapper event) {
        // On status 10000 the page shows its loading state and refetches the home, which redraws
        // both sides and rebuilds the menu through getData.
        if (TextUtils.isEmpty(event.getTagString()) || !event.getTagString().equals(position))
            return;
        dismissProgressDialog();
        if (!event.isError()) {
            if (event.getStatus() == 10000) {
                ToastUtils.show("解除成功");
                showLoding();
                getFriendData();
            } else {
                ToastUtils.show(event.getDesc());
            }
        }
    }

    /**
     * 获取萌宠数据
     */
    public void doPetNetWork() {
        String Url = UrlUtils.getUrl(UrlUtils.DYJ_CJ);
        Type type = new TypeToken<DyjCjWrapper>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(getActivity(), Url);
        commonRequest.add("scene_type", "5");
        commonRequest.add("house_uid", house_uid);
        new DoNetWork<DyjCjWrapper>(getActivity(), Url, type, commonRequest, "",
                new DoNetWork.EntityAccessListener<DyjCjWrapper>() {
                    @Override
                    public void onSuccess(DyjCjWrapper entity) {
                        if (entity != null) {
                            dataPet = entity;
                        }
                    }
                }, true, false);
    }

    /**
     * Stays null until the first doPetNetWork response arrives; the left get-pet click hands
     * whatever it holds to CreatePetDialog.
     */
    private DyjCjWrapper dataPet;

    /**
     * Stores the response first so later calls see it even on error. It only draws when isError()
     * is false and the status is 10000.
     */
    public void getData(XuniFamillyDetailFagment1Wrapper wp) {
        wrapper = wp;
        if (!wrapper.isError() && wrapper.getStatus() == 10000) {
            ((FamilyDetaiActvityV3) activity).Gender = wrapper.getRightInfo().getRight_gender() + "";
            ((FamilyDetaiActvityV3) activity).rlLeft.setVisibility(View.VISIBLE);
            ((FamilyDetaiActvityV3) activity).rlRight.setVisibility(View.VISIBLE);
            ((FamilyDetaiActvityV3) activity).leftActions = wrapper.getLeftActions();
            ((FamilyDetaiActvityV3) activity).rightAction = wrapper.getRightActions();
            ((FamilyDetaiActvityV3) activity).haveLove = wrapper.getHave_love();
            ((FamilyDetaiActvityV3) activity).av.setVisibility(View.VISIBLE);
            // Shows the user's own avatar in head first; the block further down replaces it with
            // the left user's avatar when the left side is occupied.
            imageLoader.displayImage(wrapper.getBack_android(), img, options);
            if (isLogin()) {
                imageLoader.displayImage(getUserInfo().getImage_url(), head, ImageOptions.options_cir);
            }

            // The comment-bar text and the bt3 message button depend on whether both sides are
            // occupied.
            if (!isHaveFamily()) {
                cmTv.setText("有什么新鲜事告诉邻居呢？");
                bt3.setVisibility(View.GONE);
            } else {
                cmTv.setText("给对方多点关心与问候吧~~");
                bt3.setVisibility(View.VISIBLE);
            }

            //密友共同生活的界面
            ((FamilyDetaiActvityV3) activity).rlLeft.setEnabled(false);
            ((FamilyDetaiActvityV3) activity).rlRight.setEnabled(true);//这里要设置right为可以点击的状态

            //萌宠的设置和显示
            if (StringUtil.isEmpty(wrapper.getLeftInfo().getLeft_pet())) {
                // Left side has no pet: the pet data is fetched now and the get-pet button is
                // shown; after a pet is created the data is fetched again.
                doPetNetWork();
                ((FamilyDetaiActvityV3) activity).ivLeftPet.setVisibility(View.GONE);
                ((FamilyDetaiActvityV3) activity).ivLeftGetPet.setVisibility(View.VISIBLE);
                ((FamilyDetaiActvityV3) activity).ivLeftGetPet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CreatePetDialog.creatPet(getActivity(), dataPet, new CreatePetDialog.create() {
                            @Override
                            public void create() {
                                //重新获取萌宠数据
                                doPetNetWork();
                            }
                        });
                    }
                });
            } else {
                ((FamilyDetaiActvityV3) activity).ivLeftGetPet.setVisibility(View.GONE);
                ((FamilyDetaiActvityV3) activity).ivLeftPet.setVisibility(View.VISIBLE);

                //显示左边的萌宠
                imageLoader.displayImage(wrapper.getLeftInfo().getLeft_pet(), ((FamilyDetaiActvityV3) activity).ivLeftPet, ImageOptions.petOptions);
            }
            // Right side has no pet: its button only shows a notice dialog, and both of that
            // dialog's buttons do nothing.
            if (StringUtil.isEmpty(wrapper.getRightInfo().getRight_pet())) {
                ((FamilyDetaiActvityV3) activity).ivRightPet.setVisibility(View.GONE);
                ((FamilyDetaiActvityV3) activity).ivRightGetPet.setVisibility(View.VISIBLE);
                ((FamilyDetaiActvityV3) activity).ivRightGetPet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog.show("温馨提示", "取消", "确定", "对方未领取，提醒他领取吧", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void leftOnclick(String content) {

                            }

                            @Override
                            public void rightOnclick(String content) {

                            }
                        });
                    }
                });
            } else {
                ((FamilyDetaiActvityV3) activity).ivRightGetPet.setVisibility(View.GONE);
                ((FamilyDetaiActvityV3) activity).ivRightPet.setVisibility(View.VISIBLE);

                //显示右边的萌宠
                imageLoader.displayImage(wrapper.getRightInfo().getRight_pet(), ((FamilyDetaiActvityV3) activity).ivRightPet, ImageOptions.petOptions);
            }
            //设置右边密友的性别
            gender = wrapper.getRightInfo().getRight_gender();
            // Any right gender other than 1 gets the female images, including 0 or unknown values.
            if (gender == 1) {
                ((FamilyDetaiActvityV3) activity).ivRightMan.setImageResource(R.mipmap.dyj_nanright);
                ivRightGender.setImageResource(R.drawable.icon_man);
            } else {
                ((FamilyDetaiActvityV3) activity).ivRightMan.setImageResource(R.mipmap.dyj_nv);
                ivRightGender.setImageResource(R.drawable.icon_woman);
            }


            //设置左右的性别、年龄、人气值等等
            if (wrapper.getLeftInfo().getLeft_gender().equals("1")) {
                ivLeftGender.setImageResource(R.drawable.icon_man);
                ((FamilyDetaiActvityV3) activity).ivLeftMan.setImageResource(R.mipmap.dyj_nan);
            } else {
                ivLeftGender.setImageResource(R.drawable.icon_woman);
                ((FamilyDetaiActvityV3) activity).ivLeftMan.setImageResource(R.mipmap.dyj_nvleft);
            }
            tvRightAge.setText(wrapper.getRightInfo().getRight_age());
            tvLeftAge.setText(wrapper.getLeftInfo().getLeft_age());

            // Rank above 100 shows the unranked label: rank 150 with hot 20 gives "人气:20(未上榜)",
            // while rank 3 gives "人气:20(排名3)".
            if (wrapper.getLeftInfo().getLeft_rank() > 100) {
                tvLeftHot.setText("人气:" + wrapper.getLeftInfo().getLeft_hot() + "(未上榜)");
            } else {
                tvLeftHot.setText("人气:" + wrapper.getLeftInfo().getLeft_hot() + "(排名" + wrapper.getLeftInfo().getLeft_rank() + ")");
            }

            if (wrapper.getRightInfo().getRight_rank() > 100) {
                tvRightHot.setText("人气:" + wrapper.getRightInfo().getRight_hot() + "(未上榜)");
            } else {
                tvRightHot.setText("人气:" + wrapper.getRightInfo().getRight_hot() + "(排名" + wrapper.getRightInfo().getRight_rank() + ")");
            }


            // Right uid "0" means the place is empty: the right layout is hidden and the hot text
            // set just above is overwritten with placeholders.
            if (wrapper.getRightInfo().getRight_uid().equals("0")) {
                ((FamilyDetaiActvityV3) activity).rlRight.setVisibility(View.GONE);
                tvIntimacy.setText("待组建");
                tvRightHot.setText("人气:???(排名:??)");
            } else {
                tvIntimacy.setText("亲密度:" + wrapper.getLove());
            }

            // Each side's medal icon is picked from its hot value by GetMedalUtil.
            ivLeftMedal.setImageResource(new GetMedalUtil().getMedal(wrapper.getLeftInfo().getLeft_hot()));
            ivRightMedal.setImageResource(new GetMedalUtil().getMedal(wrapper.getRightInfo().getRight_hot()));

            // taId is whichever side is not the signed-in user. With left "5", right "7" and the
            // user "5", taId becomes "7". When neither side is the user, the right side wins
            // because it is assigned last.
            if (isHaveFamily()) {
                if (!wrapper.getLeftInfo().getLeft_uid().equals(getUserInfo().getUid())) {
                    taId = wrapper.getLeftInfo().getLeft_uid();
                    taname = wrapper.getLeftInfo().getLeft_user_name();
                }

                if (!wrapper.getRightInfo().getRight_uid().equals(getUserInfo().getUid())) {
                    taId = wrapper.getRightInfo().getRight_uid();
                    taname = wrapper.getRightInfo().getRight_user_name();
                }
            }


            isfamily = wrapper.getIsfamily();
            fruit_lingqu = wrapper.getFruit_lingqu();
            // Must follow the two assignments above, since xingfuguoOper reads isfamily and
            // fruit_lingqu.
            xingfuguoOper();

            toprtOper();
            fzTv.setVisibility(View.GONE);
            fzTv2.setVisibility(View.GONE);
            // Each occupied side shows its avatar, name and level medal; an empty side gets the
            // placeholder avatar and a blank name.
            if (wrapper.getLeftInfo() != null && wrapper.getRightInfo() != null) {
                if (!TextUtils.isEmpty(wrapper.getLeftInfo().getLeft_uid()) && !wrapper.getLeftInfo().getLeft_uid().equals("0")) {
                    imageLoader.displayImage(wrapper.getLeftInfo().getLeft_image_url(), head, ImageOptions.options_cir);
                    usernemeTv.setText(wrapper.getLeftInfo().getLeft_user_name());

                    // The left side passes getGender() as given, while the right side below
                    // converts its int gender with String.valueOf.
                    ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(wrapper.getLeftInfo().getClevel(), wrapper.getLeftInfo().getGender()).getRes());
                    tvGrade.setText(String.valueOf(wrapper.getLeftInfo().getClevel()));
                    tvMedalName.setText(new GetUserMedalUtil().getMedal(wrapper.getLeftInfo().getClevel(), wrapper.getLeftInfo().getGender()).getMedalName());

                } else {
                    usernemeTv.setText("");
                    head.setImageResource(R.drawable.no_user);
                    fzTv.setVisibility(View.GONE);
                }


                if (!TextUtils.isEmpty(wrapper.getRightInfo().getRight_uid()) && !wrapper.getRightInfo().getRight_uid().equals("0")) {
                    imageLoader.displayImage(wrapper.getRightInfo().getRight_image_url(), head2, ImageOptions.options_cir);
                    usernemeTv2.setText(wrapper.getRightInfo().getRight_user_name());

                    rightIvRankMedal.setImageResource(new GetUserMedalUtil().getMedal(wrapper.getRightInfo().getClevel(), String.valueOf(wrapper.getRightInfo().getRight_gender())).getRes());
                    rightTvGrade.setText(String.valueOf(wrapper.getRightInfo().getClevel()));
                    rightTvMedalName.setText(new GetUserMedalUtil().getMedal(wrapper.getRightInfo().getClevel(), String.valueOf(wrapper.getRightInfo().getRight_gender())).getMedalName());

                } else {
                    usernemeTv2.setText("");
                    head2.setImageResource(R.drawable.no_user);
                    fzTv2.setVisibility(View.GONE);
                }

                // The page title given by the server replaces the one set in initView.
                setTitleText(wrapper.getNav_title());
            }

        }

    }

    private void xingfuguoOper() {
        // Visibility depends on isfamily alone, and the label on fruit_lingqu alone.
        if (isfamily == 1) {
            lqxfgVt.setVisibility(View.VISIBLE);
        } else {
            lqxfgVt.setVisibility(View.GONE);
        }

        if (fruit_lingqu == 1) {
            lqxfgVt.setText("已领取");
        } else {
            lqxfgVt.setText("领取幸福果");
        }
    }


    @OnClick({R.id.head1, R.id.head2, R.id.bt3, R.id.cm_layout, R.id.lqxfgVt})
    void click(View view) {
        switch (view.getId()) {
            case R.id.head1:
                // Opens the tapped user's home only when the uid is set, not "0" and not the
                // signed-in user's; for the left avatar it otherwise does nothing.
                if (TextUtils.isEmpty(wrapper.getLeftInfo().getLeft_uid()) || wrapper.getLeftInfo().getLeft_uid().equals("0") || wrapper.getLeftInfo().getLeft_uid().equals(getUserInfo().getUid())) {//如果Uid没有、为0或者是自己的uid不能进
                    return;
                }
                PublicStartActivityOper.startActivity(context, TaxuniFamilyActvity_v3.class, wrapper.getLeftInfo().getLeft_uid());
                break;
            case R.id.head2:
                if (TextUtils.isEmpty(wrapper.getRightInfo().getRight_uid()) || wrapper.getRightInfo().getRight_uid().equals("0") || wrapper.getRightInfo().getRight_uid().equals(getUserInfo().getUid())) {//如果Uid没有、为0或者是自己的uid不能进
                    // The right avatar, when empty or the user's own, opens the invitation screen
                    // instead.
                    PublicStartActivityOper.startActivity(context, FasongYqhActivityDialog.class);
                    return;
                }
                PublicStartActivityOper.startActivity(context, TaxuniFamilyActvity_v3.class, wrapper.getRightInfo().getRight_uid());
                break;
            case R.id.bt3:
                // Messages go to house_uid, not to taId; taId only has to be set and not "0".
                if (taId != null && !taId.equals("0")) {
                    liuyan(house_uid);
                }
                break;
            case R.id.cm_layout:
                // With both sides occupied the comment bar opens the message box; otherwise it
                // opens LajiacFabuActivity to publish.
                if (isHaveFamily()) {
                    liuyan(house_uid);
                } else {
                    PublicStartActivityOper.startActivity(context, LajiacFabuActivity.class);//发布信息
                }
                break;
            case R.id.lqxfgVt:
                // The flag is set locally after a successful claim, so a second tap shows this
                // notice without another request.
                if (fruit_lingqu == 1) {
                    showDialog.show("您已经领取过了");
                    return;
                }
                lingqu();
                break;
        }

    }

    /**
     * 领取幸福果
     */
    private void lingqu() {
        showProgressDialog(context, "请稍候...", false);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("house_uid", house_uid));
        parameter.add(new RequestParameter("floor_id", floor_id));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.XINGFUGUO_LINGQU), "lingquxingfuguo", parameter
                , XuniFamillyDetailXingfuGuoLingquWrapper.class, false, getClass().getName(), position + "");
    }

    public void onEventMainThread(XuniFamillyDetailXingfuGuoLingquWrapper wrapper) {
        // This parameter shadows the wrapper field, so the stored home response is left untouched.
        if (TextUtils.isEmpty(wrapper.getTagString()) || !wrapper.getTagString().equals(position))
            return;
        dismissProgressDialog();

        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                ToastUtils.CenterToast("领取成功", 1, 2);
                // Updates the button at once without refetching the home.
                fruit_lingqu = 1;
                xingfuguoOper();
            } else {
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    private String imgUrl;
    PhotoDialog photoDialog = null;
    private List<String> imgpr = new ArrayList<>();


    /**
     * A message without a photo is sent at once with an empty img_arr; with a photo, upImg uploads
     * it first and then sends.
     */
    private void liuyan(String uid) {
        replyViewimg.show("", new ReplyView.ReplyBackImg() {

            @Override
            public void okClick(String content) {

            }

            @Override
            public void okClick(String content, String photo) {
                if (TextUtils.isEmpty(photo)) {
                    sendliuyan(content, "", uid);
                } else {
                    upImg(content, photo, uid);
                }
            }
        });
    }

    /**
     * mtype is always "2" here and does not read the mtype field. uid is the house_uid handed on
     * from liuyan.
     */
    private void sendliuyan(String content, String img_arr, String uid) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("content", content));
        parameter.add(new RequestParameter("uid", uid));
        parameter.add(new RequestParameter("floor_id", floor_id));
        parameter.add(new RequestParameter("mtype", "2"));
        parameter.add(new RequestParameter("img_arr", img_arr));

        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter,
                LiuyanReplyWrapper20161229.class, new RequestPost.KCallBack<LiuyanReplyWrapper20161229>() {

                    @Override
                    public void onFailure(int errCode, String msg) {

                        ToastUtils.CenterToast("真心话失败", 1, 1);
                    }

                    @Override
                    public void onkSuccess(LiuyanReplyWrapper20161229 entity) {

                        ToastUtils.CenterToast("真心话成功", 1, 2);
                    }

                    @Override
                    public void onException(String result) {
                        Logger.errord(true, result);
                        ToastUtils.CenterToast("真心话失败", 1, 1);
                    }


                    @Override
                    public void onkCache(LiuyanReplyWrapper20161229 result) {
                    }
                }, (Activity) context, true, false);
    }

    /**
     * The parameter named context shadows the field, which is why the progress dialog uses
     * this.context.
     */
    private void upImg(final String context, String bodypath, final String uid) {
        showProgressDialog(this.context, "图片上传中...1/1", false);
        // Hands the photo path and 480 by 480 to PhotoDialog and uploads the callback's result as
        // image_url.
        photoDialog.toHexString(bodypath, 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String result, String img_url) {
                super.callBack(result, img_url);

                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("image_url", result));
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG), parameter, UpLoadWrapper.class,
                        new RequestPost.KCallBack<UpLoadWrapper>() {
                            @Override
                            public void onFailure(int errCode, String msg) {
                                ToastUtils.show(msg);
                                dismissProgressDialog();
                            }

                            @Override
                            public void onkSuccess(UpLoadWrapper entity) {
                                dismissProgressDialog();
                                // The list is cleared so img_arr carries just this upload's URL,
                                // serialized by Gson as a one-element JSON array such as ["u"].
                                imgpr.clear();
                                imgpr.add(entity.getImage_url());
                                sendliuyan(context, new Gson().toJson(imgpr), uid);
                            }

                            @Override
                            public void onException(String result) {
                                Logger.errord(true, result);
                                dismissProgressDialog();
                                ToastUtils.show("上传失败");
                            }

                            @Override
                            public void onkCache(UpLoadWrapper result) {
                            }
                        }, XuniFamillyDetailFragment.this.activity, true, false);
            }
        }, activity);
    }

    @Override
    public void setValue() {
        super.setValue();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so responses arriving after the view is gone
        // are not delivered to this fragment.
        EventBus.getDefault().unregister(this);
    }

}

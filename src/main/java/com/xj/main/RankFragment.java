/*
 * Shows a ranking screen with two boards, picked from a popup under the title, and four periods,
 * picked from tabs. Both choices are sent with each list request. getDataFromServer asks the
 * presenter for a page of rows and also fetches the tip messages over OkHttp. Results come back
 * through getData: on page 1 the first three entries fill the header podium and the caller's own
 * summary row, and the remaining entries go to RankListAdapter, whose rows are held by
 * RankListHolder. The fields type, rankType and page are shared state, read by the request code,
 * the adapter and the click handlers.
 */
package com.xj.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.socks.library.KLog;
import com.xj.activity.new20170106_v3.TaxuniFamilyActvity_v3;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.divineloveparadise.R;
import com.xj.model.RankTip;
import com.xj.mvp.view.activity.DyjHouseActivityV2;
import com.xj.mvp.view.activity.XuanGuanActivity;
import com.xj.newMvp.Entity.RankListFragmentEntity;
import com.xj.newMvp.fragment.XListViewFragment;
import com.xj.newMvp.mvpPresent.RankListChildPresent;
import com.xj.newMvp.mvpView.RankListChildView;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.newMvp.view.CircleImageView;
import com.xj.rank.WantToListActivity;
import com.xj.utils.CommonUtil;
import com.xj.utils.HttpUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.widget.TipView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class RankFragment extends XListViewFragment<RankListFragmentEntity.Data, RankListChildView, RankListChildPresent> implements RankListChildView {
    @BindView(R.id.rl_my_info)
    RelativeLayout rlMyInfo;
    @BindView(R.id.tb_saleToday)
    TabLayout tbSaleToday;
    private RankListAdapter adapter;
    /**
     * Also compared with the current user's gender in initHeard to decide whether the user's own
     * row is shown.
     */
    private String type = "1";//1魅力，2豪气
    /**
     * Tag of the selected period tab, "1" to "4" as set in initView, passed with every list
     * request.
     */
    private String rankType="1";
    /**
     * Last page number requested; getData reads it to tell a first page, which rebuilds the
     * header, from later pages.
     */
    private int page = 1;
    /**
     * Inflated once in getHeaderView and filled by initHeard after each first-page load.
     */
    private View heard;
    private ImageView bgView;
    private LinearLayout shareLayout;
    private TextView nickNameFirst, nickNameSecond, nickNameThird, rankNameFirst, rankNameSecond, rankNameThird, rankGradeFirst, rankGradeSecond, rankGradeThird, rankValueFirst, rankValueSecond, rankValueThird;
    private ImageView rankIconFirst, rankIconSecond, rankIconThird;
    private CircleImageView headFirst, headSecond, headThird;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * The caller's own ranking entry, replaced on each first page and read by the header and the
     * task dialog.
     */
    private RankListFragmentEntity.User user;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.titleDownLayout)
    AutoRelativeLayout titleLayout;
    private ShowDialog showDialog;
    /**
     * max and min bound the random task choice in the dialog: max is the nextInt bound and max -
     * min + 1 the modulus.
     */
    private int max = 4;
    private int min = 1;
    @BindView(R.id.cv_myHeard)
    CircleImageView cvMyHeard;
    @BindView(R.id.tv_myName)
    TextView tvMyName;
    @BindView(R.id.tv_myRank)
    TextView tvMyRank;
    @BindView(R.id.tv_goRank)
    TextView tvGoRank;
    @BindView(R.id.tv_flsd)
    TextView tvFLSD;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.tv_myCharm)
    TextView tvMyCharm;
    @BindView(R.id.rankLayout)
    AutoLinearLayout rankLayout;

    @BindView(R.id.tipView)
    TipView tipView;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_ranklist;
    }

    @Override
    protected RankListChildPresent createPresenter() {
        return new RankListChildPresent(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setIsShwoNum(false);
        // Must run before initView, because the title click handler set there uses popupWindow
        // without a null check.
        showTypeSelect();
        showDialog = new ShowDialog(getContext());
        initView();

    }

    private PopupWindow popupWindow;

    /**
     * 初始化控件
     */
    private void initView() {
        // Each tab's tag is the period code that onTabSelected copies into rankType.
        tbSaleToday.addTab(tbSaleToday.newTab().setText("日榜").setTag("1"));
        tbSaleToday.addTab(tbSaleToday.newTab().setText("周榜").setTag("2"));
        tbSaleToday.addTab(tbSaleToday.newTab().setText("月榜").setTag("3"));
        tbSaleToday.addTab(tbSaleToday.newTab().setText("总榜").setTag("4"));
        tbSaleToday.setTabTextColors(Color.BLACK, getResources().getColor(R.color.main_color));
        //切换tab
        tbSaleToday.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The old period's rows are dropped at once so they do not stay visible while the
                // new period loads.
                adapter.clear();
                adapter.notifyDataSetChanged();
                rankType = (String) tab.getTag();
                onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        tvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url;
                // The guide page depends on the board: type "1" opens the first address and any
                // other value opens the second.
                if (type.equals("1")) {
                    url = "http://www.rankhost.example/rankshare";
                } else {
                    url = "http://www.rankhost.example/rankshare2";
                }
                PublicStartActivityOper.startActivity(getActivity(), PublicInfoWebActivity.class, new String[]{url, "上榜攻略"});
            }
        });

        tvFLSD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublicStartActivityOper.startActivity(getActivity(), PublicInfoWebActivity.class, new String[]{"http://www.rankhost.example/ranknews", "福利速递"});
            }
        });

        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title works as a toggle: a second tap closes the popup it opened.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(tvTitle, 0, 35);
                }
            }
        });

    }

    /**
     * 显示魅力和豪气切换的弹窗
     */
    private void showTypeSelect() {
        popupWindow = new PopupWindow(getContext());
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.popup_rank_type, null);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popView);
        // A background drawable is set so the outside-touchable and focusable settings can close
        // the popup when the user taps outside it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popView.findViewById(R.id.tv_meili).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing the board already shown only closes the popup, with no reload.
                if (!"1".equals(type)) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    type = "1";
                    tvTitle.setText("魅力榜");
                    // Reset to 1 so getData treats the answer as a first page and rebuilds the
                    // podium for the new board.
                    page = 1;
                    getDataFromServer(page);
                }
                popupWindow.dismiss();
            }
        });
        popView.findViewById(R.id.tv_haoqi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!"2".equals(type)) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    type = "2";
                    tvTitle.setText("豪气榜");
                    page = 1;
                    getDataFromServer(page);
                }
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        // Also stored in the field, because the tab and popup handlers clear this same adapter.
        adapter = new RankListAdapter(new ArrayList<>());
        return adapter;
    }

    @Override
    protected void getDataFromServer(int page) {
        // Saved before the request so getData can later see which page it is handling.
        this.page = page;
        presenter.getListData(this.page, type, rankType);
        // The tip messages are fetched again with every page request, not only the first.
        getRankTipList();
    }

    @Override
    protected View getHeaderView() {
        heard = LayoutInflater.from(getActivity()).inflate(R.layout.heard_rank, null);
        return heard;
    }

    /**
     * 获取服务器数据
     *
     * @param bean bean
     */
    @Override
    public void getData(RankListFragmentEntity bean) {
        // A missing or empty list means no more rows, so loading ends without touching the header
        // or adapter.
        if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
            if ((page) == 1) {
                user = bean.getData().getUser();
                List<RankListFragmentEntity.Lists> li = new ArrayList<>();
                for (int i = 0; i < bean.getData().getList().size(); i++) {
                    // Only indices 0 to 2 are taken. For a list of five, li gets entries 0, 1 and
                    // 2 and the adapter later gets 3 and 4.
                    if (i <= 2) {
                        li.add(bean.getData().getList().get(i));
                    }
                }
                initHeard(li);//初始化顶部控件
                // Removes the podium entries so the adapter's list starts at fourth place.
                // removeAll uses equals, so equal entries later in the list are dropped too.
                bean.getData().getList().removeAll(li);//移除前三个人，防止在listView中重复显示

            }
            // Called on every non-empty page, after the podium entries have been removed on page
            // 1.
            callAfterLoad(bean.getData());
        } else {
            onLoadComplete();
        }
    }

    /**
     * 初始化顶部头部
     *
     * @param heardList 用户数据
     */
    private void initHeard(final List<RankListFragmentEntity.Lists> heardList) {
        shareLayout = (LinearLayout) heard.findViewById(R.id.share_layout);
        nickNameFirst = (TextView) heard.findViewById(R.id.nickName_first);
        nickNameSecond = (TextView) heard.findViewById(R.id.nickName_second);
        nickNameThird = (TextView) heard.findViewById(R.id.nickName_third);
        headFirst = (CircleImageView) heard.findViewById(R.id.head_first);
        headSecond = (CircleImageView) heard.findViewById(R.id.head_second);
        headThird = (CircleImageView) heard.findViewById(R.id.head_third);

        rankNameFirst = (TextView) heard.findViewById(R.id.rankName_first);
        rankNameSecond = (TextView) heard.findViewById(R.id.rankName_second);
        rankNameThird = (TextView) heard.findViewById(R.id.rankName_third);
        rankGradeFirst = (TextView) heard.findViewById(R.id.rankGrade_first);
        rankGradeSecond = (TextView) heard.findViewById(R.id.rankGrade_second);
        rankGradeThird = (TextView) heard.findViewById(R.id.rankGrade_third);
        rankIconFirst = (ImageView) heard.findViewById(R.id.rankIcon_first);
        rankIconSecond = (ImageView) heard.findViewById(R.id.rankIcon_second);
        rankIconThird = (ImageView) heard.findViewById(R.id.rankIcon_third);
        rankValueFirst = (TextView) heard.findViewById(R.id.rank_value_first);
        rankValueSecond = (TextView) heard.findViewById(R.id.rank_value_second);
        rankValueThird = (TextView) heard.findViewById(R.id.rank_value_third);
        bgView = (ImageView) heard.findViewById(R.id.iv_rankBgView);

        nickNameFirst.setText(heardList.get(0).getUser_name());
        nickNameSecond.setText(heardList.size() > 1 ? heardList.get(1).getUser_name() : "");
        nickNameThird.setText(heardList.size() > 2 ? heardList.get(2).getUser_name() : "");
        imageLoader.displayImage(heardList.get(0).getHeader(), bgView, DisplayImageOptions.createSimple());
        imageLoader.displayImage(heardList.get(0).getHeader(), headFirst, DisplayImageOptions.createSimple());
        // A null address is passed for a missing second place, which clears what the image view
        // showed for the last board.
        imageLoader.displayImage(heardList.size() > 1 ? heardList.get(1).getHeader() : null, headSecond, DisplayImageOptions.createSimple());
        imageLoader.displayImage(heardList.size() > 2 ? heardList.get(2).getHeader() : null, headThird, DisplayImageOptions.createSimple());

        // The medal picture and its name both come from GetUserMedalUtil, keyed by the entry's
        // level and gender.
        rankIconFirst.setImageResource(new GetUserMedalUtil().getMedal(heardList.get(0).getClevel(),heardList.get(0).getGender()).getRes());
        if (heardList.size() > 1)
            rankIconSecond.setImageResource(new GetUserMedalUtil().getMedal(heardList.get(1).getClevel(),heardList.get(1).getGender()).getRes());
        else rankIconSecond.setImageDrawable(null);
        if (heardList.size() > 2)
            rankIconThird.setImageResource(new GetUserMedalUtil().getMedal(heardList.get(2).getClevel(),heardList.get(2).getGender()).getRes());
        else rankIconThird.setImageDrawable(null);

        rankNameFirst.setText(new GetUserMedalUtil().getMedal(heardList.get(0).getClevel(),heardList.get(0).getGender()).getMedalName());
        if (heardList.size() > 1)
            rankNameSecond.setText(new GetUserMedalUtil().getMedal(heardList.get(1).getClevel(),heardList.get(1).getGender()).getMedalName());
        else rankNameSecond.setText("");
        if (heardList.size() > 2)
            rankNameThird.setText(new GetUserMedalUtil().getMedal(heardList.get(2).getClevel(),heardList.get(2).getGender()).getMedalName());
        else rankNameThird.setText("");

        // The level is an int, so adding "" turns it into text for setText.
        rankGradeFirst.setText(heardList.get(0).getClevel() + "");
        rankGradeSecond.setText(heardList.size() > 1 ? heardList.get(1).getClevel() + "" : "");
        rankGradeThird.setText(heardList.size() > 2 ? heardList.get(2).getClevel() + "" : "");
        // The value is set as given by getCharm, with no prefix, whichever board is shown.
        rankValueFirst.setText(heardList.get(0).getCharm());
        if (heardList.size() > 1)
            rankValueSecond.setText(heardList.get(1).getCharm());
        else rankValueSecond.setText("");
        if (heardList.size() > 2)
            rankValueThird.setText(heardList.get(2).getCharm());
        else rankValueThird.setText("");

        headFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(getActivity(), TaxuniFamilyActvity_v3.class, new String[]{heardList.get(0).getUid()});
            }
        });
        headSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check keeps a tap on an empty second slot from opening a profile for an
                // entry that does not exist.
                if (heardList.size() > 1)
                    PublicStartActivityOper.startActivity(getActivity(), TaxuniFamilyActvity_v3.class, new String[]{heardList.get(1).getUid()});
            }
        });
        headThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (heardList.size() > 2)
                    PublicStartActivityOper.startActivity(getActivity(), TaxuniFamilyActvity_v3.class, new String[]{heardList.get(2).getUid()});
            }
        });


        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url;
                if (type.equals("1")) {
                    url = "http://www.rankhost.example/rankshare";
                } else {
                    url = "http://www.rankhost.example/rankshare2";
                }
                PublicStartActivityOper.startActivity(getActivity(), PublicInfoWebActivity.class, new String[]{url, "上榜攻略"});
            }
        });

        // The caller's own row is hidden when their gender code equals the board type, for example
        // gender "1" while the board is type "1".
        if (user.getGender().equals(type)) {
            rlMyInfo.setVisibility(View.GONE);
        } else {
            rlMyInfo.setVisibility(View.VISIBLE);
        }
        imageLoader.displayImage(user.getImage_url(), cvMyHeard, DisplayImageOptions.createSimple());
        // Both branches set the same label text, so the board type does not change this row.
        if ("1".equals(type))
            tvMyCharm.setText("幸福指数:" + user.getCharm());
        else tvMyCharm.setText("幸福指数:" + user.getCharm());
        tvMyName.setText(user.getUser_name());
        // The rank must be decimal text. For example "101" shows as not ranked, and "100" shows as
        // rank 100.
        if (Integer.parseInt(user.getRank()) > 100)
            tvMyRank.setText("排名:未上榜");
        else tvMyRank.setText("排名:" + user.getRank());
        tvGoRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button opens one task page at random and the right button opens the
                // list for asking others for help.
                showDialog.show("温馨提示", "去完成任务", "找人助力", "上榜可以通过自己完成各种任务或者找人来帮忙助力上榜哦~~~", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String text) {
                        // picks one of four task pages at random, rand = 1..4
                        int rand = new Random().nextInt(max) % (max - min + 1) + min;
                        // For example nextInt(4) returning 2 gives 2 % 4 + 1 = 3, which opens
                        // XuanGuanActivity. Values 1, 2 and 4 open DyjHouseActivityV2 with that
                        // same number.
                        if (rand == 1)
                            PublicStartActivityOper.startActivity(getContext(), DyjHouseActivityV2.class, 1, user.getUid());
                        else if (rand == 2)
                            PublicStartActivityOper.startActivity(getContext(), DyjHouseActivityV2.class, 2, user.getUid());
                        else if (rand == 3) {
                            // This choice builds an Intent directly, passing two ids read through
                            // CommonUtil as extras "data0" and "data1", and does not pass the user
                            // id.
                            Intent intent = new Intent(getContext(), XuanGuanActivity.class);
                            intent.putExtra("data0", CommonUtil.getHourseId(getContext()));
                            intent.putExtra("data1", CommonUtil.getMainId(getContext()));
                            startActivity(intent);
                        } else if (rand == 4)
                            PublicStartActivityOper.startActivity(getContext(), DyjHouseActivityV2.class, 4, user.getUid());
                    }

                    @Override
                    public void rightOnclick(String text) {
                        // An empty argument array is passed, so the help list opens with no
                        // parameters.
                        PublicStartActivityOper.startActivity(getContext(), WantToListActivity.class, new String[0]);
                    }
                });
            }
        });
    }

    /**
     * 排行榜adapter
     */
    class RankListAdapter extends ListBaseAdapter<RankListFragmentEntity.Lists, RankListHolder> {
        /**
         * Shows at most 17 rows. Together with the three podium entries, that gives places 1 to 20
         * on screen, even when more rows have been loaded.
         */
        @Override
        public int getCount() {
            if (datalist == null) return 0;
            if (datalist.size() > 17) return 17;
            else return datalist.size();
        }

        public RankListAdapter(List<RankListFragmentEntity.Lists> dataList) {
            super(RankFragment.this.getActivity(), R.layout.item_ranklist, dataList);
        }

        @Override
        public RankListHolder getViewHolder(View convertView) {
            return new RankListHolder(convertView);
        }

        @Override
        public void bindView(final RankListHolder holder, View convertView) {

        }

        @Override
        public void setViewContent(RankListHolder holder, final RankListFragmentEntity.Lists data, View convertView, int position) {
            // Adds 4 because list position 0 comes right after the three podium places. For
            // example, position 0 shows "4" and position 16 shows "20".
            holder.tvRanks.setText(position + 4 + "");
            holder.tvUserName.setText(data.getUser_name());
            imageLoader.displayImage(data.getHeader(), holder.cvUserHeard, DisplayImageOptions.createSimple());
            holder.tvGarde.setText(data.getClevel() + "");
            // Both branches produce the same text, so the board type does not change the value
            // label.
            if ("1".equals(type))
                holder.tvRankValue.setText("幸福指数：" + data.getCharm());
            else holder.tvRankValue.setText("幸福指数：" + data.getCharm());

            // Direction codes: "1" shows the down icon, "2" the unchanged icon, and anything else
            // the up icon. getDirect must not return null here.
            if (data.getDirect().equals("1")) {//下降
                holder.ivStatus.setImageResource(R.mipmap.icon_rank_down);
            } else if (data.getDirect().equals("2")) {//未改变
                holder.ivStatus.setImageResource(R.mipmap.icon_rank_unchanged);
            } else {//上升
                holder.ivStatus.setImageResource(R.mipmap.icon_rank_up);
            }

            // Medal icon and name are looked up separately, with the same level and gender.
            holder.ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(data.getClevel(),data.getGender()).getRes());
            holder.tvMedalName.setText(new GetUserMedalUtil().getMedal(data.getClevel(), data.getGender()).getMedalName());
            // The listener is set again each time a row is filled, so a reused row opens the
            // profile of the entry it now shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PublicStartActivityOper.startActivity(getActivity(), TaxuniFamilyActvity_v3.class, new String[]{data.getUid()
                    });
                }
            });
        }
    }

    /**
     * Holds one row's views. They are found by ButterKnife through the binding class for this
     * holder.
     */
    class RankListHolder {
        @BindView(R.id.tv_ranks)
        TextView tvRanks;
        @BindView(R.id.tv_usernames)
        TextView tvUserName;
        @BindView(R.id.cv_usereard)
        CircleImageView cvUserHeard;
        @BindView(R.id.tv_usergrade)
        TextView tvGarde;
        @BindView(R.id.iv_rankmedal)
        ImageView ivRankMedal;
        @BindView(R.id.tv_rankValue)
        TextView tvRankValue;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_medalname)
        TextView tvMedalName;

        RankListHolder(View view) {
            // Fills the annotated fields from the row view. This fails if any listed id is missing
            // from item_ranklist.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 获取排行榜广播
     */
    private void getRankTipList() {
        String user_token = AppUserHelp.getAppManager().getToken();
        // The version code is turned into text and checked for emptiness. An empty check leaves
        // the value blank.
        String version = !StringUtil.isEmpty(VersionUtils.getVersionCode(getContext()) + "")
                ? VersionUtils.getVersionCode(getContext()) + "" : "";
        Map<String, String> params = new HashMap<>();
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("user_token", user_token);
        params.put("version", version);
        HttpUtil.sendOkHttpPostRequest(UrlUtils.getUrl(UrlUtils.GETRANKTIPS), params, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's callback thread, which is off the UI thread, before
                // the UI-thread hop.
                final String responseData = response.body().string();
                final Activity activity = getActivity();
                // getActivity returns null once the fragment has left its activity. In that case
                // the answer is dropped.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        KLog.d("排行榜动态数据：" + responseData);
                        // Parsing and tipView updates happen on the UI thread, because views may
                        // only be changed there.
                        RankTip tip = new Gson().fromJson(responseData, RankTip.class);
                        tipView.setTipList(tip.getData());
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

}

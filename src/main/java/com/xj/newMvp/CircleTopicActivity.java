/*
 * Shows one circle's topics: a header with the circle's info, talent avatars and pinned topics,
 * above a paged list of posts whose filter is picked from a popup. onCreate reads the circle id
 * and sends the talent, pinned-topic and first-page requests, then wires the header. onResume
 * refreshes the circle info each time the screen returns. The presenter's results come back
 * through the CircleTopicView methods, which fill the header or hand pages to the base list class.
 * Every request shares catId and flag, and the popup field p tells setData whether a page answers
 * a new filter choice.
 */
package com.xj.newMvp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ly.net.EntityWrapperLy;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.AgencyNameEntity;
import com.xj.newMvp.Entity.CircleTopicEntity;
import com.xj.newMvp.Entity.TalentListEntity;
import com.xj.newMvp.Entity.ToTopEntity;
import com.xj.newMvp.dialog.LoginDialog;
import com.xj.newMvp.mvpPresent.CircleTopicPresent;
import com.xj.newMvp.mvpView.CircleTopicView;
import com.xj.newMvp.view.CircleImageView;
import com.xj.newMvp.view.PopupWindowShow;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class CircleTopicActivity extends XListViewActivity<CircleTopicEntity.Data, CircleTopicView, CircleTopicPresent> implements CircleTopicView {

    RelativeLayout rlSearch;
    /**
     * Header layout from getHeaderView. initView looks up every header widget inside it, so it
     * must be set before initView runs.
     */
    private View heard;
    /**
     * Circle id from the intent extra "data0". It is sent with every presenter request and passed
     * on to the issue and master screens.
     */
    private String catId;
    CircleImageView cvCommunity;
    TextView tvTitle;
    TextView tvDesc;
    ImageView ivTomaster;
    CircleImageView cvTalent1;
    CircleImageView cvTalent2;
    CircleImageView cvTalent3;
    CircleImageView cvTalent4;
    CircleImageView cvTalent5;
    CircleImageView cvTalent6;
    CircleImageView cvTalent7;
    AutoLinearLayout auto;
    Button btRemind;
    ImageView ivJoin;
    ListView lvTotop;
    ImageView ivBack;
    RelativeLayout rlHeard;
    RelativeLayout rlHeards;
    private Dialog mDialog;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    ImageView ivToIssue;
    /**
     * Filter popup created by showPopup. While it is showing, setData treats the next page as a
     * new filter result and clears the old rows first.
     */
    private PopupWindow p;
    ImageView ivJois;
    /**
     * List filter sent with every page request. llAll sets "0", llJinhua sets "1" and llNews sets
     * "2". showPopup highlights the matching entry, and any value other than "0" or "1" highlights
     * news.
     */
    private String flag = "0";
    TextView tvTopTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circletopic);
        // catId is read before any request because each presenter call sends it. Circle info is
        // not requested here because onResume, which follows onCreate, requests it.
        catId = getIntent().getStringExtra("data0");
        presenter.getHeardData1(catId);
        presenter.getHeardData3(catId);
        getDataFromServer();
        initView();
    }

    private void initView() {
        rlSearch = (RelativeLayout) heard.findViewById(R.id.rl_search);
        rlHeard = (RelativeLayout) heard.findViewById(R.id.rl_heard);
        tvDesc = (TextView) heard.findViewById(R.id.tv_desc);
        tvTitle = (TextView) heard.findViewById(R.id.tv_Title);
        ivTomaster = (ImageView) heard.findViewById(R.id.iv_tomaster);//进入达人馆
        cvCommunity = (CircleImageView) heard.findViewById(R.id.cv_community);
        cvTalent1 = (CircleImageView) heard.findViewById(R.id.cv_talent1);
        cvTalent2 = (CircleImageView) heard.findViewById(R.id.cv_talent2);
        cvTalent3 = (CircleImageView) heard.findViewById(R.id.cv_talent3);
        cvTalent4 = (CircleImageView) heard.findViewById(R.id.cv_talent4);
        cvTalent5 = (CircleImageView) heard.findViewById(R.id.cv_talent5);
        cvTalent6 = (CircleImageView) heard.findViewById(R.id.cv_talent6);
        cvTalent7 = (CircleImageView) heard.findViewById(R.id.cv_talent7);
        btRemind = (Button) heard.findViewById(R.id.bt_remind);
        ivJoin = (ImageView) heard.findViewById(R.id.iv_join);//已关注
        ivJois = (ImageView) heard.findViewById(R.id.iv_joins);//可以关注
        lvTotop = (ListView) heard.findViewById(R.id.lv_totop);
        setIsShwoNum(false);
        ivToIssue.setImageResource(R.drawable.icon_wite);
        ivToIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests get the login dialog instead of the issue screen. Logged-in users open
                // IssueTopicActivity with catId.
                boolean isTourist = CommonUtil.isTourist();
                if (isTourist) {
                    new LoginDialog.Builder(m_Instance)
                            .setGoodsHome("0")
                            .create().show();
                } else {
                    PublicStartActivityOper.startActivity(CircleTopicActivity.this, IssueTopicActivity.class, catId);
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Consumes all touches on the header list
        lvTotop.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                // Returning true for every event means the listener consumes it, so the
                // pinned-topic list neither scrolls nor reacts to taps. The two empty cases change
                // nothing.
                return true;
            }
        });

        rlHeard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the whole circle-info response as JSON under "data". heardData2 stays
                // null until setHeardData2 accepts a response; until then Gson writes "null".
                Gson gson = new Gson();
                final String all = gson.toJson(heardData2);
                Intent intent = new Intent(CircleTopicActivity.this,CircleInfoActivity.class);
                intent.putExtra("data",all);
                startActivity(intent);
            }
        });

        ivTomaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CircleTopicActivity.this, MasterActivity.class);
                intent.putExtra("cid", catId);
                startActivity(intent);
            }
        });

        // The seventh avatar opens the same master screen as ivTomaster. setHeardData1 never loads
        // an image into it.
        cvTalent7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CircleTopicActivity.this, MasterActivity.class);
                intent.putExtra("cid", catId);
                startActivity(intent);
            }
        });


        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublicStartActivityOper.startActivity(CircleTopicActivity.this, SearchFirstActivity.class);
            }
        });

        auto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopup();
            }
        });

        // Sign-in and follow requests do not change the buttons here. The buttons switch only when
        // setHeardData2 receives fresh circle info, which doJoin requests.
        btRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.DoSign(catId);
            }
        });

        ivJois.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//关注
                presenter.DoJoin(catId);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, so the follow and sign-in state in the header refreshes after
        // the user comes back from another screen.
        presenter.getHeardData2(catId);
    }

    @Override
    protected CircleTopicPresent createPresenter() {
        return new CircleTopicPresent(this);
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        // The adapter is kept in a field so setData can clear it when a new filter is applied. It
        // starts with an empty list.
        adapter = new CircleTopicAdapter(m_Instance, new ArrayList<CircleTopicEntity.Info>());
        return adapter;
    }

    private CircleTopicAdapter adapter;

    @Override
    protected void getDataFromServer(int pageNo, int pageSize) {
        // pageSize is not used. Each page request carries the page number, catId and the current
        // flag, so later pages keep the filter chosen in the popup.
        presenter.getCircleTioicList(pageNo, catId, flag);
    }

    @Override
    protected View getHeaderView() {
        // Stored in heard for initView. It is inflated with no parent container.
        heard = LayoutInflater.from(m_Instance).inflate(R.layout.heard_circletop, null);
        return heard;
    }

    @Override
    public void setData(CircleTopicEntity.Data data1) {
        // An open popup means this page answers a filter choice, so the old rows are dropped and
        // the popup is closed before the page is handed on. Example: tapping newest sets flag to
        // "2" and requests page 1. When that page arrives the popup is still open, so the earlier
        // rows are cleared first.
        if (p != null && p.isShowing()) {
            adapter.clear();
            p.dismiss();
        }
        // A null page goes to onLoadComplete instead of callAfterLoad.
        if (data1 == null) {
            onLoadComplete();
        } else {
            callAfterLoad(data1);
        }
    }

    @Override
    public void setHeardData1(TalentListEntity.Data data) {//头像达人列表
        // Avatars are drawn only when the list holds at least six entries, and only the first
        // six go into slots 1 to 6. With fewer than six entries, every slot keeps whatever it showed
        // before.
        if (data.getCoins() != null && data.getCoins().size() >= 6) {
            imageLoader.displayImage(data.getCoins().get(0).getHeader(), cvTalent1, DisplayImageOptions.createSimple());
            imageLoader.displayImage(data.getCoins().get(1).getHeader(), cvTalent2, DisplayImageOptions.createSimple());
            imageLoader.displayImage(data.getCoins().get(2).getHeader(), cvTalent3, DisplayImageOptions.createSimple());
            imageLoader.displayImage(data.getCoins().get(3).getHeader(), cvTalent4, DisplayImageOptions.createSimple());
            imageLoader.displayImage(data.getCoins().get(4).getHeader(), cvTalent5, DisplayImageOptions.createSimple());
            imageLoader.displayImage(data.getCoins().get(5).getHeader(), cvTalent6, DisplayImageOptions.createSimple());
        }
    }

    /**
     * Last accepted circle info. rlHeard's click forwards it to CircleInfoActivity.
     */
    private AgencyNameEntity heardData2;

    @Override
    public void setHeardData2(AgencyNameEntity data2) {//圈子信息
        // A response missing data or cat_info is ignored, leaving the header and heardData2
        // unchanged.
        if (data2 != null && data2.getData() != null && data2.getData().getCat_info() != null) {
            heardData2 = data2;
            imageLoader.displayImage(data2.getData().getCat_info().getImg(), cvCommunity, DisplayImageOptions.createSimple());

            tvTitle.setText(data2.getData().getCat_info().getCat_name());
            tvDesc.setText(data2.getData().getCat_info().getDesc());
            // Exactly one of btRemind, ivJoin and ivJois ends up visible. Not followed shows
            // ivJois, followed but not signed shows btRemind, and followed and signed shows
            // ivJoin.
            if (data2.getData().getCat_info().isFocus()) {
                if (data2.getData().getCat_info().isSign()) {
                    //已经关注,已经签到过
                    btRemind.setVisibility(View.GONE);
                    ivJoin.setVisibility(View.VISIBLE);
                    ivJois.setVisibility(View.GONE);
                } else {
                    //已经关注,没有签到过
                    btRemind.setVisibility(View.VISIBLE);
                    ivJoin.setVisibility(View.GONE);
                    ivJois.setVisibility(View.GONE);
                }
            } else {
                //没有关注
                ivJois.setVisibility(View.VISIBLE);
                btRemind.setVisibility(View.GONE);
                ivJoin.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setHeardData3(ToTopEntity data3) {//头部热门话题
        // Each response gets a fresh HeardAdapter. A null list leaves the previous adapter in
        // place.
        if (data3.getData() != null) {
            HeardAdapter adapter = new HeardAdapter(data3.getData());
            lvTotop.setAdapter(adapter);
        }
    }

    @Override
    public void doJoin(EntityWrapperLy ly) {//关注和签到
        //重新调用查询是否关注和签到是否可用接口
        presenter.getHeardData2(catId);
    }

    /**
     * Builds a new popup on every call and stores it in p, which setData and the backdrop tap use
     * to dismiss it. The entry matching flag gets its pressed icon and main_color text; the other
     * two get normal icons and black text.
     */
    public void showPopup() {
        View showView = LayoutInflater.from(this).inflate(R.layout.pop_choise, null, false);
        p = PopupWindowShow.show(this, rlHeards, showView, -1, -1);
        View bgView = showView.findViewById(R.id.bg_view);
        LinearLayout llAll = showView.findViewById(R.id.ll_all);
        LinearLayout llJinhua = showView.findViewById(R.id.ll_jinhua);
        LinearLayout llNews = showView.findViewById(R.id.ll_news);
        ImageView ivAll = (ImageView) showView.findViewById(R.id.iv_all);
        TextView tvAll = (TextView) showView.findViewById(R.id.tv_all);
        ImageView ivJinghua = (ImageView) showView.findViewById(R.id.iv_jinghua);
        TextView tvJinghua = (TextView) showView.findViewById(R.id.tv_jinghua);
        ImageView ivNews = (ImageView) showView.findViewById(R.id.iv_news);
        TextView tvNews = (TextView) showView.findViewById(R.id.tv_news);
        // On the 0 to 255 drawable alpha scale, 100 makes the backdrop translucent.
        bgView.getBackground().setAlpha(100);
        if ("0".equals(flag)) {
            ivAll.setImageResource(R.drawable.icon_all_pre);
            ivJinghua.setImageResource(R.drawable.icon_jinghua_nor);
            ivNews.setImageResource(R.drawable.icon_xinxian_nor);
            tvAll.setTextColor(getResources().getColor(R.color.main_color));
            tvJinghua.setTextColor(getResources().getColor(org.pelvenix.skutils.R.color.black));
            tvNews.setTextColor(getResources().getColor(org.pelvenix.skutils.R.color.black));
        } else if ("1".equals(flag)) {
            ivAll.setImageResource(R.drawable.icon_all_nor);
            ivJinghua.setImageResource(R.drawable.icon_jinghua_pre);
            ivNews.setImageResource(R.drawable.icon_xinxian_nor);
            tvAll.setTextColor(getResources().getColor(org.pelvenix.skutils.R.color.black));
            tvJinghua.setTextColor(getResources().getColor(R.color.main_color));
            tvNews.setTextColor(getResources().getColor(org.pelvenix.skutils.R.color.black));
        } else {
            ivAll.setImageResource(R.drawable.icon_all_nor);
            ivJinghua.setImageResource(R.drawable.icon_jinghua_nor);
            ivNews.setImageResource(R.drawable.icon_xinxian_pre);
            tvAll.setTextColor(getResources().getColor(org.pelvenix.skutils.R.color.black));
            tvJinghua.setTextColor(getResources().getColor(org.pelvenix.skutils.R.color.black));
            tvNews.setTextColor(getResources().getColor(R.color.main_color));
        }
        // Tapping the backdrop closes the popup without changing flag or reloading.
        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p.dismiss();
            }
        });

        // Each entry sets flag and requests page 1 but leaves the popup open. When the page
        // arrives, setData closes the popup and clears the old rows.
        llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = "0";
                presenter.getCircleTioicList(1, catId, flag);
            }
        });

        llJinhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = "1";
                presenter.getCircleTioicList(1, catId, flag);
            }
        });

        llNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = "2";
                presenter.getCircleTioicList(1, catId, flag);
            }
        });
    }

    class CircleTopicAdapter extends ListBaseAdapter<CircleTopicEntity.Info, MyHolder> {

        /**
         * Each row inflates item_recommend, and MyHolder binds that row's views.
         */
        public CircleTopicAdapter(Activity mContext, List<CircleTopicEntity.Info> dataList) {
            super(mContext, R.layout.item_recommend, dataList);
        }

        @Override
        public MyHolder getViewHolder(View view) {
            return new MyHolder(view);
        }

        @Override
        public void setViewContent(final MyHolder holder, final CircleTopicEntity.Info data,
                                   View convertView, int position) {

            // When the count is empty or "0", the reply count is hidden in both layouts. Otherwise
            // both are shown, though only the layout left visible below receives text.
            if (StringUtil.isEmpty(data.getCommentCount()) || data.getCommentCount().equals("0")) {
                holder.tvReplyNum.setVisibility(View.GONE);
                holder.tvReplyNum1.setVisibility(View.GONE);
            } else {
                holder.tvReplyNum.setVisibility(View.VISIBLE);
                holder.tvReplyNum1.setVisibility(View.VISIBLE);
            }

            // llRefresh is hidden on every row.
            holder.llRefresh.setVisibility(View.GONE);

            holder.rlThreeIv.setVisibility(View.VISIBLE);
            holder.rlOneIv.setVisibility(View.VISIBLE);
            // Three or more images choose the three-image layout with the first three images.
            // Fewer choose the single-image layout, which shows the first image if there is one.
            // Example: two images give rlOneIv with image 0 in ivContent4, and zero images hide
            // ivContent4.
            if (data.getImg_recommend().size() >= 3) {
                holder.rlThreeIv.setVisibility(View.VISIBLE);
                holder.rlOneIv.setVisibility(View.GONE);
                holder.tvRecommendContent.setText(data.getTitle());
                imageLoader.displayImage(data.getImg_recommend().get(0), holder.ivContent1, ImageOptions.options);
                imageLoader.displayImage(data.getImg_recommend().get(1), holder.ivContent2, ImageOptions.options);
                imageLoader.displayImage(data.getImg_recommend().get(2), holder.ivContent3, ImageOptions.options);
                holder.tvSource.setText(data.getNick());
                // The reply text is the raw count followed by a fixed suffix.
                holder.tvReplyNum.setText(data.getCommentCount() + "回复");
                holder.tvReleaseTime.setText(data.getLastTime());

            } else {
                holder.rlThreeIv.setVisibility(View.GONE);
                holder.rlOneIv.setVisibility(View.VISIBLE);
                holder.getTvRecommendContent1.setText(data.getTitle());
                if (data.getImg_recommend().size() >= 1) {
                    imageLoader.displayImage(data.getImg_recommend().get(0), holder.ivContent4, ImageOptions.options);
                    holder.ivContent4.setVisibility(View.VISIBLE);
                } else {
                    holder.ivContent4.setVisibility(View.GONE);
                }

                holder.tvSource1.setText(data.getNick());
                holder.tvReplyNum1.setText(data.getCommentCount() + "回复");
                holder.tvReleaseTime1.setText(data.getLastTime());

            }


            // A new listener is set on every bind, so a recycled row opens the post it shows now,
            // passing that post's title and id.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(CircleTopicActivity.this, PostInfoActivity.class);
                    intent.putExtra("title", data.getTitle());
                    intent.putExtra("noteId", data.getId());
                    startActivity(intent);
                }
            });


        }

        /**
         * All per-row work happens in setViewContent, so this hook does nothing.
         */
        @Override
        public void bindView(MyHolder myHolder, View convertView) {

        }
    }

    /**
     * Row view holder. ButterKnife.bind in the constructor fills each annotated field from the
     * row, and the Unbinder it returns is discarded.
     */
    class MyHolder {
        @BindView(R.id.rl_threeiv)
        RelativeLayout rlThreeIv;
        @BindView(R.id.rl_oneiv)
        RelativeLayout rlOneIv;
        @BindView(R.id.ll_refresh)
        LinearLayout llRefresh;
        @BindView(R.id.tv_recommendcontent)
        TextView tvRecommendContent;
        @BindView(R.id.iv_content1)
        ImageView ivContent1;
        @BindView(R.id.iv_content2)
        ImageView ivContent2;
        @BindView(R.id.iv_content3)
        ImageView ivContent3;
        @BindView(R.id.iv_content4)
        ImageView ivContent4;
        @BindView(R.id.tv_source)
        TextView tvSource;
        @BindView(R.id.tv_replynum)
        TextView tvReplyNum;
        @BindView(R.id.releasetime)
        TextView tvReleaseTime;
        @BindView(R.id.tv_recommendcontent1)
        TextView getTvRecommendContent1;
        @BindView(R.id.tv_source1)
        TextView tvSource1;
        @BindView(R.id.tv_replynum1)
        TextView tvReplyNum1;
        @BindView(R.id.releasetime1)
        TextView tvReleaseTime1;

        public MyHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * Row holder for HeardAdapter, kept in the row's tag. Only tvContent is filled for each row.
     */
    class HeardAdapters {
        private TextView btTotop;
        private TextView tvContent;
    }

    /**
     * Lists pinned-topic titles. getItem returns null and getItemId returns 0 for every position,
     * so only getView reads the list.
     */
    class HeardAdapter extends BaseAdapter {
        private List<ToTopEntity.Info> list;

        public HeardAdapter(List<ToTopEntity.Info> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            // setHeardData3 builds this adapter only after a null check, so list is non-null here.
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, final ViewGroup InflaterView) {
            View inflatView = null;
            HeardAdapters holder = null;
            // A row is inflated and its views cached in the tag only when no recycled view is
            // given. A recycled view reuses the holder from its tag.
            if (view == null) {
                inflatView = LayoutInflater.from(CircleTopicActivity.this).inflate(R.layout.item_heardcp, null);
                holder = new HeardAdapters();
                holder.btTotop = inflatView.findViewById(R.id.tv_totop);
                holder.tvContent = inflatView.findViewById(R.id.tv_heardcontent);
                inflatView.setTag(holder);
            } else {
                inflatView = view;
                holder = (HeardAdapters) view.getTag();
            }
            holder.tvContent.setText(list.get(position).getTitle());
            return inflatView;
        }
    }
}

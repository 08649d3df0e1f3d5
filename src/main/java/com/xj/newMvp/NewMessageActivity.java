/*
 * Shows a paged, pull-to-refresh list in one of two modes, chosen by the "user" intent extra: "0"
 * lists message entries through NewMessageAdapter, and any other value lists user search results
 * through the inner ManAdapter. onRefresh and onLoadMore hold the shared page counter and ask
 * NewMessagePresent for data. The presenter answers through getData or getUserData, which fill the
 * adapter for the current mode and stop the list's refresh and load-more indicators. A non-empty
 * search from the button or the keyboard stores the trimmed query in word, resets type to "0" and
 * reloads from page 1. Tapping a message row opens a screen chosen by that row's mtype.
 */
package com.xj.newMvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.activity.new20170106_v3.TaxuniFamilyActvity_v3;
import com.xj.activity.new20170106_v3.ZujianJiaTingActivity_v3;
import com.xj.activity.newactivity20160315.HuodongActivity;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.newxunijiating.QqhActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.DongtaiDetailActivityV4;
import com.xj.mvp.view.activity.DyjHouseActivityV2;
import com.xj.mvp.view.activity.XuanGuanActivity;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.newMvp.Entity.IsNewMessageEntity;
import com.xj.newMvp.Entity.NewMessageEntity;
import com.xj.newMvp.Entity.SearchUserDataEntity;
import com.xj.newMvp.adapter.NewMessageAdapter;
import com.xj.newMvp.mvpPresent.NewMessagePresent;
import com.xj.newMvp.mvpView.NewMessageView;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.ToPetNetWork;
import com.xj.newMvp.view.CircleImageView;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.widget.swipemenulistview.SwipeMenuListView;
import com.xj.widget.swipemenulistview.SwipeMenuListView2;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the list's listener, so the list calls onRefresh when pulled down and onLoadMore when
 * pulled up.
 */
public class NewMessageActivity extends MvpActivity<NewMessagePresent> implements NewMessageView, SwipeMenuListView.IXListViewListener {

    /**
     * These five views and themeColor are assigned by the constructor of
     * NewMessageActivity_ViewBinding, and its unbind sets the views back to null.
     */
    @BindView(R.id.list)
    SwipeMenuListView2 list;
    @BindView(R.id.iv_totop)
    ImageView ivToTop;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindColor(R.color.fontcolor3)
    int themeColor;

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * "0" selects message mode and any other value selects user search mode; it falls back to "0"
     * when the extra is absent.
     */
    private String user;
    /**
     * Query text sent to the presenter in both modes; it starts from the "word" extra or an empty
     * string.
     */
    private String word;//搜索
    /**
     * Passed to the presenter unchanged; every search resets it to "0".
     */
    private String type = "0";
    /**
     * One-based page index. onRefresh resets it and onLoadMore increments it, and the result
     * callbacks read it to decide whether old rows must be cleared first.
     */
    private int page = 1;
    private NewMessageAdapter adapter;
    private ManAdapter manAdapter;
    /**
     * Set by onScroll when the first visible row index is 10 or more, but applied to the to-top
     * button only when the scroll state changes.
     */
    private boolean isVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newmessage);
        // The extras are read before initView because initView picks the adapter from user, and
        // onRefresh runs last so that adapter exists when results arrive.
        user = StringUtil.strNullToDefault(getIntent().getStringExtra("user"), "0");
        word = StringUtil.strNullToDefault(getIntent().getStringExtra("word"), "");
        type = StringUtil.strNullToDefault(getIntent().getStringExtra("type"), "0");
        initView();
        onClick();
        onRefresh();
    }

    private void initView() {
        // Only the adapter for the current mode is created and the other stays null. onRefresh and
        // onLoadMore use the same user test to call the matching presenter method, so each mode
        // gets only its own callback.
        if (user.equals("0"))
        {
            adapter = new NewMessageAdapter(m_Instance, new ArrayList<>());
            list.setAdapter(adapter);
        }
        else
        {
            manAdapter = new ManAdapter(new ArrayList<>());
            list.setAdapter(manAdapter);
        }
        list.setXListViewListener(this);
        list.setSwipeEnable(true);
        list.setPullRefreshEnable(true);
        // Load-more starts enabled, and the result callbacks turn it off once a page comes back
        // short or empty.
        list.setPullLoadEnable(true);
    }

    private void onClick() {
        ivToTop.setOnClickListener(v -> list.smoothScrollToPosition(0));
        ivBack.setOnClickListener(v -> NewMessageActivity.this.finish());//退出按钮
        //搜索
        tvSearch.setOnClickListener(v -> {//搜索按钮
            // Blank or whitespace-only input shows a toast and keeps the previous query and rows.
            // Otherwise the query is stored and the list reloads from page 1.
            if (etSearch.getText().toString().trim().length() != 0) {
                word = etSearch.getText().toString().trim();
                type = "0";
                onRefresh();
            } else {
                Toast.makeText(m_Instance, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            }
        });

        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Uses the flag from the latest onScroll. For example, a first visible row of 12
                // shows the button once scrolling settles, and 3 hides it.
                if (isVisible) {
                    ivToTop.setVisibility(View.VISIBLE);
                } else {
                    ivToTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                isVisible = firstVisibleItem >= 10 ? true : false;
            }
        });

        // The keyboard's search action follows the same rule as the search button. Returning false
        // leaves the editor's default handling in place.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH://鍵盤上的搜索按鈕
                    if (etSearch.getText().toString().trim().length() != 0) {
                        word = etSearch.getText().toString().trim();
                        type = "0";
                        onRefresh();
                    } else {
                        Toast.makeText(m_Instance, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
            return false;
        });

        // Rows are looked up at position - 1, so list position 1 maps to the first adapter item.
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The row's mtype selects the target screen, with grouped cases sharing one target;
            // any unlisted type does nothing.
            switch (adapter.getItemData(position - 1).getMtype()) {
                case "5":
                    ToPetNetWork.toPet(m_Instance, adapter.getItemData(position - 1).getMjump().getHouse_uid(), CommonUtil.getMainId(m_Instance));
                    break;
                case "6":
                case "4":
                    // For types 6 and 4, scene_type "1", "2" and "4" open DyjHouseActivityV2 with
                    // that number, "5" opens XuanGuanActivity, and any other scene_type does
                    // nothing.
                    if ("1".equals(adapter.getItemData(position - 1).getMjump().getScene_type())) {
                        PublicStartActivityOper.startActivity(m_Instance, DyjHouseActivityV2.class, 1, adapter.getItemData(position - 1).getMjump().getHouse_uid());
                    } else if ("2".equals(adapter.getItemData(position - 1).getMjump().getScene_type())) {
                        PublicStartActivityOper.startActivity(m_Instance, DyjHouseActivityV2.class, 2, adapter.getItemData(position - 1).getMjump().getHouse_uid());
                    } else if ("4".equals(adapter.getItemData(position - 1).getMjump().getScene_type())) {
                        PublicStartActivityOper.startActivity(m_Instance, DyjHouseActivityV2.class, 4, adapter.getItemData(position - 1).getMjump().getHouse_uid());
                    } else if ("5".equals(adapter.getItemData(position - 1).getMjump().getScene_type())) {
                        PublicStartActivityOper.startActivity(m_Instance, XuanGuanActivity.class, adapter.getItemData(position - 1).getMjump().getHouse_uid(), CommonUtil.getMainId(m_Instance));
                    }
                    break;
                case "1":
                case "2":
                case "3":
                    // Passes the row's main_id together with its adapter index.
                    PublicStartActivityOper.startActivity(m_Instance, DongtaiDetailActivityV4.class, adapter.getItemData(position - 1).getMjump().getMain_id(), position - 1);
                    break;
                case "7":
                case "8":
                    PublicStartActivityOper.startActivity(m_Instance, QqhActivity.class);
                    break;
                case "9":
                case "14":
                case "16":
                    PublicStartActivityOper.startActivity(m_Instance, TaxuniFamilyActvity_v3.class, adapter.getItemData(position - 1).getMjump().getUid());
                    break;
                case "10":
                case "11":
                    PublicStartActivityOper.startActivity(m_Instance, ZujianJiaTingActivity_v3.class);
                    break;
                case "12":
                    PublicStartActivityOper.startActivity(m_Instance, QqhActivity.class);
                    break;
                case "13":
                    PublicStartActivityOper.startActivity(m_Instance, XuanGuanActivity.class, adapter.getItemData(position - 1).getMjump().getHouse_uid(), CommonUtil.getMainId(m_Instance));
                    break;
                case "15":
                    PublicStartActivityOper.startActivity(m_Instance, HelpTawishActivityV2.class,
                            adapter.getItemData(position - 1).getMjump().getUid(), 0, 0, "0");
                    break;
                case "17":
                    PublicStartActivityOper.startActivity(m_Instance, HelpTawishActivityV2.class,
                            adapter.getItemData(position - 1).getMjump().getUid(), 0, 0, "0");
                    break;
                case "18":
                    PublicStartActivityOper.startActivity(m_Instance, ZhiZunbaoGGActivity.class);
                    break;
                case "19":
                    PublicStartActivityOper.startActivity(m_Instance, HuodongActivity.class);
                    break;
                case "23":
                    // Unlike types 4 and 6, this case passes uid instead of house_uid and hands
                    // scene_type on as a string.
                    if (adapter.getItemData(position - 1).getMjump().getScene_type().equals("5")) {
                        PublicStartActivityOper.startActivity(m_Instance, XuanGuanActivity.class, adapter.getItemData(position - 1).getMjump().getUid(), "0");
                    } else {
                        PublicStartActivityOper.startActivity(m_Instance, DyjHouseActivityV2.class, adapter.getItemData(position - 1).getMjump().getScene_type(), adapter.getItemData(position - 1).getMjump().getUid(), "1");
                    }
                    break;
                case "24":
                    PublicStartActivityOper.startActivity(m_Instance, TaxuniFamilyActvity_v3.class, adapter.getItemData(position - 1).getMjump().getUid());
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected NewMessagePresent createPresenter() {
        return new NewMessagePresent(m_Instance);
    }

    @Override
    public void getData(NewMessageEntity.Data data) {
        // Page 1 clears old rows before appending, so a refresh replaces the list, and an empty
        // response on page 1 leaves it empty.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            if (page == 1) {
                adapter.cleanData();
            }
            adapter.addData(data.getList());
            // A page with fewer than 10 rows is treated as the last one: 7 rows turn load-more
            // off, while 10 leave it on.
            if (data.getList().size() < 10) {
                list.setPullLoadEnable(false);
            } else {
                list.setPullLoadEnable(true);
            }
        } else {
            if (page == 1) {
                adapter.cleanData();
            }
            // A null or empty response turns load-more off on any page. Both indicators are then
            // stopped, whichever of refresh or load-more started the request.
            list.setPullLoadEnable(false);
        }
        list.stopRefresh();
        list.stopLoadMore();
    }

    @Override
    public void getUserData(SearchUserDataEntity.Data data) {
        // Mirrors getData for user search results, using ManAdapter and the same 10-row last-page
        // rule.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            if (page == 1) {
                manAdapter.cleanData();
            }
            manAdapter.addData(data.getList());
            if (data.getList().size() < 10) {
                list.setPullLoadEnable(false);
            } else {
                list.setPullLoadEnable(true);
            }
        } else {
            if (page == 1) {
                manAdapter.cleanData();
            }
            list.setPullLoadEnable(false);
        }
        list.stopRefresh();
        list.stopLoadMore();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 before the request makes the response replace the old rows instead of
        // appending to them.
        page = 1;
        if (user.equals("0")) {
            presenter.getData(page, type, "", word);
        } else {
            presenter.getUserData(page, word, type);
        }
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request and never rolled back; an empty reply just
        // disables further loading.
        page++;
        if (user.equals("0")) {
            presenter.getData(page, type, "", word);
        } else {
            presenter.getUserData(page, word, type);
        }
    }

    @Override
    public void getHeardData(IsNewMessageEntity data) {
    }

    /**
     * Renders user search rows. The backing list changes only through cleanData and addData, and
     * each of them notifies the list. Because getItem returns null and getItemId returns 0, row
     * data is read from the list field directly.
     */
    class ManAdapter extends BaseAdapter {
        List<SearchUserDataEntity.Lists> list;

        public ManAdapter(List<SearchUserDataEntity.Lists> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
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

        public void cleanData() {
            // Returns early on an already empty list to skip a redundant refresh.
            if (list == null || list.size() == 0) {
                return;
            }
            list.clear();
            notifyDataSetChanged();
        }

        public void addData(List<SearchUserDataEntity.Lists> list) {
            // Appends the new page after the existing rows, in order.
            this.list.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ManHoler holer;
            // Inflates a row once and caches its child views in the holder stored as the tag, so
            // recycled rows skip the lookups.
            if (view == null) {
                holer = new ManHoler();
                view = LayoutInflater.from(m_Instance).inflate(R.layout.item_searchman, null);
                holer.cvHeard = (CircleImageView) view.findViewById(R.id.cv_itemheard);
                holer.ivChat = (ImageView) view.findViewById(R.id.rt_left);
                holer.ivMadeFriend = (ImageView) view.findViewById(R.id.iv_madefriend);
                holer.tvInfo = (TextView) view.findViewById(com.cjj.R.id.info);
                holer.tvName = (TextView) view.findViewById(io.rong.callkit.R.id.name);
                holer.ivRankMedal = (ImageView) view.findViewById(R.id.iv_rankmedal);
                holer.tvGrade = (TextView) view.findViewById(R.id.tv_usergrade);
                holer.tvMedalName = (TextView) view.findViewById(R.id.tv_medalname);
                view.setTag(holer);
            } else {
                holer = (ManHoler) view.getTag();
            }
            imageLoader.displayImage(list.get(position).getImage_url(), holer.cvHeard, ImageOptions.petOptions);
            String relation;
            // Gender "2" gets the female suffix, and any other value gets the male one.
            if (list.get(position).getGender().equals("2")) {
                relation = "(女)";
            } else {
                relation = "(男)";
            }
            // GetUserMedalUtil is queried twice with the same level and gender, once for the medal
            // icon and once for its name.
            holer.ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(list.get(position).getClevel(), list.get(position).getGender()).getRes());
            holer.tvGrade.setText(String.valueOf(list.get(position).getClevel()));
            holer.tvMedalName.setText(new GetUserMedalUtil().getMedal(list.get(position).getClevel(), list.get(position).getGender()).getMedalName());
            holer.tvName.setText(list.get(position).getUser_name() + relation);
            // Province and city are joined with no separator and followed by a fixed label.
            String info = list.get(position).getResidence_province() + list.get(position).getResidence_city() + "  找密友";
            holer.tvInfo.setText(info);
            // Listeners are set again on every bind so that a recycled row acts on its current
            // position.
            holer.ivChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Caches the user's uid, name and avatar before opening the chat. Any
                        // exception is printed and swallowed, leaving the user on this screen.
                        UserCacheTableOper.save(list.get(position).getUid(), list.get(position).getUser_name(), list.get(position).getImage_url());
                        PublicStartActivityOper.startChat(m_Instance, list.get(position).getRelation_type(), false,
                                list.get(position).getUid(), list.get(position).getUser_name());
                        //跳到聊天页面
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holer.ivMadeFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts the request screen for a result with request code 1, carrying the uid
                    // in the "data" extra.
                    Intent intent = new Intent(m_Instance, FamilyRequestActivity.class);
                    intent.putExtra("data", list.get(position).getUid());
                    startActivityForResult(intent, 1);
                }
            });
            // A tap anywhere else on the row opens the user's info page for that uid.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PublicStartActivityOper.startActivity(m_Instance, TarenInfoWebActivity.class, list.get(position).getUid());
                }
            });
            return view;
        }

        /**
         * Holds one row's child views so getView can skip findViewById on reuse.
         */
        class ManHoler {
            private CircleImageView cvHeard;
            private TextView tvInfo, tvName, tvMedalName, tvGrade;
            private ImageView ivRankMedal;
            private ImageView ivChat;
            private ImageView ivMadeFriend;
        }
    }
}

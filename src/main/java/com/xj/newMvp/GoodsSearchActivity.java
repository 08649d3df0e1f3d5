/*
 * Shows goods search results in a paged list and lets the user search again from an edit box.
 * onCreate reads the starting keyword from the launching Intent, sets the list's empty view and
 * adapter, installs the listeners and starts the first load. Each page request goes to
 * RecommendTodayPresent with the keyword, page number, a first-load flag and a cid taken from the
 * Intent. Results come back through getData, which hands non-empty pages to the base list and
 * writes the returned title into the header. cid is read while the header is built, so
 * getHeaderView must run before any page request for cid to be sent.
 */
package com.xj.newMvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlario.base.utils.StringUtil;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GoodsBannerEntity;
import com.xj.newMvp.Entity.RecommendTodayEntity;
import com.xj.newMvp.adapter.SaleTodayFChildAdapter;
import com.xj.newMvp.mvpPresent.RecommendTodayPresent;
import com.xj.newMvp.mvpView.RecommendTodayView;
import com.xj.utils.CommonUtil;

import java.util.ArrayList;

public class GoodsSearchActivity extends XListViewActivity<RecommendTodayEntity.Data, RecommendTodayView, RecommendTodayPresent> implements RecommendTodayView{

    private String keyWord;
    private String cid;
    /**
     * True until the first response arrives. getData clears it, so only the activity's first
     * request carries true, even after the user searches a new keyword.
     */
    private boolean isFirst = true;
    private String goldTitle;
    private TextView tvTitle;

    @BindView(R.id.tv_tomain)
    TextView tvToMain;
    @BindView(R.id.search_result_et_search)
    EditText etSearcher;
    @BindView(R.id.empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_back)
    ImageView ivBack;


    private View heard;
    private SaleTodayFChildAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setIsShwoNum(false);
        setContentView(R.layout.activity_goodsearch);
        // The Intent keyword becomes the hint and the query for the first load, but the box itself
        // starts empty. Pressing search without typing therefore shows the toast instead of
        // repeating that keyword.
        keyWord = StringUtil.strNullToEmp(getIntent().getStringExtra("keyword"));
        etSearcher.setHint(keyWord);
        m_XListView.setEmptyView(llEmpty);
        m_XListView.setAdapter(adapter);
        initView();
        getDataFromServer();
    }

    private void initView() {
        tvToMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens GoodsHomeActivity and finishes this screen, so pressing back from home
                // does not return to these results.
                Intent intent = new Intent(m_Instance,GoodsHomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
        etSearcher.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. A non-blank trimmed entry replaces
                // keyWord, refreshes the list and then hides the keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etSearcher.getText().toString().trim().length() != 0) {
                        keyWord = etSearcher.getText().toString().trim();
                        onRefresh();
                        hintKbTwo();
                    } else {
                        CommonUtil.toastOnUi(m_Instance, "请输入搜素内容");
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected RecommendTodayPresent createPresenter() {
        return new RecommendTodayPresent(m_Instance);
    }

    @Override
    protected ListBaseAdapter getAdapter() {

        // Starts with an empty list and keeps the adapter in the field that onCreate passes to the
        // list view.
        adapter = new SaleTodayFChildAdapter(m_Instance,new ArrayList<>());

        return adapter;
    }

    @Override
    protected void getDataFromServer(int page, int pageSize) {
        presenter.getSearchGoodsData(keyWord,page,isFirst,cid);
    }

    @Override
    protected View getHeaderView() {
        // A null cid becomes an empty string. A non-empty cid keeps the inflated header; an empty
        // one returns no header.
        cid = StringUtil.strNullToDefault(getIntent().getStringExtra("cid"),"");
        heard = LayoutInflater.from(m_Instance).inflate(R.layout.heard_goodsearch,null);
        tvTitle = (TextView) heard.findViewById(R.id.tv_title);
        if (!StringUtil.isEmpty(cid)){

            heard = LayoutInflater.from(m_Instance).inflate(R.layout.heard_goodsearch,null);
            //设置标题
            tvTitle = (TextView) heard.findViewById(R.id.tv_title);
        }else {
            // tvTitle still points into the first inflated layout, which is never returned.
            // getData's title update therefore has a view to write to, but nothing on screen shows
            // it.
            heard = null;
        }
        return heard;
    }

    @Override
    public void getBannerData(GoodsBannerEntity goodsBannerEntity) {

    }

    @Override
    public void getData(RecommendTodayEntity.Data data) {
        isFirst = false;
        // A null or empty list ends loading without adding rows. Otherwise the page goes to
        // callAfterLoad.
        if (data.getList()==null||data.getList().size()==0){
            onLoadComplete();
        }else {
            callAfterLoad(data);
        }
        tvTitle.setText(data.getTitle());

    }
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active and a focused view with a
        // window token exists, since hideSoftInputFromWindow needs that token.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}

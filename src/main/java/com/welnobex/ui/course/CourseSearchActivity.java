/*
 * Searches courses by the text typed into the search box and shows the matches in a paged list;
 * tapping a row opens that course's details. The keyboard's search action and pull-to-refresh both
 * reset the page counter num to 0 and replace the list. Load-more increments num and appends to
 * the list. All three paths go through search. It reads the box, requests one page of 10 from
 * CourseService and, on the main thread, updates the shared mDatas list that the adapter shows.
 */
package com.welnobex.ui.course;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.valnevan.base.BaseActivity;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.entity.BaseResponse;
import com.welnobex.adapter.CourseAdapter;
import com.welnobex.api.CourseService;
import com.welnobex.entity.CourseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseSearchActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rv_course_list)
    RecyclerView rvCourseList;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private CourseAdapter adapter;
    /**
     * Zero-based page index sent as the num request parameter. It is reset to 0 by a refresh or a
     * new search and incremented before each load-more request.
     */
    private int num = 0;
    /**
     * Backing list for the adapter. Changes to it appear on screen only after notifyDataSetChanged
     * is called.
     */
    private List<CourseBean> mDatas;

    @Override
    protected int getContainerId() {
        return R.layout.activity_course_search;
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CourseSearchActivity.class));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mDatas = new ArrayList<>();
        adapter = new CourseAdapter(this, mDatas);
        rvCourseList.setAdapter(adapter);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void setListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances to the next page before requesting it. If the box is empty, search
                // rolls this back, so num stays on the last page that was asked for.
                num++;
                search(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                num = 0;
                search(true);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search. Returning false for any other
                // action leaves it to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    num = 0;
                    search(true);
                    //关闭软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden through the decor view's window token, after the
                    // request has already been started.
                    imm.hideSoftInputFromWindow(CourseSearchActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        adapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, Object object, int position) {
                // Looks up the tapped row in mDatas by position and passes its id to the details
                // screen.
                CourseDetailsActivity.startActivity(CourseSearchActivity.this, mDatas.get(position).getId());
            }

            @Override
            public void onItemLongClick(View view, Object object, int position) {

            }
        });
    }

    /**
     * With isRefresh true, the existing results are cleared before the new page is added. With
     * false, the page is appended to what is already shown.
     */
    private void search(boolean isRefresh) {
        String title = etSearch.getText().toString().trim();
        // An empty or whitespace-only query sends no request. Both the refresh and load-more
        // indicators are stopped so the gesture does not keep spinning, and a load-more's
        // increment is undone: num goes 2 to 3 on load-more, then back to 2 here.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("请输入要搜索的内容");
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            if (!isRefresh) {
                num--;
            }
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        // num is the page index, limit is the page size of 10 and title is the trimmed query.
        param.put("num", num);
        param.put("limit", 10);
        param.put("title", title);
        MyRequestUtils.getCommonRequestServices(CourseService.class)
                .searchCurriculum(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<CourseBean>>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<List<CourseBean>> data) {
                        // Both indicators are finished whichever gesture started the request.
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                        if (isRefresh) {
                            mDatas.clear();
                        }
                        mDatas.addAll(data.getData());
                        // The empty label depends on the combined list. An empty later page after
                        // earlier results keeps the label hidden.
                        if (mDatas.size() == 0) {
                            tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            tvEmpty.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void taskFailure(BaseResponse<List<CourseBean>> data) {
                        // Stops the indicators, then hands the response to the base subscriber's
                        // failure handling. The list is left as it was.
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                        super.taskFailure(data);
                    }
                });
    }

    @OnClick(R.id.title_cancel)
    public void onClick(View view) {
        if (view.getId() == R.id.title_cancel) {
            finish();
        }
    }
}

/*
 * Shows a paged list of CourseBean rows fetched with CourseService.searchCurriculum, optionally
 * filtered by a course type passed in the Intent. Views and the adapter are set up in initView,
 * the type is read in initData, and getData starts the first page; pull to refresh and load more
 * both run getList, which fills the shared mDatas list the adapter draws from. A tap on a row
 * opens CourseDetailsActivity with that row's id.
 */
package com.welnobex.ui.course;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.valnevan.base.BaseActivity;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.entity.BaseResponse;
import com.welnobex.adapter.CourseAdapter;
import com.welnobex.api.CourseService;
import com.welnobex.entity.CourseBean;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 课程列表: 全部课程, 或课程首页某一栏 (论坛、特惠、试听、体验) 的课程, 分页加载, 点击进课程详情
 */
public class CourseListActivity extends BaseActivity {
    private TextView titleName;
    private TextView tvEmpty;
    private RecyclerView rvCourseList;
    private SmartRefreshLayout smartRefreshLayout;
    private CourseAdapter adapter;
    /**
     * The same list instance handed to CourseAdapter, so changes here show after
     * notifyDataSetChanged; replacing the reference instead of mutating it would leave the adapter
     * on the old list.
     */
    private List<CourseBean> mDatas = new ArrayList<>();
    /**
     * Index of the last page loaded; a refresh resets it to 0 and a successful load more adds 1.
     */
    private int num = 0;
    /**
     * 课程类型, -1 为不限
     */
    private int type;

    /**
     * Opens the full list: position 0 and type -1, so no type filter is sent.
     */
    public static void startActivity(Context context) {
        startActivity(context, 0, -1);
    }

    /**
     * position 为打开它的课程首页分类标签 (0 为全部), type 为课程类型 (-1 不限)
     */
    public static void startActivity(Context context, int position, int type) {
        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContainerId() {
        return R.layout.activity_course_list;
    }

    @Override
    protected void initView() {
        titleName = (TextView) findViewById(R.id.title_name);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        rvCourseList = (RecyclerView) findViewById(R.id.rv_course_list);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        titleName.setText("课程列表");
        rvCourseList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before setListener registers the item click listener on it.
        adapter = new CourseAdapter(this, mDatas);
        rvCourseList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Defaults to -1 when the extra is absent, which getList treats as no filter.
        type = getIntent().getIntExtra("type", -1);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                num = 0;
                getList(true);
            }
        });
        adapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, Object object, int position) {
                // position indexes mDatas directly, which holds because the adapter was built on
                // that very list.
                CourseDetailsActivity.startActivity(CourseListActivity.this, mDatas.get(position).getId());
            }

            @Override
            public void onItemLongClick(View view, Object object, int position) {

            }
        });
    }

    @Override
    protected void getData() {
        getList(true);
    }

    private void getList(final boolean isRefresh) {
        HashMap<String, Object> params = new HashMap<>();
        if (type != -1) {
            params.put("type", type);
        }
        // A refresh asks for page num, a load more for num + 1. Example: after the first page num
        // is 0; load more sends 1 and on success num becomes 1, so the next sends 2. A failed load
        // more leaves num alone, so the retry asks for the same page.
        params.put("num", isRefresh ? num : num + 1);
        params.put("limit", 10);
        // Network on the io scheduler, callbacks on the main thread, since they touch views.
        MyRequestUtils.getCommonRequestServices(CourseService.class)
                .searchCurriculum(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<CourseBean>>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<List<CourseBean>> data) {
                        // Both indicators are finished on either path so neither stays spinning.
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                        // A refresh replaces the list; a load more appends and only then advances
                        // num.
                        if (isRefresh) {
                            mDatas.clear();
                        } else {
                            num++;
                        }
                        mDatas.addAll(data.getData());
                        // The empty hint shows only when nothing is loaded after the merge, for
                        // example a refresh returning no rows.
                        tvEmpty.setVisibility(mDatas.size() == 0 ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void taskFailure(BaseResponse<List<CourseBean>> data) {
                        // Indicators stop before the reply goes to MySubscriber's own failure
                        // handling.
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                        super.taskFailure(data);
                    }
                });
    }
}

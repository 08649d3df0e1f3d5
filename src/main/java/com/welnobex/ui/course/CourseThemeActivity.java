/*
 * Shows a paged list of courses for one theme and opens a course's details when a row is tapped.
 * startActivity passes the theme as the themeName extra and a banner image as bgImg. getData
 * requests page 0 without clearing the list. Pull-to-refresh resets num to 0 and replaces the
 * list, while load-more increments num and appends. Each page of 10 comes from
 * CourseService.getspecialsubject and lands in mDatas, which the adapter displays.
 */
package com.welnobex.ui.course;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ly.xpullreflesh.pulltoreflesh.library.SpacesItemDecoration;
import com.valnevan.base.BaseActivity;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.entity.BaseResponse;
import com.welnobex.adapter.CourseAdapter;
import com.welnobex.api.CourseService;
import com.welnobex.entity.CourseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixlario.base.utils.imageloader.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;
import org.pelvenix.skutils.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseThemeActivity extends BaseActivity {
    @BindView(org.pelvenix.skretrofit.R.id.title_name)
    TextView titleName;
    @BindView(com.xj.divineloveparadise.R.id.rv_theme_course)
    RecyclerView recyclerView;
    @BindView(com.xj.divineloveparadise.R.id.iv_course_img)
    ImageView ivThemeImg;
    @BindView(com.xj.divineloveparadise.R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private List<CourseBean> mDatas;
    private CourseAdapter adapter;
    /**
     * Zero-based page index. It is 0 for the first load and after a refresh, and incremented
     * before each load-more.
     */
    private int num = 0;
    @Override
    protected int getContainerId() {
        return com.xj.divineloveparadise.R.layout.ac_theme_course_layout;
    }

    /**
     * Both extras are read back later from getIntent: the name on every page request and the image
     * once in initView.
     */
    public static void startActivity(Context context,String name, String img) {
        Intent intent = new Intent(context, CourseThemeActivity.class);
        intent.putExtra("themeName", name);
        intent.putExtra("bgImg", img);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleName.setText("课程专题");
        ivThemeImg.setVisibility(View.VISIBLE);
        // Loads the bgImg extra into the image view made visible just above.
        GlideUtils.displayImage(this, ivThemeImg, getIntent().getStringExtra("bgImg"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(8));
        mDatas = new ArrayList<>();
        adapter = new CourseAdapter(this, mDatas);
        recyclerView.setAdapter(adapter);
        // Both gestures are enabled here. Their callbacks are attached in setListener.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    protected void getData() {
        // Passes false so the first page is appended to the still-empty list. num is 0 at this
        // point.
        getspecialsubjectlist(false);
    }

    @Override
    protected void setListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before requesting it.
                num++;
                getspecialsubjectlist(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                num = 0;
                getspecialsubjectlist(true);
            }
        });
        adapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, Object object, int position) {
                // Reads the tapped course from mDatas by adapter position.
                CourseDetailsActivity.startActivity(CourseThemeActivity.this, mDatas.get(position).getId());
            }

            @Override
            public void onItemLongClick(View view, Object object, int position) {

            }
        });
    }

    private void getspecialsubjectlist(boolean isRefresh) {
        // Sends the theme name with the page index and a page size of 10. The results are handled
        // on the main thread.
        MyRequestUtils.getCommonRequestServices(CourseService.class)
                .getspecialsubject(getIntent().getStringExtra("themeName"), num, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<CourseBean>>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<List<CourseBean>> data) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // A refresh drops the old rows first. The first load and load-more append.
                        if (isRefresh) {
                            mDatas.clear();
                        }
                        mDatas.addAll(data.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void taskError(Throwable t) {
                        // Runs the base error handling first, then stops both indicators. The list
                        // and num are left unchanged.
                        super.taskError(t);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    @OnClick(R.id.title_left)
    public void onViewClicked(View view) {
        // Closes the screen when the title bar's left view is tapped.
        if (view.getId() == R.id.title_left) {
            finish();
        }
    }
}

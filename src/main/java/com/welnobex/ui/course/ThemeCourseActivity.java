/*
 * Lists themed courses from the server in a vertical RecyclerView. getData calls
 * getspecialsubjectlist, which runs the request on an io thread with RxJava. On the main thread,
 * the response's list becomes a new adapter. Tapping an item opens CourseThemeActivity with that
 * item's title and image, and the back button closes the screen through onViewClicked.
 */
package com.welnobex.ui.course;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ly.xpullreflesh.pulltoreflesh.library.SpacesItemDecoration;
import com.valnevan.base.BaseActivity;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.entity.BaseResponse;
import com.welnobex.adapter.ThemeCourseAdapter;
import com.welnobex.api.CourseService;
import com.welnobex.entity.ThemeCourseBean;

import java.util.List;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;
import org.pelvenix.skutils.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ThemeCourseActivity extends BaseActivity {

    TextView titleName;
    RecyclerView recyclerView;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ThemeCourseActivity.class));
    }

    @Override
    protected int getContainerId() {
        return com.xj.divineloveparadise.R.layout.ac_theme_course_layout;
    }

    @Override
    protected void initView() {
        titleName.setText("专题课程");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each addItemDecoration call adds another decoration, so spacing would stack if this ran
        // again.
        recyclerView.addItemDecoration(new SpacesItemDecoration(8));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getData() {
        getspecialsubjectlist();
    }

    @Override
    protected void setListener() {

    }

    private void getspecialsubjectlist() {
        // The request is subscribed on the io scheduler, and results are delivered on the main
        // thread because taskSuccess touches views.
        MyRequestUtils.getCommonRequestServices(CourseService.class)
                .getspecialsubjectlist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<ThemeCourseBean>>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<List<ThemeCourseBean>> basicBean) {
                        // Each successful response installs a fresh adapter, replacing whatever
                        // list was shown before.
                        final ThemeCourseAdapter adapter = new ThemeCourseAdapter(ThemeCourseActivity.this, basicBean.getData());
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, Object data, int position) {
                                // Reads the tapped row from the response list by position, so the
                                // adapter's order must match the list's order.
                                CourseThemeActivity.startActivity(ThemeCourseActivity.this,basicBean.getData().get(position).getTitle(),basicBean.getData().get(position).getImg());
                            }

                            // Long presses are ignored.
                            @Override
                            public void onItemLongClick(View view, Object data, int position) {

                            }
                        });
                    }
                });
    }

    /**
     * Bound only to title_left, which closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }
}

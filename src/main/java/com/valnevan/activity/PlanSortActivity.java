/*
 * Shows the available plan categories in a three-column grid and returns the one the user taps to
 * the activity that opened this screen. initData builds the grid and its adapter over
 * classifyBeans. getData fetches the category list off the main thread and, on the main thread,
 * fills titles, mealTypeBeans and classifyBeans in the same order, then refreshes the grid. A tap
 * looks up the same position in mealTypeBeans and sends that bean back as the result.
 */
package com.valnevan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valnevan.P10Service;
import com.valnevan.adapter.PackageClassifyAdapter;
import com.valnevan.base.BaseActivity;
import com.valnevan.base.ClassifyBean;
import com.valnevan.base.MealTypeBean;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.entity.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;
import org.pelvenix.skutils.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Title: 方案分类
 */
public class PlanSortActivity extends BaseActivity {
    RecyclerView recyclerView;
    TextView titleName;
    /**
     * Holds the names taken from each fetched category, in response order; classifyBeans is built
     * from it.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Kept in the same order as classifyBeans, so a grid position is also an index into this list
     * when an item is tapped.
     */
    private List<MealTypeBean> mealTypeBeans = new ArrayList<>();

    /**
     * Backing list for the grid adapter created in initData; getData appends to it and then
     * notifies the adapter.
     */
    private ArrayList<ClassifyBean> classifyBeans = new ArrayList<>();
    private PackageClassifyAdapter packageScreenAdapter;

    /**
     * The context must be an Activity, because it is cast to one; the caller receives the chosen
     * category in onActivityResult under request code 111.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PlanSortActivity.class);
        ((Activity) context).startActivityForResult(intent, 111);
    }

    @Override
    protected int getContainerId() {
        return com.xj.divineloveparadise.R.layout.ac_plan_sort;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        titleName.setText("方案分类");
    }

    @Override
    protected void getData() {
        // The request runs on an IO thread and the result is delivered on the main thread, so
        // taskSuccess can touch the adapter directly; it relies on initData having already created
        // packageScreenAdapter. Example: a response of two categories A and B gives titles [A, B],
        // two unselected ClassifyBeans, and one grid row.
        MyRequestUtils.getCommonRequestServices(P10Service.class).getmealtype().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<BaseResponse<List<MealTypeBean>>>(this) {
            @Override
            public void taskSuccess(BaseResponse<List<MealTypeBean>> result) {
                for (MealTypeBean bean : result.getData()) {
                    titles.add(bean.getName());
                }
                mealTypeBeans.addAll(result.getData());
                for (int i = 0; i < titles.size(); i++) {
                    ClassifyBean classifyBean = new ClassifyBean();
                    classifyBean.setTitle(titles.get(i));
                    classifyBean.setSelected(false);
                    classifyBeans.add(classifyBean);
                }
                packageScreenAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        packageScreenAdapter = new PackageClassifyAdapter(this, classifyBeans);
        packageScreenAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                Intent intent = new Intent();
                // The chosen MealTypeBean goes back under the key "package_sort"; the cast means
                // it must implement Serializable. Tapping position 1 in the example above returns
                // B.
                intent.putExtra("package_sort", (Serializable) mealTypeBeans.get(position));
                setResult(RESULT_OK, intent);
                PlanSortActivity.this.finish();
            }

            @Override
            public void onItemLongClick(View view, Object item, int position) {

            }
        });
        recyclerView.setAdapter(packageScreenAdapter);
    }


    /**
     * Finishing here without setResult leaves the caller with the default cancelled result.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_left) {
            finish();
        }
    }

}

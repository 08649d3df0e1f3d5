/*
 * Lists the courses the user has bought: getData requests the order list, and on success an
 * adapter is built over the returned list and set on rvOrder. Tapping a row opens the course
 * details screen for that order's course id.
 */
package com.welnobex.ui.course;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valnevan.base.BaseFragment;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.entity.BaseResponse;
import com.welnobex.adapter.CoursePurchasedAdapter;
import com.welnobex.api.CourseService;
import com.welnobex.entity.CourseOrderBean;
import com.xj.divineloveparadise.R;

import java.util.List;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CoursePurchasedFragment extends BaseFragment {

    RecyclerView rvOrder;

    public static CoursePurchasedFragment newInstance() {

        return new CoursePurchasedFragment();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getContainerId() {
        return R.layout.fragment_course_purchased;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void getData() {
        getOrderList();
    }

    /**
     * Each call builds a new adapter from the response instead of updating an existing one.
     */
    private void getOrderList() {
        MyRequestUtils.getCommonRequestServices(CourseService.class)
                .getOrderList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<CourseOrderBean>>>(getActivity()) {
                    @Override
                    public void taskSuccess(BaseResponse<List<CourseOrderBean>> basicBean) {
                        CoursePurchasedAdapter purchasedAdapter = new CoursePurchasedAdapter(getActivity(), basicBean.getData());
                        purchasedAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, Object data, int position) {
                                // The position indexes the same list passed to the adapter, so the
                                // row and the opened course match.
                                CourseDetailsActivity.startActivity(getActivity(), basicBean.getData().get(position).getId());
                            }

                            @Override
                            public void onItemLongClick(View view, Object data, int position) {

                            }
                        });
                        rvOrder.setAdapter(purchasedAdapter);
                    }

                });
    }
}

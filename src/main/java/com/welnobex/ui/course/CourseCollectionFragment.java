/*
 * Shows the list of courses returned by CourseService.getCollection() in a RecyclerView and opens
 * a course's details when a row is tapped. When the base class calls getData, the request runs on
 * an IO thread and its result comes back on the main thread. There it becomes a new CourseAdapter
 * that is attached to rvOrder. rvOrder is filled in by CourseCollectionFragment_ViewBinding, so it
 * must be bound before a successful response arrives, or setAdapter throws a NullPointerException.
 */
package com.welnobex.ui.course;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valnevan.base.BaseFragment;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.entity.BaseResponse;
import com.welnobex.adapter.CourseAdapter;
import com.welnobex.api.CourseService;
import com.welnobex.entity.CourseBean;
import com.xj.divineloveparadise.R;

import java.util.List;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseCollectionFragment extends BaseFragment {

    /**
     * Assigned by CourseCollectionFragment_ViewBinding from R.id.rv_order, and set back to null
     * when that binding is unbound.
     */
    RecyclerView rvOrder;


    public static CourseCollectionFragment newInstance() {
        return new CourseCollectionFragment();
    }


    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContainerId() {
        return R.layout.fragment_course_purchased;
    }


    @Override
    protected void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected void getData() {
        // Each call starts a fresh request, and each successful reply replaces the previous
        // adapter rather than updating it.
        getOrderList();
    }


    private void getOrderList() {
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread) is
        // required because taskSuccess touches views; only the success callback is overridden
        // here.
        MyRequestUtils.getCommonRequestServices(CourseService.class)
                .getCollection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<CourseBean>>>(getActivity()) {
                    @Override
                    public void taskSuccess(BaseResponse<List<CourseBean>> basicBean) {
                        CourseAdapter orderAdapter = new CourseAdapter(CourseCollectionFragment.this.getActivity(), basicBean.getData());
                        orderAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, Object data, int position) {
                                // position indexes the same list the adapter was built from, so
                                // tapping the third row (position 2) opens the course whose id is
                                // at getData().get(2).
                                CourseDetailsActivity.startActivity(CourseCollectionFragment.this.getActivity(), basicBean.getData().get(position).getId());
                            }

                            @Override
                            public void onItemLongClick(View view, Object data, int position) {

                            }
                        });
                        rvOrder.setAdapter(orderAdapter);
                    }
                });
    }

}

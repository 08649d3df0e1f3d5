/*
 * Shows the packages for one category position in a list and opens a package's details when its
 * row is tapped. newInstance stores the position in the arguments. When the base fragment calls
 * getData, a request goes out with the current user's uid and that position as text, on the io
 * scheduler. The result comes back on the main thread, where a fresh adapter is built from the
 * returned list and put on rvContent. The binding class fills rvContent.
 */
package com.valnevan.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ly.appmanager.AppUserHelp;
import com.valnevan.P10Service;
import com.valnevan.activity.PackageDetailsActivity;
import com.valnevan.adapter.GrowUpPackageAdapter;
import com.valnevan.base.BaseFragment;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.entity.BaseResponse;
import com.valnevan.entity.GrowUpPackageEntity;
import com.xj.divineloveparadise.R;

import java.util.List;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PackageSortListFragment extends BaseFragment {

    RecyclerView rvContent;

    /**
     * The position is stored under "index", and getSearchPackage reads it back with a default of
     * 0. For example, newInstance(2) makes the request send "2". Arguments are only set here, so
     * the fragment should be created through this method.
     */
    public static PackageSortListFragment newInstance(int position) {
        PackageSortListFragment fragment = new PackageSortListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getData() {
        getSearchPackage();
    }


    @Override
    protected void onCreateView(Bundle savedInstanceState) {

    }


    @Override
    protected int getContainerId() {
        return R.layout.fragment_package_sort_list;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Each call builds and sets a new adapter, so a repeated load replaces the list rather than
     * adding to it. The user info from AppUserHelp must already be present, because its uid is
     * read with no check.
     */
    private void getSearchPackage() {
        MyRequestUtils.getCommonRequestServices(P10Service.class).getSearchPackage(AppUserHelp.getAppManager().getUserInfo().getUid(), getArguments().getInt("index", 0) + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<GrowUpPackageEntity>>>(getActivity()) {
                    @Override
                    public void taskSuccess(BaseResponse<List<GrowUpPackageEntity>> basicBean) {
                        GrowUpPackageAdapter growUpPackageAdapter = new GrowUpPackageAdapter(getActivity(), basicBean.getData(), R.layout.adapter_hot_package);
                        growUpPackageAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, Object data, int position) {
                                // The id comes from the response list at the tapped position, not
                                // from the data argument, so the adapter rows must keep the order
                                // of basicBean.getData().
                                PackageDetailsActivity.startActivity(getActivity(), basicBean.getData().get(position).getId());
                            }

                            @Override
                            public void onItemLongClick(View view, Object data, int position) {

                            }
                        });
                        rvContent.setAdapter(growUpPackageAdapter);
                    }
                });
    }
}

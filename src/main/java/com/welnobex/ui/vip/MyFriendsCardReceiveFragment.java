/*
 * Loads the friend cards the current user has received and shows them in a list. When the fragment
 * asks for its data, one request goes to the VIP service on an IO thread. Its success callback
 * runs on the main thread and wraps the returned list in a new adapter for the recycler view found
 * during view creation.
 */
package com.welnobex.ui.vip;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.valnevan.base.BaseFragment;
import com.valnevan.entity.BaseResponse;
import com.welnobex.adapter.ReceiveFriendAdapter;
import com.welnobex.api.VipService;
import com.welnobex.entity.ReceiveFriendBean;
import com.xj.divineloveparadise.R;

import java.util.List;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我收到的好友卡
 */
public class MyFriendsCardReceiveFragment extends BaseFragment {

    /**
     * Set in onCreateView; it must be non-null before a response reaches taskSuccess.
     */
    RecyclerView recyclerView;

    public static MyFriendsCardReceiveFragment newInstance() {
        return new MyFriendsCardReceiveFragment();
    }

    @Override
    protected int getContainerId() {
        return R.layout.fragment_my_friends_card_receive;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        recyclerView = getContentView().findViewById(R.id.rv_receive);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getData() {
        MyRequestUtils.getCommonRequestServices(VipService.class)
                .getReceiveFriend()

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<ReceiveFriendBean>>>(getActivity()) {
                    @Override
                    public void taskSuccess(BaseResponse<List<ReceiveFriendBean>> response) {
                        // Each successful load builds a fresh adapter from the response list and
                        // replaces whatever the list showed before; only the success path touches
                        // the view.
                        ReceiveFriendAdapter adapter = new ReceiveFriendAdapter(MyFriendsCardReceiveFragment.this.getActivity(), response.getData());
                        recyclerView.setAdapter(adapter);
                    }
                });
    }
}

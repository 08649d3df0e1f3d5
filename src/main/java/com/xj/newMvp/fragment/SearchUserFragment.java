/*
 * Lists users who match the host activity's search keyword, page by page, on top of
 * XListViewFragment, with a follow button on each row. The presenter's replies arrive in setData,
 * which passes pages that have items to callAfterLoad. The inner adapter draws rows through
 * SUHolder. When the follow button is tapped, it calls DoFriendNetWork and redraws the list once
 * that request succeeds.
 */
package com.xj.newMvp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.SearchUserEntity;
import com.xj.newMvp.SearchSecondActivity;
import com.xj.newMvp.mvpPresent.SearchUserPresent;
import com.xj.newMvp.mvpView.SearchUserView;
import com.xj.newMvp.utils.DoFriendNetWork;
import com.xj.newMvp.view.CircleImageView;
import com.xj.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchUserFragment extends XListViewFragment<SearchUserEntity.Data,SearchUserView,SearchUserPresent> implements SearchUserView{

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private String keyword;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before the base class builds the adapter and requests the first page, because both
        // the requests and the row rendering use keyword.
        keyword= ((SearchSecondActivity)getActivity()).keyWord;
        setIsShwoNum(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected SearchUserPresent createPresenter() {
        return new SearchUserPresent(getActivity());
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        return new SearchUserAdapter(getActivity(), new ArrayList<SearchUserEntity.UserInfo>());
    }

    @Override
    protected void getDataFromServer(int page) {
        presenter.getUserInfo(page, "10", "4",keyword);
    }

    @Override
    public void setData(SearchUserEntity entity) {
        isRequest=true;
        // A missing or empty list ends loading without calling callAfterLoad, so m_TotalCount
        // stays 0 and pull-to-load is turned off.
        if (entity.getData().getList() == null || entity.getData().getList().size() == 0 ) {
            onLoadComplete();
        } else {
            callAfterLoad(entity.getData());
        }
    }

    @Override
    protected View getHeaderView() {
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_searchuser;
    }
    class SUHolder {
        @BindView(R.id.cv_itemuserimg)
        CircleImageView cvItemUserImg;
        @BindView(R.id.tv_username)
        TextView tvUserName;
        @BindView(R.id.bt_userremind)
        Button btUserRemind;

        public SUHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Rows use the item_user layout; the activity is kept for the network call and the toast made
     * from click handlers.
     */
    class SearchUserAdapter extends ListBaseAdapter<SearchUserEntity.UserInfo,SUHolder>{

        private  Activity activity;

        public SearchUserAdapter(Activity context, List<SearchUserEntity.UserInfo> mList) {
            super(context, R.layout.item_user, mList);
            this.activity=context;
        }

        @Override
        public SUHolder getViewHolder(View itemView) {
            return new SUHolder(itemView);
        }

        @Override
        public void bindView(SUHolder holder, View itemView) {
        }

        @Override
        public void setViewContent(SUHolder suHolder, SearchUserEntity.UserInfo userInfo, View itemView, int pos) {
            imageLoader.displayImage(userInfo.getHeader(),suHolder.cvItemUserImg, DisplayImageOptions.createSimple());
            // The name is passed through the host activity's getSpannableString with the keyword
            // given twice, and is set as SPANNABLE so its spans stay attached.
            suHolder.tvUserName.setText(((SearchSecondActivity)getActivity()).getSpannableString(keyword,keyword,userInfo.getName()), TextView.BufferType.SPANNABLE);
            suHolder.btUserRemind.setText(userInfo.getStatus());
            // A new listener is set on every bind so that a recycled row acts on the userInfo it
            // now shows, not on an earlier item.
            suHolder.btUserRemind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The label comes from the user's status, so this tests the shown status; any
                    // other label only shows a toast.
                    if (suHolder.btUserRemind.getText().toString().trim().equals("关注")) {
                        DoFriendNetWork.becomeFriend(activity, userInfo.getUid(), new DoFriendNetWork.onSuc() {
                            @Override
                            public void l() {
                                // Updating the model and then calling notifyDataSetChanged makes
                                // setViewContent run again, which writes the new status onto the
                                // button instead of editing the view here.
                                userInfo.setStatus("已关注");
                                notifyDataSetChanged();
                            }
                        });
                    } else {
                        CommonUtil.toastOnUi(activity,"您已经关注过对方");
                    }
                }
            });
        }
    }

}

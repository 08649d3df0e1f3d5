/*
 * Shows the combined search results for the keyword held by the hosting SearchSecondActivity as a
 * paged list. getDataFromServer records the requested page and asks ComprehensivePresent for it
 * with the keyword. The presenter answers through setData, which passes the data to callAfterLoad
 * and, on page 1 only, hands its user list to the adapter. The keyword field is read once in
 * onCreateView and reused for every request and for title highlighting. CHAdapter renders an
 * optional first row of up to four users, then one row per post.
 */
package com.xj.newMvp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.ComprehensiveEntity;
import com.xj.newMvp.SearchSecondActivity;
import com.xj.newMvp.mvpPresent.ComprehensivePresent;
import com.xj.newMvp.mvpView.ComprehensiveView;
import com.xj.newMvp.view.CircleImageView;
import com.xj.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 综合
 */
public class ComprehensiveFragment extends XListViewFragment<ComprehensiveEntity.Data, ComprehensiveView, ComprehensivePresent> implements ComprehensiveView {

    /**
     * Kept so setData can push user lists into the same adapter that getAdapter handed to the base
     * class.
     */
    private CHAdapter adapter;
    /**
     * Shared Universal Image Loader instance that loads avatars and post images asynchronously
     * into the row views.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Page of the most recent request; setData compares it to 1 to decide whether to replace the
     * user row.
     */
    private int page;
    /**
     * Search term taken from the activity; it serves both as the request filter and as the text
     * highlighted in post titles.
     */
    private String keyword;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The host must be a SearchSecondActivity, or this cast throws ClassCastException. The
        // keyword is read before super.onCreateView runs, so it is already set if the base class
        // starts a request from there.
        keyword = ((SearchSecondActivity)getActivity()).keyWord;
        setIsShwoNum(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    protected ComprehensivePresent createPresenter() {
        return new ComprehensivePresent(getActivity());
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        // Starts with no posts and no users, so getCount is 0 until data arrives.
        adapter = new CHAdapter(getActivity(), new ArrayList<ComprehensiveEntity.Info>(), new ArrayList<ComprehensiveEntity.UserInfo>());
        return adapter;
    }

    @Override
    protected View getHeaderView() {
        // No list header here; the adapter draws the user strip as row 0 instead.
        return null;
    }

    @Override
    protected void getDataFromServer(int page) {
        // Recorded before the request because setData has no page argument and needs to know which
        // page its data belongs to.
        this.page = page;
        // Passes the page, two fixed string arguments and the keyword; the reply comes back
        // through setData.
        presenter.getSearchMumList(page,"10","3",keyword);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_comprehensive;
    }

    @Override
    public void setData(ComprehensiveEntity.Data data) {
        isRequest = true;
        // Null data ends the load without touching the user row, so the previous users stay
        // visible.
        if(data==null){
            onLoadComplete();
        }else{
            callAfterLoad(data);
            // Only the first page replaces users; later pages leave page 1's users in place.
            // Example: after pages 1 and 2, the strip above the posts still shows page 1's users.
            if(this.page == 1){
                adapter.setUserInfos(data.getUser());
            }
        }
    }

    /**
     * Each row is either the user strip (position 0, when users exist) or a post. Row positions
     * are shifted by one against list indexes whenever the strip is present.
     */
    class CHAdapter
            extends ListBaseAdapter<ComprehensiveEntity.Info, CHHolder> {
        /**
         * Users shown in the strip. getCount calls size() on it directly, so it must not be null.
         */
        private List<ComprehensiveEntity.UserInfo> userInfos;
        /**
         * The same list object passed to the super constructor; setViewContent indexes it directly
         * by post position.
         */
        private List<ComprehensiveEntity.Info> list;

        public CHAdapter(Activity activity, List<ComprehensiveEntity.Info> list, List<ComprehensiveEntity.UserInfo> userInfos) {
            super(activity, R.layout.item_comprehensive, list);
            this.userInfos = userInfos;
            this.list = list;
        }

        public void setUserInfos(List<ComprehensiveEntity.UserInfo> userInfos){
            this.userInfos = userInfos;
            // Refreshes the list so the count and row 0 reflect the new users.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Adds one row for the user strip when any users exist. Example: 5 posts and 2 users
            // give 6 rows; 5 posts and no users give 5.
            return userInfos.size() > 0 ? list.size() + 1 : list.size();
        }

        @Override
        public ComprehensiveEntity.Info getItem(int i) {
            // Always subtracts one for the strip row and clamps at 0. Example: getItem(0) and
            // getItem(1) both return the first post, and getItem(4) returns the fourth.
            i = i - 1;
            return super.getItem(i < 0 ? 0 : i);
        }



        @Override
        public CHHolder getViewHolder(View view) {
            return new CHHolder(view);
        }

        /**
         * Nothing is wired per view; all content is set in setViewContent.
         */
        @Override
        public void bindView(CHHolder viewHolder, View view) {
        }

        @Override
        public void setViewContent(CHHolder holder, ComprehensiveEntity.Info info, View convertView, int position) {
            // Row 0 shows the user strip only when users exist. Every branch sets both rlMaster
            // and llPost, so a row never shows both.
            if(position == 0 && userInfos != null && userInfos.size() > 0){
                holder.rlMaster.setVisibility(View.VISIBLE);
                holder.llPost.setVisibility(View.GONE);
                // Slot n is shown for each of the first n users. Unused slots are INVISIBLE rather
                // than GONE, so they keep their space. Example: with 2 users, slots 1 and 2 are
                // filled and slots 3 and 4 stay blank.
                if(userInfos.size() == 1){
                    holder.llUserInfo1.setVisibility(View.VISIBLE);
                    holder.llUserInfo2.setVisibility(View.INVISIBLE);
                    holder.llUserInfo3.setVisibility(View.INVISIBLE);
                    holder.llUserInfo4.setVisibility(View.INVISIBLE);
                    imageLoader.displayImage(userInfos.get(0).getHeader(),holder.cvChHeard1,ImageOptions.options);
                    holder.tvChName1.setText(userInfos.get(0).getName());
                    holder.btChremind1.setText(userInfos.get(0).getStatus());
                }else if(userInfos.size() == 2) {
                    holder.llUserInfo1.setVisibility(View.VISIBLE);
                    holder.llUserInfo2.setVisibility(View.VISIBLE);
                    holder.llUserInfo3.setVisibility(View.INVISIBLE);
                    holder.llUserInfo4.setVisibility(View.INVISIBLE);
                    imageLoader.displayImage(userInfos.get(0).getHeader(),holder.cvChHeard1,ImageOptions.options);
                    imageLoader.displayImage(userInfos.get(1).getHeader(),holder.cvChHeard2,ImageOptions.options);
                    holder.tvChName1.setText(userInfos.get(0).getName());
                    holder.tvChName2.setText(userInfos.get(1).getName());
                    holder.btChremind1.setText(userInfos.get(0).getStatus());
                    holder.btChremind2.setText(userInfos.get(1).getStatus());
                }else if(userInfos.size() == 3) {
                    holder.llUserInfo1.setVisibility(View.VISIBLE);
                    holder.llUserInfo2.setVisibility(View.VISIBLE);
                    holder.llUserInfo3.setVisibility(View.VISIBLE);
                    holder.llUserInfo4.setVisibility(View.INVISIBLE);
                    imageLoader.displayImage(userInfos.get(0).getHeader(),holder.cvChHeard1,ImageOptions.options);
                    imageLoader.displayImage(userInfos.get(1).getHeader(),holder.cvChHeard2,ImageOptions.options);
                    imageLoader.displayImage(userInfos.get(2).getHeader(),holder.cvChHeard3,ImageOptions.options);
                    holder.tvChName1.setText(userInfos.get(0).getName());
                    holder.tvChName2.setText(userInfos.get(1).getName());
                    holder.tvChName3.setText(userInfos.get(2).getName());
                    holder.btChremind1.setText(userInfos.get(0).getStatus());
                    holder.btChremind2.setText(userInfos.get(1).getStatus());
                    holder.btChremind3.setText(userInfos.get(2).getStatus());
                }else if(userInfos.size() >= 4){
                    holder.llUserInfo1.setVisibility(View.VISIBLE);
                    holder.llUserInfo2.setVisibility(View.VISIBLE);
                    holder.llUserInfo3.setVisibility(View.VISIBLE);
                    holder.llUserInfo4.setVisibility(View.VISIBLE);
                    imageLoader.displayImage(userInfos.get(0).getHeader(),holder.cvChHeard1,ImageOptions.options);
                    imageLoader.displayImage(userInfos.get(1).getHeader(),holder.cvChHeard2,ImageOptions.options);
                    imageLoader.displayImage(userInfos.get(2).getHeader(),holder.cvChHeard3,ImageOptions.options);
                    imageLoader.displayImage(userInfos.get(3).getHeader(),holder.cvChHeard4,ImageOptions.options);
                    holder.tvChName1.setText(userInfos.get(0).getName());
                    holder.tvChName2.setText(userInfos.get(1).getName());
                    holder.tvChName3.setText(userInfos.get(2).getName());
                    holder.tvChName4.setText(userInfos.get(3).getName());
                    holder.btChremind1.setText(userInfos.get(0).getStatus());
                    holder.btChremind2.setText(userInfos.get(1).getStatus());
                    holder.btChremind3.setText(userInfos.get(2).getStatus());
                    holder.btChremind4.setText(userInfos.get(3).getStatus());
                }
            }else {
                // Converts the row position to a post index when the strip occupies row 0.
                // Example: with users present, row 3 reads list index 2; without users, row 3
                // reads index 3.
                if(userInfos.size() > 0){
                    position = position - 1;
                }
                ComprehensiveEntity.Info ch = list.get(position);
                holder.rlMaster.setVisibility(View.GONE);
                holder.llPost.setVisibility(View.VISIBLE);
                //显示二级标题
                if(position == 0){
                    // The check uses the post index, so it marks the first post whether or not the
                    // user strip is present.
                    holder.llSecondTitle.setVisibility(View.VISIBLE);
                }else{
                    holder.llSecondTitle.setVisibility(View.GONE);
                }
                // With an image list, three or more images pick the three-image layout and use the
                // first three; fewer images pick the one-image layout.
                if(ch.getImg() != null){
                    holder.llRefresh.setVisibility(View.GONE);
                    holder.rlThreeIv.setVisibility(View.VISIBLE);
                    holder.rlOneIv.setVisibility(View.VISIBLE);
                    if(ch.getImg().size() >= 3){
                        holder.rlThreeIv.setVisibility(View.VISIBLE);
                        holder.rlOneIv.setVisibility(View.GONE);
                        // The title text comes from the activity's getSpannableString, with the
                        // keyword passed as two of its arguments, and is set as a spannable
                        // buffer.
                        holder.tvRecommendContent.setText(((SearchSecondActivity)getActivity()).getSpannableString(keyword,keyword,ch.getTitle())
                                , TextView.BufferType.SPANNABLE);
                        imageLoader.displayImage(ch.getImg().get(0),holder.ivContent1,ImageOptions.options);
                        imageLoader.displayImage(ch.getImg().get(1),holder.ivContent2,ImageOptions.options);
                        imageLoader.displayImage(ch.getImg().get(2),holder.ivContent3,ImageOptions.options);
                        holder.tvSource.setText(ch.getNick());
                        // The reply count is shown with the suffix 回复 appended.
                        holder.tvReplyNum.setText(ch.getNoteComment()+"回复");
                        holder.tvReleaseTime.setText(ch.getCtime());
                    }else{
                        holder.rlThreeIv.setVisibility(View.GONE);
                        holder.rlOneIv.setVisibility(View.VISIBLE);
                        holder.getTvRecommendContent1.setText(((SearchSecondActivity)getActivity()).getSpannableString(keyword,keyword,ch.getTitle())
                                , TextView.BufferType.SPANNABLE);
                        // An empty image list hides ivContent4; one or two images show only the
                        // first.
                        if(ch.getImg().size() >= 1){
                            imageLoader.displayImage(ch.getImg().get(0),holder.ivContent4,ImageOptions.options);
                            holder.ivContent4.setVisibility(View.VISIBLE);
                        }else {
                            holder.ivContent4.setVisibility(View.GONE);
                        }

                        holder.tvSource1.setText(ch.getNick());
                        holder.tvReplyNum1.setText(ch.getNoteComment()+"回复");
                        holder.tvReleaseTime1.setText(ch.getCtime());
                    }
                }else{
                    // With no image list, the one-image layout is used and its image view is
                    // hidden, the same as for an empty list.
                    holder.llRefresh.setVisibility(View.GONE);
                    holder.rlThreeIv.setVisibility(View.GONE);
                    holder.rlOneIv.setVisibility(View.VISIBLE);
                    holder.getTvRecommendContent1.setText(((SearchSecondActivity)getActivity()).getSpannableString(keyword,keyword,ch.getTitle())
                            , TextView.BufferType.SPANNABLE);
                    holder.ivContent4.setVisibility(View.GONE);
                    holder.tvSource1.setText(ch.getNick());
                    holder.tvReplyNum1.setText(ch.getNoteComment()+"回复");
                    holder.tvReleaseTime1.setText(ch.getCtime());
                }
            }
        }
    }

    /**
     * View holder for one row. It carries fields for both the user strip and the post layouts, and
     * setViewContent decides which are visible.
     */
    class CHHolder {
        @BindView(R.id.rl_master)
        RelativeLayout rlMaster;
        @BindView(R.id.ll_post)
        LinearLayout llPost;
        @BindView(R.id.ll_heardinfo)
        LinearLayout llHeardInfo;
        @BindView(R.id.ll_userinfo1)
        LinearLayout llUserInfo1;
        @BindView(R.id.ll_userinfo2)
        LinearLayout llUserInfo2;
        @BindView(R.id.ll_userinfo3)
        LinearLayout llUserInfo3;
        @BindView(R.id.ll_userinfo4)
        LinearLayout llUserInfo4;
        @BindView(R.id.cv_chheard1)
        CircleImageView cvChHeard1;
        @BindView(R.id.cv_chheard2)
        CircleImageView cvChHeard2;
        @BindView(R.id.cv_chheard3)
        CircleImageView cvChHeard3;
        @BindView(R.id.cv_chheard4)
        CircleImageView cvChHeard4;
        @BindView(R.id.tv_chname1)
        TextView tvChName1;
        @BindView(R.id.tv_chname2)
        TextView tvChName2;
        @BindView(R.id.tv_chname3)
        TextView tvChName3;
        @BindView(R.id.tv_chname4)
        TextView tvChName4;
        @BindView(R.id.bt_chremind1)
        Button btChremind1;
        @BindView(R.id.bt_chremind2)
        Button btChremind2;
        @BindView(R.id.bt_chremind3)
        Button btChremind3;
        @BindView(R.id.bt_chremind4)
        Button btChremind4;
        @BindView(R.id.ll_secondtitle)
        LinearLayout llSecondTitle;
        @BindView(R.id.rl_threeiv)
        RelativeLayout rlThreeIv;
        @BindView(R.id.rl_oneiv)
        RelativeLayout rlOneIv;
        @BindView(R.id.ll_refresh)
        LinearLayout llRefresh;
        @BindView(R.id.tv_recommendcontent)
        TextView tvRecommendContent;
        @BindView(R.id.iv_content1)
        ImageView ivContent1;
        @BindView(R.id.iv_content2)
        ImageView ivContent2;
        @BindView(R.id.iv_content3)
        ImageView ivContent3;
        @BindView(R.id.iv_content4)
        ImageView ivContent4;
        @BindView(R.id.tv_source)
        TextView tvSource;
        @BindView(R.id.tv_replynum)
        TextView tvReplyNum;
        @BindView(R.id.releasetime)
        TextView tvReleaseTime;
        @BindView(R.id.tv_recommendcontent1)
        TextView getTvRecommendContent1;
        @BindView(R.id.tv_source1)
        TextView tvSource1;
        @BindView(R.id.tv_replynum1)
        TextView tvReplyNum1;
        @BindView(R.id.releasetime1)
        TextView tvReleaseTime1;
        public CHHolder(View view) {
            // ButterKnife.bind fills the annotated fields through
            // ComprehensiveFragment$CHHolder_ViewBinding; a missing view id throws here.
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Binds post entries of type BeautifulHomeEntity.Info to list rows, choosing for each row between
 * a refresh prompt, a three-image layout and a one-image layout. getViewHolder wraps a row view in
 * a RecommendHolder, and setViewContent fills it and makes the root view open PostInfoActivity for
 * the post. setSearchColor switches titles to a highlighted form built by the activity, which must
 * then be a SearchSecondActivity. The refresh row passes its clicks to a MyClickListener, which
 * reads the row position back from the view's tag.
 */
package com.xj.newMvp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.BeautifulHomeEntity;
import com.xj.newMvp.PostInfoActivity;
import com.xj.newMvp.SearchSecondActivity;
import com.xj.utils.ImageOptions;
import com.xj.utils.StringUtil;

import java.util.List;

public class RecommendAdapter extends ListBaseAdapter<BeautifulHomeEntity.Info, RecommendAdapter.RecommendHolder> {
    /**
     * Used both to start the post screen and, in search mode, as the SearchSecondActivity that
     * builds highlighted titles.
     */
    private Activity activity;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Highlighting happens only when isSearch is true and keyWord is non-empty according to
     * StringUtil.isEmpty.
     */
    private boolean isSearch  = false;
    private String keyWord;
    /**
     * Rows already shown keep their text; the new setting takes effect on the next setViewContent
     * call.
     */
    public void setSearchColor(boolean isSearch,String keyWord){
        this.isSearch = isSearch;
        this.keyWord = keyWord;
    }
    /**
     * This constructor leaves mListener null, so refresh rows get no click handling.
     */
    public RecommendAdapter(Activity activity, List<BeautifulHomeEntity.Info> list) {
        super(activity, R.layout.item_recommend, list);
        this.activity = activity;
    }

    private MyClickListener mListener;

    public RecommendAdapter(Activity activity, List<BeautifulHomeEntity.Info> list, MyClickListener mListener) {
        super(activity, R.layout.item_recommend, list);
        this.activity = activity;
        this.mListener = mListener;
    }

    @Override
    public RecommendHolder getViewHolder(View contentView) {
        return new RecommendHolder(contentView);
    }

    /**
     * The id must be non-null, because equals is called on it. A null getImg() is shown like an
     * empty image list.
     */
    @Override
    public void setViewContent(RecommendHolder holder, final BeautifulHomeEntity.Info data, View headerView, final int position) {
        // An id of "-1" marks the refresh row: only llRefresh is shown, and the position is stored
        // as its tag for MyClickListener. getId() must be non-null.
        if (data.getId().equals("-1")) {
            holder.llRefresh.setVisibility(View.VISIBLE);
            holder.rlThreeIv.setVisibility(View.GONE);
            holder.rlOneIv.setVisibility(View.GONE);
            holder.llRefresh.setOnClickListener(mListener);
            // The position is autoboxed to an Integer, which is the type MyClickListener casts the
            // tag to.
            holder.llRefresh.setTag(position);
        } else {
            // Reply counts are hidden in both layouts when the comment is empty or "0". Any other
            // value shows them; "12" is shown as "12回复".
            if (StringUtil.isEmpty(data.getComment()) || data.getComment().equals("0")) {
                holder.tvReplyNum.setVisibility(View.GONE);
                holder.tvReplyNum1.setVisibility(View.GONE);
            } else {
                holder.tvReplyNum.setVisibility(View.VISIBLE);
                holder.tvReplyNum1.setVisibility(View.VISIBLE);
            }
            // Both containers are made visible here, and the branch below then hides one of them.
            holder.llRefresh.setVisibility(View.GONE);
            holder.rlThreeIv.setVisibility(View.VISIBLE);
            holder.rlOneIv.setVisibility(View.VISIBLE);
            // Three or more images choose the three-image layout, and only indices 0 to 2 are
            // shown; a list of 5 shows its first three. A null list or one with fewer than three
            // images falls through to the one-image layout.
            if (data.getImg() != null && data.getImg().size() >= 3) {
                holder.rlThreeIv.setVisibility(View.VISIBLE);
                holder.rlOneIv.setVisibility(View.GONE);
                if (isSearch && !StringUtil.isEmpty(keyWord)) {
                    // This cast needs the activity to be a SearchSecondActivity whenever
                    // highlighting is on; otherwise it throws ClassCastException. The keyword is
                    // passed twice.
                    holder.tvRecommendContent.setText(((SearchSecondActivity) activity).getSpannableString(keyWord, keyWord, data.getTitle()), TextView.BufferType.SPANNABLE);
                } else {
                    holder.tvRecommendContent.setText(data.getTitle());
                }
                imageLoader.displayImage(data.getImg().get(0), holder.ivContent1, ImageOptions.options);
                imageLoader.displayImage(data.getImg().get(1), holder.ivContent2, ImageOptions.options);
                imageLoader.displayImage(data.getImg().get(2), holder.ivContent3, ImageOptions.options);
                holder.tvSource.setText(data.getNick());
                holder.tvReplyNum.setText(data.getComment() + "回复");
                holder.tvReleaseTime.setText(data.getTime());
            } else {
                // One-image layout for 0 to 2 images. With 2 images, only the first is shown.
                holder.rlThreeIv.setVisibility(View.GONE);
                holder.rlOneIv.setVisibility(View.VISIBLE);
                if (isSearch && !StringUtil.isEmpty(keyWord)) {
                    holder.getTvRecommendContent1.setText(((SearchSecondActivity) activity).getSpannableString(keyWord, keyWord, data.getTitle()), TextView.BufferType.SPANNABLE);
                } else {
                    holder.getTvRecommendContent1.setText(data.getTitle());
                }
                // With a null or empty image list the single image view is hidden, so the row
                // shows text only.
                if (data.getImg() != null && data.getImg().size() >= 1) {
                    imageLoader.displayImage(data.getImg().get(0), holder.ivContent4, ImageOptions.options);
                    holder.ivContent4.setVisibility(View.VISIBLE);
                } else {
                    holder.ivContent4.setVisibility(View.GONE);
                }
                holder.tvSource1.setText(data.getNick());
                holder.tvReplyNum1.setText(data.getComment() + "回复");
                holder.tvReleaseTime1.setText(data.getTime());
            }
        }

        // The listener is set again on each bind, so a recycled view opens the post for its
        // current data. It is also set on refresh rows. The title and id are passed as "title" and
        // "noteId".
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, PostInfoActivity.class);
                intent.putExtra("title", data.getTitle());
                intent.putExtra("noteId", data.getId());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public void bindView(RecommendHolder holder, View v) {
    }

    /**
     * Turns a click into myOnClick(position, view), using the view's tag as the position. The tag
     * must be an Integer set before the click, as setViewContent does for llRefresh. A missing tag
     * fails when it is unboxed.
     */
    public static abstract class MyClickListener implements View.OnClickListener {
        public MyClickListener() {
        }
        @Override
        public void onClick(View view) {
            myOnClick((Integer) view.getTag(), view);
        }
        public abstract void myOnClick(int position, View view);
    }

    /**
     * ButterKnife fills these fields by resource id. The unsuffixed views belong to the
     * three-image layout, and the views ending in 1 belong to the one-image layout.
     */
    class RecommendHolder {
        @BindView(R.id.rl_threeiv)
        RelativeLayout rlThreeIv;//三个图片的容器
        @BindView(R.id.rl_oneiv)
        RelativeLayout rlOneIv;//一个图片的容器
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

        public RecommendHolder(View view) {
            // Fills the fields through this holder's view binding. The returned Unbinder is not
            // kept, so unbind is never called from here.
            ButterKnife.bind(this, view);
        }

    }
}

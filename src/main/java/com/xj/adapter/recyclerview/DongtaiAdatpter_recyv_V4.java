/*
 * Binds each DongtaiV4 feed item into an item_dongtai_v4 row of a pull-to-refresh RecyclerView and
 * forwards taps to a CallBack. deal fills the row with the author header, content, medal, inline
 * comments, a media section chosen by ctype and the grid of liked-user avatars. Clickable views
 * carry tags under R.id.one, R.id.two and R.id.five, set during deal and read back in onClick and
 * onItemClick. The adapter itself listens to the buttons and both grids, so taps go through one
 * switch on view id to the CallBack registered with setCallBack. With no CallBack set, those taps
 * do nothing except open the picture browser.
 */
package com.xj.adapter.recyclerview;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.model.UserInfo;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.view.DCGridView;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.adapter.DongtaiZanUserImageAdapter;
import com.xj.adapter.LajiacImageAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.DongtaiV4;
import com.xj.newMvp.adapter.CommentAdapter;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class DongtaiAdatpter_recyv_V4 extends ParentRecyclerViewAdapter<DongtaiV4, DongtaiAdatpter_recyv_V4.ViewHolder> implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Column count for the liked-user avatar grid; the constructor replaces the 8 before any row
     * is bound.
     */
    private int numC = 8;
    private CallBack callBack;
    /**
     * Uid of the logged-in user, read once at construction; it stays the empty string when nobody
     * is logged in.
     */
    private String myuid = "";

    public DongtaiAdatpter_recyv_V4(PullToRefreshRecyclerView pulllv, List<DongtaiV4> dataList) {
        super(pulllv, dataList, R.layout.item_dongtai_v4);
        // Fits as many 36dp cells as the screen width minus 85dp allows, using integer division:
        // if the width is 1080px and the two dip conversions give 255px and 108px, (1080 - 255) /
        // 108 = 825 / 108 = 7 columns.
        numC = (PhoneUtils.getWindowsWidth(mContext) - PhoneUtils.dipToPixels(85)) / PhoneUtils.dipToPixels(36);
        if (AppUserHelp.getInstance().isLogin()) {
            myuid = AppUserHelp.getAppManager().getUserInfo().getUid();
        }
    }


    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void deal(ViewHolder vHolder, final DongtaiV4 dongtai, int position) {

        // Holders are recycled, so each bind sets this badge in both branches; INVISIBLE keeps its
        // space in the layout, unlike GONE.
        if (dongtai.getMonv() == 1) {
            vHolder.monv.setVisibility(View.VISIBLE);
        } else {
            vHolder.monv.setVisibility(View.INVISIBLE);
        }

        //姓名、头像
        if (dongtai.getNiming() == 1) {
            // When getNiming() is 1 the header uses getImage_url and getUser_name with a uid
            // suffix instead of the real head and name. The suffix is the last four uid
            // characters: uid "1234567" gives name + "4567", and a uid of four or fewer characters
            // is appended whole.
            imagerloader.displayImage(dongtai.getImage_url(), vHolder.head_cm_top, options_cir);
            String name = dongtai.getUser_name();
            if (dongtai.getUid().length() > 4) {
                name += dongtai.getUid().substring(dongtai.getUid().length() - 4, dongtai.getUid().length());
            } else {
                name += dongtai.getUid();
            }
            vHolder.name_cm_top.setText(name);
        } else {
            imagerloader.displayImage(dongtai.getRealhead(), vHolder.head_cm_top, ImageOptions.options_cir);
            vHolder.name_cm_top.setText(dongtai.getRealname());
        }
        // Name and avatar both carry the item under R.id.one and the row position under R.id.five,
        // which onClick reads back to call nameClick or headOnclick.
        vHolder.name_cm_top.setTag(R.id.one, dongtai);
        vHolder.name_cm_top.setTag(R.id.five, position);
        vHolder.name_cm_top.setOnClickListener(this);
        vHolder.head_cm_top.setOnClickListener(this);
        vHolder.head_cm_top.setTag(R.id.one, dongtai);
        vHolder.head_cm_top.setTag(R.id.five, position);

        vHolder.pl_view.setOnClickListener(this);
        //评论信息
        vHolder.name_cm_content.setTextColor(mContext.getResources().getColor(org.pelvenix.skutils.R.color.black));
        vHolder.name_cm_content2.setTextColor(mContext.getResources().getColor(org.pelvenix.skutils.R.color.black));
        vHolder.pl_view.setTag(R.id.one, dongtai);
        // pl_view also carries this row's reply_total TextView under R.id.two, so code holding the
        // clicked view can reach the row's comment counter.
        vHolder.pl_view.setTag(R.id.two, vHolder.reply_total);
        vHolder.pl_view.setTag(R.id.five, position);
        vHolder.time.setText(dongtai.getShowtime());


        vHolder.reply_total.setText(dongtai.getComments() + "");
        // Only name_cm_content shows the post body; name_cm_content2 is hidden on every bind.
        vHolder.name_cm_content.setVisibility(View.VISIBLE);
        vHolder.name_cm_content2.setVisibility(View.GONE);

        // The content goes through the project's TextUtils.fromHtml, so markup in the post is
        // rendered rather than shown as text.
        vHolder.name_cm_content.setText(TextUtils.fromHtml(dongtai.getContent()));

        //九宫格图片多图
        vHolder.gridview.setVisibility(View.VISIBLE);
        // The grid keeps its row under R.id.five and the item's ctype under R.id.two; onItemClick
        // uses the ctype to choose between calling replyViewOnclick and opening the picture
        // browser.
        vHolder.gridview.setTag(R.id.five, position);
        vHolder.gridview.setTag(R.id.two, dongtai.getCtype());
        vHolder.gridview.setOnItemClickListener(this);

        //--------------------取出图片------------------------------------

        List<String> mlist = dongtai.getThumbs();
        //------可以申请的按钮------
        vHolder.mscmBt.setVisibility(View.GONE);
        // mscmBt starts hidden on each bind. It is shown again only for ctype 1 when getSub() is
        // "1", and for ctypes 5 and 6.
        vHolder.mscmBt.setOnClickListener(this);
        vHolder.mscmBt.setTag(R.id.one, dongtai);
        vHolder.mscmBt.setTag(R.id.five, position);


        // 添加勋章
        vHolder.ivRankMedal.setImageResource((new GetUserMedalUtil().getMedal((dongtai.getClevel()), dongtai.getGender())).getRes());
        vHolder.tvGrade.setText(String.valueOf(dongtai.getClevel()));
        vHolder.tvMedalName.setText((new GetUserMedalUtil()).getMedal((dongtai.getClevel()), dongtai.getGender()).getMedalName());
        // 评论
        if (dongtai.getComment() != null && dongtai.getComment().size() != 0) {
            vHolder.lvComment.setVisibility(View.VISIBLE);
            vHolder.lvComment.setNumColumns(1);
            CommentAdapter adapter = new CommentAdapter(mContext, dongtai.getComment());
            vHolder.lvComment.setAdapter(adapter);
        } else {
            vHolder.lvComment.setVisibility(View.GONE);
            vHolder.lvComment.setAdapter(null);
        }
        // ctype picks which of the image grid, cwlq_layout and cwjj_layout is visible. A value
        // outside 1 to 6 matches no case, so the grid keeps the visibility set above the switch.
        switch (Integer.valueOf(dongtai.getCtype())) {
            case 1://普通图文
                // Case 1 shows every thumbnail in a three-column grid, and mscmBt appears in the
                // main-color style only when getSub() is "1".
                vHolder.cwlq_layout.setVisibility(View.GONE);
                vHolder.gridview.setVisibility(View.VISIBLE);
                vHolder.cwjj_layout.setVisibility(View.GONE);

                if (dongtai.getSub().equals("1")) {
                    vHolder.mscmBt.setVisibility(View.VISIBLE);
                    vHolder.mscmBt.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_deletround));
                    vHolder.mscmBt.setText("申请入住");
                    vHolder.mscmBt.setTextColor(mContext.getResources().getColor(R.color.main_color));

                } else {
                    vHolder.mscmBt.setVisibility(View.GONE);
                }
                // The thumbnail list is stored under R.id.one so onItemClick can hand it to the
                // picture browser; a null or empty list hides the grid instead.
                if (mlist != null && mlist.size() != 0) {
                    vHolder.gridview.setVisibility(View.VISIBLE);
                    vHolder.gridview.setNumColumns(3);
                    vHolder.gridview.setTag(R.id.one, mlist);
                    LajiacImageAdapter adapter_gridv = new LajiacImageAdapter(vHolder.gridview, mlist, false, true);
                    vHolder.gridview.setAdapter(adapter_gridv);
                } else {
                    vHolder.gridview.setVisibility(View.GONE);
                }
                break;
            case 2:
                // Case 2 hides the grid and drops its adapter, then shows cwlq_layout with the
                // getExpcont text and only the first thumbnail.
                vHolder.cwlq_layout.setVisibility(View.VISIBLE);
                vHolder.gridview.setVisibility(View.GONE);
                vHolder.cwjj_layout.setVisibility(View.GONE);
                vHolder.gridview.setAdapter(null);

                vHolder.cwlqContent.setText(dongtai.getExpcont());

                if (mlist != null && mlist.size() != 0) {
                    imagerloader.displayImage(mlist.get(0), vHolder.cwlqImg, options);
                }
                // cwlqBt is tagged like the header views, and onClick sends it to lingqu.
                vHolder.cwlqBt.setOnClickListener(this);
                vHolder.cwlqBt.setTag(R.id.one, dongtai);
                vHolder.cwlqBt.setTag(R.id.five, position);

                break;
            case 3:
                // Case 3 shows cwjj_layout instead of the grid and routes pyBt to peiyang through
                // onClick.
                vHolder.cwlq_layout.setVisibility(View.GONE);
                vHolder.gridview.setVisibility(View.GONE);
                vHolder.cwjj_layout.setVisibility(View.VISIBLE);
                vHolder.gridview.setAdapter(null);
                if (mlist != null && mlist.size() != 0) {
                    imagerloader.displayImage(mlist.get(0), vHolder.cwjjImg1, options);
                    // Type 3 shows up to two thumbnails. The second image is loaded only when the
                    // list has one.
                    if (mlist.size() > 1) {
                        imagerloader.displayImage(mlist.get(1), vHolder.cwjjImg2, options);
                    }
                }

                vHolder.pyBt.setOnClickListener(this);
                vHolder.pyBt.setTag(R.id.one, dongtai);
                vHolder.pyBt.setTag(R.id.five, position);


                break;
            case 4:
                // Case 4 lays the thumbnails out in one column; onItemClick treats a tap on this
                // grid as a tap on the reply area rather than opening the pictures.
                vHolder.cwlq_layout.setVisibility(View.GONE);
                vHolder.gridview.setVisibility(View.VISIBLE);
                vHolder.cwjj_layout.setVisibility(View.GONE);

                if (mlist != null && mlist.size() != 0) {
                    vHolder.gridview.setVisibility(View.VISIBLE);
                    vHolder.gridview.setNumColumns(1);
                    vHolder.gridview.setTag(R.id.one, mlist);
                    LajiacImageAdapter adapter_gridv = new LajiacImageAdapter(vHolder.gridview, mlist, true, true);
                    vHolder.gridview.setAdapter(adapter_gridv);
                } else {
                    vHolder.gridview.setVisibility(View.GONE);
                }
                break;
            case 5:
                // Case 5 uses the same single-column grid as case 4 and also shows mscmBt.
                vHolder.cwlq_layout.setVisibility(View.GONE);
                vHolder.gridview.setVisibility(View.VISIBLE);
                vHolder.cwjj_layout.setVisibility(View.GONE);
                vHolder.mscmBt.setVisibility(View.VISIBLE);
                if (mlist != null && mlist.size() != 0) {
                    vHolder.gridview.setVisibility(View.VISIBLE);
                    vHolder.gridview.setNumColumns(1);
                    vHolder.gridview.setTag(R.id.one, mlist);
                    LajiacImageAdapter adapter_gridv = new LajiacImageAdapter(vHolder.gridview, mlist, true, true);
                    vHolder.gridview.setAdapter(adapter_gridv);
                } else {
                    vHolder.gridview.setVisibility(View.GONE);
                }

                break;
            case 6:
                // Case 6 always shows mscmBt, styled with bg_deletround and main_color text when
                // getSub() is "1" and with the green edge style otherwise, followed by a
                // single-column grid as in case 4.
                vHolder.cwlq_layout.setVisibility(View.GONE);
                vHolder.gridview.setVisibility(View.VISIBLE);
                vHolder.cwjj_layout.setVisibility(View.GONE);
                vHolder.mscmBt.setVisibility(View.VISIBLE);

                if (dongtai.getSub().equals("1")) {
                    vHolder.mscmBt.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_deletround));
                    vHolder.mscmBt.setText("申请入住");
                    vHolder.mscmBt.setTextColor(mContext.getResources().getColor(R.color.main_color));
                } else {
                    vHolder.mscmBt.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_green_edge_selector));
                    vHolder.mscmBt.setText("马上串门");
                    vHolder.mscmBt.setTextColor(mContext.getResources().getColor(R.color.green));
                }
                if (mlist != null && mlist.size() != 0) {
                    vHolder.gridview.setVisibility(View.VISIBLE);
                    vHolder.gridview.setNumColumns(1);
                    vHolder.gridview.setTag(R.id.one, mlist);
                    LajiacImageAdapter adapter_gridv = new LajiacImageAdapter(vHolder.gridview, mlist, true, true);
                    vHolder.gridview.setAdapter(adapter_gridv);
                } else {
                    vHolder.gridview.setVisibility(View.GONE);
                }
                break;
        }


        //---------------点赞头布局----------------
        List<UserInfo> zanLists = dongtai.getZanList();
        // The avatar grid stores only the row position under R.id.one, and onItemClick looks the
        // item up again in dataList from it. Its column count comes from numC, so one line holds
        // as many avatars as fit the screen width.
        vHolder.zanView.setOnItemClickListener(this);
        if (zanLists != null && zanLists.size() != 0) {
            vHolder.zanView.setVisibility(View.VISIBLE);
            vHolder.zanView.setTag(R.id.one, position);
            vHolder.zanView.setNumColumns(numC);
            DongtaiZanUserImageAdapter madapter = new DongtaiZanUserImageAdapter(vHolder.zanView, zanLists, dongtai.getNiming());
            vHolder.zanView.setAdapter(madapter);
        } else {
            vHolder.zanView.setVisibility(View.GONE);
        }

    }


    /**
     * Holds the row's views, looked up once per inflated layout. Taps on the row itself go to
     * mItemClickListener with the holder's adapter position, separately from the CallBack path.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView head_cm_top;
        private TextView name_cm_top;
        private TextView name_cm_content;
        private TextView name_cm_content2;
        private TextView time;
        private TextView reply_total;
        private DCGridView gridview;
        private View pl_view;
        private DCGridView zanView;
        private View cwlq_layout;
        private ImageView cwlqImg;
        private TextView cwlqContent;
        private TextView cwlqBt;
        private View cwjj_layout;
        private ImageView cwjjImg1;
        private ImageView cwjjImg2;
        private View pyBt;
        private TextView mscmBt;//申请入住等
        private View monv;
        private DCGridView lvComment;//评论list
        // 添加勋章
        private TextView tvGrade, tvMedalName;
        private ImageView ivRankMedal;

        public ViewHolder(View view) {
            super(view);
            head_cm_top = view.findViewById(R.id.head_cm_top);
            monv = view.findViewById(R.id.monv);
            mscmBt = view.findViewById(R.id.mscmBt);
            name_cm_top = view.findViewById(R.id.name_cm_top);
            name_cm_content = view.findViewById(R.id.name_cm_content);
            name_cm_content2 = view.findViewById(R.id.name_cm_content2);
            time = view.findViewById(com.cjj.R.id.time);
            reply_total = view.findViewById(R.id.reply_total);
            gridview = view.findViewById(R.id.gridview);
            pl_view = view.findViewById(R.id.pl_view);
            zanView = view.findViewById(R.id.zanView);
            cwlq_layout = view.findViewById(R.id.cwlq_layout);
            cwlqImg =  view.findViewById(R.id.cwlqImg);
            cwlqContent = view.findViewById(R.id.cwlqContent);
            cwlqBt = view.findViewById(R.id.cwlqBt);
            cwjj_layout = view.findViewById(R.id.cwjj_layout);
            cwjjImg1 = view.findViewById(R.id.cwjjImg1);
            cwjjImg2 = view.findViewById(R.id.cwjjImg2);

            pyBt = view.findViewById(R.id.pyBt);
            lvComment = view.findViewById(R.id.lv_comment);
            ivRankMedal = view.findViewById(R.id.iv_rankmedal);
            tvGrade = view.findViewById(R.id.tv_usergrade);
            tvMedalName = view.findViewById(R.id.tv_medalname);
            // The whole row is clickable, but child views with their own listeners take their taps
            // first.
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time, so it reflects the holder's current place in
            // the list rather than the position given to deal. Without a listener the tap is
            // ignored.
            if (null != mItemClickListener) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

    }


    /**
     * Dispatches taps on the views wired in deal by their id. Each case reads the row position
     * from R.id.five and the item from R.id.one, which deal must have set, then calls the matching
     * CallBack method. Views with other ids fall through the switch.
     */
    @Override
    public void onClick(View v) {
        int position;
        DongtaiV4 dt;
        switch (v.getId()) {
            case R.id.mscmBt:
                position = (int) v.getTag(R.id.five);
                dt = (DongtaiV4) v.getTag(R.id.one);
                if (callBack != null) {
                    callBack.chuanmen(dt, v, position);
                }
                break;
            case R.id.pyBt:
                position = (int) v.getTag(R.id.five);
                dt = (DongtaiV4) v.getTag(R.id.one);
                if (callBack != null) {
                    callBack.peiyang(dt, v, position);
                }
                break;
            case R.id.cwlqBt:
                position = (int) v.getTag(R.id.five);
                dt = (DongtaiV4) v.getTag(R.id.one);
                if (callBack != null) {
                    callBack.lingqu(dt, v, position);
                }
                break;
            case R.id.name_cm_top:
                position = (int) v.getTag(R.id.five);
                dt = (DongtaiV4) v.getTag(R.id.one);
                if (callBack != null) {
                    callBack.nameClick(dt, v, position);
                }
                break;
            case R.id.head_cm_top:
                position = (int) v.getTag(R.id.five);
                dt = (DongtaiV4) v.getTag(R.id.one);
                if (callBack != null) {
                    callBack.headOnclick(dt, v, position);
                }
                break;
            case R.id.pl_view:
                position = (int) v.getTag(R.id.five);
                dt = (DongtaiV4) v.getTag(R.id.one);
                if (callBack != null) {
                    callBack.replyViewOnclick(dt, v, position);
                }
                break;
        }

    }


    /**
     * The callback can be set or replaced at any time; while it is null, onClick and the
     * avatar-grid branch of onItemClick do nothing.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives row actions; each method gets the item, the tapped view or cell index, and the row
     * position taken from the view tags.
     */
    public interface CallBack {
        void replyViewOnclick(DongtaiV4 bean, View v, int position);

        /**
         * itemPositon is the index of the tapped avatar inside the liked-user grid, and position
         * is the row.
         */
        void zanItemClick(DongtaiV4 bean, int itemPositon, int position);

        void lingqu(DongtaiV4 bean, View v, int position);

        void peiyang(DongtaiV4 bean, View v, int position);

        void chuanmen(DongtaiV4 bean, View v, int position);

        void headOnclick(DongtaiV4 bean, View v, int position);

        void nameClick(DongtaiV4 bean, View v, int position);

        void monv(DongtaiV4 bean, View v, int position);

    }

    /**
     * Handles cell taps from the image grid and the liked-user grid, the only views deal registers
     * with this listener, and tells them apart by parent id.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        if (parent.getId() != R.id.zanView) {//多图点击
            // Reads back the ctype and row stored on the grid during deal; for ctype 4 the tap
            // goes to replyViewOnclick with the item fetched from dataList.
            int dongtaiType = (int) parent.getTag(R.id.two);
            final int poss = (int) parent.getTag(R.id.five);
            if (Integer.valueOf(dongtaiType) == 4) {
                if (callBack != null)
                    callBack.replyViewOnclick(dataList.get(poss), parent, poss);
            } else {
                // For other types the thumbnail list stored under R.id.one is sent to
                // PictureBrowserActivity as "data", with the tapped cell index as "position", so
                // the browser opens at that image; without a stored list nothing opens.
                ArrayList<String> mlist = (ArrayList<String>) parent.getTag(R.id.one);
                if (mlist != null) {
                    Intent mIntent = new Intent(parent.getContext(), PictureBrowserActivity.class);
                    mIntent.putExtra("data", mlist);
                    mIntent.putExtra("position", position);
                    parent.getContext().startActivity(mIntent);
                }
            }

        } else {//点赞列表点击
            // The avatar grid's tag is the row index, which selects the item in dataList, while
            // position here is the avatar cell that was tapped.
            int ppositon = (int) parent.getTag(R.id.one);
            DongtaiV4 mdt = dataList.get(ppositon);
            if (callBack != null)
                callBack.zanItemClick(mdt, ppositon, position);
        }


    }


}

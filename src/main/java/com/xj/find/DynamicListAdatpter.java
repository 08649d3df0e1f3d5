/*
 * Binds DongtaiV4 feed entries into the rows of a pull-to-refresh RecyclerView, choosing which
 * media block to show from each entry's ctype and wiring the clickable child views. deal fills a
 * recycled ViewHolder and stores the entry, its adapter position and helper values as view tags.
 * The shared onClick and onItemClick handlers read those tags back and pass taps to the single
 * CallBack registered through setCallBack; picture grids and voice entries start an activity
 * directly instead. A tap on the whole row goes through the ViewHolder to the parent class's item
 * listener. Because rows are recycled, deal resets visibility, text and adapters on the views it
 * uses so an earlier entry's content does not show through.
 */
package com.xj.find;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.model.UserInfo;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.view.DCGridView;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.newactivity.SingDetailActivity;
import com.xj.adapter.DongtaiZanUserImageAdapter;
import com.xj.adapter.LajiacImageAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.DongtaiV4;
import com.xj.newMvp.adapter.CommentAdapter;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.saikenew.MyApplication;
import com.xj.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the feed rows. It acts as both the click listener and the grid item listener for
 * every row, so one instance handles the taps of all bound views.
 */
public class DynamicListAdatpter extends ParentRecyclerViewAdapter<DongtaiV4, DynamicListAdatpter.ViewHolder> implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Receiver of all forwarded taps. It may stay null; every call site checks it first, so taps
     * are then ignored.
     */
    private CallBack callBack;
    /**
     * Number of columns in the likes grid. 8 is only the starting value; the constructor replaces
     * it with a value computed from the screen width.
     */
    private int numC = 8;
    /**
     * Uid of the logged-in user, left as an empty string when nobody is logged in at construction
     * time.
     */
    private String myuid = "";

    public DynamicListAdatpter(PullToRefreshRecyclerView pullToRefreshRecyclerView,List list) {
        super(pullToRefreshRecyclerView,list,R.layout.adapter_dynamic_list);
        // Fits as many 36dp avatar cells as the width left after 85dp of margin allows, using
        // integer division. Example: if the calls return 1080, 255 and 108 pixels, the result is
        // (1080 - 255) / 108 = 825 / 108 = 7 columns.
        numC = (PhoneUtils.getWindowsWidth(mContext) - PhoneUtils.dipToPixels(85)) / PhoneUtils.dipToPixels(36);
        if(AppUserHelp.getInstance().isLogin()){
            myuid = AppUserHelp.getAppManager().getUserInfo().getUid();
        }
    }

    @Override
    public void deal(DynamicListAdatpter.ViewHolder viewHold, final DongtaiV4 data, int position) {
        if(data.getMonv() == 1){
            viewHold.monv.setVisibility(View.VISIBLE);
        }else{
            viewHold.monv.setVisibility(View.INVISIBLE);
        }

        // When niming is 1, the row shows image_url and user_name with the uid's last four
        // characters appended, instead of the real head and real name. Example: uid "12345678"
        // gives user_name + "5678"; a uid of four characters or fewer, such as "123", is appended
        // whole.
        if(data.getNiming()==1){
            imagerloader.displayImage(data.getImage_url(),viewHold.head_cm_top, options_cir);
            String showName = data.getUser_name();
            if (data.getUid().length() > 4) {
                showName = showName + data.getUid().substring(data.getUid().length() - 4, data.getUid().length());
            } else {
                showName = showName + data.getUid();
            }
            // For this one exact uid, the real name replaces the composed display name.
            if(data.getUid().equals("1000001281")){
                showName = data.getRealname();
            }
            viewHold.name_cm_top.setText(showName);
        }else{
            imagerloader.displayImage(data.getRealhead(),viewHold.head_cm_top, ImageOptions.options_cir);
            viewHold.name_cm_top.setText(data.getRealname());
        }
        // Tag R.id.one carries the entry and R.id.five its position; onClick reads both back for
        // the name and head views.
        viewHold.name_cm_top.setTag(R.id.one,data);
        viewHold.name_cm_top.setTag(R.id.five,position);
        viewHold.name_cm_top.setOnClickListener(this);
        viewHold.head_cm_top.setOnClickListener(this);
        viewHold.head_cm_top.setTag(R.id.one,data);
        viewHold.head_cm_top.setTag(R.id.five,position);
        viewHold.pl_view.setOnClickListener(this);
        // Both content views are reset to black on every bind so that no color set on a recycled
        // row is carried over.
        viewHold.name_cm_content.setTextColor(mContext.getResources().getColor(org.pelvenix.skutils.R.color.black));
        viewHold.name_cm_content2.setTextColor(mContext.getResources().getColor(org.pelvenix.skutils.R.color.black));
        viewHold.pl_view.setTag(R.id.one,data);
        // The pl_view also carries the reply count TextView under R.id.two, so a CallBack receiver
        // can read the count view through the clicked view.
        viewHold.pl_view.setTag(R.id.two,viewHold.reply_total);
        viewHold.pl_view.setTag(R.id.five,position);

        viewHold.time.setText(data.getShowtime());

        // The count is turned into a String first, because TextView.setText(int) would treat a
        // bare int as a string resource id.
        viewHold.reply_total.setText(""+data.getComments());
        viewHold.name_cm_content.setVisibility(View.VISIBLE);
        viewHold.name_cm_content2.setVisibility(View.GONE);
        // Empty content clears the text and hides the expand button, so the button only appears
        // for content longer than 200 characters.
        if (!TextUtils.isEmpty(data.getContent())) {

            //只显示200个字，剩下的需要点击才能查看.点击全文收起
            if (data.getContent().length() > 200) {
                // The first 200 characters are cut before the HTML is parsed, and an ellipsis is
                // appended. Example: 250 characters of content show characters 0 to 199 plus "……".
                viewHold.name_cm_content.setText(TextUtils.fromHtml(data.getContent().substring(0, 200)+"……"));
                viewHold.lookMoreBtn.setVisibility(View.VISIBLE);
                viewHold.lookMoreBtn.setText("查看全文");
            }else {
                viewHold.name_cm_content.setText(TextUtils.fromHtml(data.getContent()));
                viewHold.lookMoreBtn.setVisibility(View.GONE);
            }
        }else{
            viewHold.name_cm_content.setText("");
            viewHold.lookMoreBtn.setVisibility(View.GONE);
        }


        //点击更多
        viewHold.lookMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("查看全文".equals(viewHold.lookMoreBtn.getText().toString().trim())) {
                    viewHold.name_cm_content.setText(TextUtils.fromHtml(data.getContent()));
                    viewHold.lookMoreBtn.setText("收起");
                }else {
                    viewHold.name_cm_content.setText(TextUtils.fromHtml(data.getContent().substring(0, 200)+"……"));
                    viewHold.lookMoreBtn.setText("查看全文");
                }
            }
        });
        viewHold.gridview.setVisibility(View.VISIBLE);
        // The grid keeps the row position under R.id.five and the ctype under R.id.two;
        // onItemClick uses the ctype to choose between opening the picture browser and calling
        // replyViewOnclick.
        viewHold.gridview.setTag(R.id.five,position);
        viewHold.gridview.setTag(R.id.two,data.getCtype());
        viewHold.gridview.setOnItemClickListener(this);
        viewHold.voiceLayout.setOnClickListener(this);
        List<String> thumbs = data.getThumbs();
        // The action button starts hidden on every bind; only ctypes 1, 5 and 6 may show it again
        // below.
        viewHold.mscmBt.setVisibility(View.GONE);

        viewHold.mscmBt.setOnClickListener(this);
        viewHold.mscmBt.setTag(R.id.one,data);
        viewHold.mscmBt.setTag(R.id.five,position);
        // The medal image and the medal name come from two separate lookups with the same level
        // and gender.
        viewHold.ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(data.getClevel(), data.getGender()).getRes());
        viewHold.tvGrade.setText(String.valueOf(data.getClevel()));
        viewHold.tvMedalName.setText(new GetUserMedalUtil().getMedal(data.getClevel(), data.getGender()).getMedalName());
        // A null or empty comment list hides the comment grid and removes its adapter, so a
        // recycled row cannot keep the previous entry's comments.
        if (data.getComment() == null || data.getComment().size() == 0){
            viewHold.lvComment.setVisibility(View.GONE);
            viewHold.lvComment.setAdapter(null);
        }else{
            viewHold.lvComment.setVisibility(View.VISIBLE);
            viewHold.lvComment.setNumColumns(1);
            // A fresh CommentAdapter is built on every bind, and its comment taps are forwarded to
            // CallBack.commentClick with the uid and user name.
            CommentAdapter commentAdapter = new CommentAdapter(mContext,data.getComment());
            commentAdapter.setOnCommentClickListener(new CommentAdapter.OnCommentClickListener() {
                @Override
                public void onCommentClick(String uid, String username) {
                    if (callBack != null){
                        callBack.commentClick(uid,username);
                    }
                }
            });
            viewHold.lvComment.setAdapter(commentAdapter);
        }
        // Each case sets the visibility of the four per-type layouts. A ctype with no case hides
        // them all.
        switch (data.getCtype()){
            case 1:
                viewHold.cwlq_layout.setVisibility(View.GONE);
                viewHold.gridview.setVisibility(View.VISIBLE);
                viewHold.cwjj_layout.setVisibility(View.GONE);
                viewHold.videoPlayer.setVisibility(View.GONE);
                viewHold.voiceLayout.setVisibility(View.GONE);
                // For ctype 1, the button is shown with the "申请入住" style only when sub equals "1";
                // otherwise it stays hidden.
                if (data.getSub().equals("1")) {
                    viewHold.mscmBt.setVisibility(View.VISIBLE);
                    viewHold.mscmBt.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_deletround));
                    viewHold.mscmBt.setText("申请入住");
                    viewHold.mscmBt.setTextColor(mContext.getResources().getColor(R.color.main_color));
                }else {
                    viewHold.mscmBt.setVisibility(View.GONE);
                }
                if(thumbs!= null && thumbs.size() != 0){
                    viewHold.gridview.setVisibility(View.VISIBLE);
                    viewHold.gridview.setNumColumns(3);
                    // The thumb list is stored under R.id.one so that onItemClick can pass it to
                    // the picture browser.
                    viewHold.gridview.setTag(R.id.one,thumbs);
                    // Three columns here, while ctypes 4, 5 and 6 use a single column. The two
                    // boolean arguments differ between these layouts (false/true here, true/true
                    // there).
                    LajiacImageAdapter adapter = new LajiacImageAdapter(viewHold.gridview,thumbs,false,true);
                    viewHold.gridview.setAdapter(adapter);
                }else{
                    viewHold.gridview.setVisibility(View.GONE);
                }
                break;
            case 2:
                viewHold.cwlq_layout.setVisibility(View.VISIBLE);
                viewHold.gridview.setVisibility(View.GONE);
                viewHold.cwjj_layout.setVisibility(View.GONE);
                viewHold.videoPlayer.setVisibility(View.GONE);
                viewHold.voiceLayout.setVisibility(View.GONE);
                // The grid's adapter is removed because this layout hides the grid, and leftover
                // images from a previous row type must not remain attached.
                viewHold.gridview.setAdapter(null);
                viewHold.cwlqContent.setText(data.getExpcont());
                if(thumbs!= null && thumbs.size() != 0){
                    // Only the first thumb is shown. With no thumbs, the image is cleared so that
                    // a recycled row does not display a stale picture.
                    imagerloader.displayImage(thumbs.get(0),viewHold.cwlqImg, options);
                }else{
                    viewHold.cwlqImg.setImageDrawable(null);
                }
                // The button's tags are set here, because onClick reads the entry and position for
                // lingqu from them.
                viewHold.cwlqBt.setOnClickListener(this);
                viewHold.cwlqBt.setTag(R.id.one,data);
                viewHold.cwlqBt.setTag(R.id.five,position);

                break;
            case 3:
                viewHold.cwlq_layout.setVisibility(View.GONE);
                viewHold.gridview.setVisibility(View.GONE);
                viewHold.cwjj_layout.setVisibility(View.VISIBLE);
                viewHold.videoPlayer.setVisibility(View.GONE);
                viewHold.voiceLayout.setVisibility(View.GONE);
                viewHold.gridview.setAdapter(null);

                // A non-empty thumb list is read at index 0, and at index 1 only when it has a
                // second entry.
                if(thumbs!= null && thumbs.size() != 0){
                    imagerloader.displayImage(thumbs.get(0),viewHold.cwjjImg1, options);
                    if(thumbs.size() > 1){
                        imagerloader.displayImage(thumbs.get(1),viewHold.cwjjImg2, options);
                    }
                }

                // The cultivate button uses the same tag pair as the other buttons; onClick passes
                // it to CallBack.peiyang.
                viewHold.pyBt.setOnClickListener(this);
                viewHold.pyBt.setTag(R.id.one,data);
                viewHold.pyBt.setTag(R.id.five,position);
                break;
            case 4:
                viewHold.cwlq_layout.setVisibility(View.GONE);
                viewHold.gridview.setVisibility(View.VISIBLE);
                viewHold.cwjj_layout.setVisibility(View.GONE);
                viewHold.videoPlayer.setVisibility(View.GONE);
                viewHold.voiceLayout.setVisibility(View.GONE);

                if(thumbs!= null && thumbs.size() != 0){
                    viewHold.gridview.setVisibility(View.VISIBLE);
                    viewHold.gridview.setNumColumns(1);
                    viewHold.gridview.setTag(R.id.one,thumbs);
                    LajiacImageAdapter adapter = new LajiacImageAdapter(viewHold.gridview, thumbs, true, true);
                    viewHold.gridview.setAdapter(adapter);
                }else{
                    viewHold.gridview.setVisibility(View.GONE);
                }
                break;
            case 5:
                viewHold.cwlq_layout.setVisibility(View.GONE);
                viewHold.gridview.setVisibility(View.VISIBLE);
                viewHold.cwjj_layout.setVisibility(View.GONE);
                viewHold.videoPlayer.setVisibility(View.GONE);
                viewHold.voiceLayout.setVisibility(View.GONE);
                // Ctype 5 shows the button but does not set its text or style.
                viewHold.mscmBt.setVisibility(View.VISIBLE);
                if(thumbs!= null && thumbs.size() != 0){
                    viewHold.gridview.setVisibility(View.VISIBLE);
                    viewHold.gridview.setNumColumns(1);
                    viewHold.gridview.setTag(R.id.one,thumbs);
                    LajiacImageAdapter adapter = new LajiacImageAdapter(viewHold.gridview, thumbs, true, true);
                    viewHold.gridview.setAdapter(adapter);
                }else{
                    viewHold.gridview.setVisibility(View.GONE);
                }
                break;
            case 6:
                viewHold.cwlq_layout.setVisibility(View.GONE);
                viewHold.gridview.setVisibility(View.VISIBLE);
                viewHold.cwjj_layout.setVisibility(View.GONE);
                viewHold.videoPlayer.setVisibility(View.GONE);
                viewHold.voiceLayout.setVisibility(View.GONE);
                viewHold.mscmBt.setVisibility(View.VISIBLE);
                // Ctype 6 always shows the button. The sub flag chooses its label, background and
                // text color: "申请入住" in the main color when sub is "1", otherwise "马上串门" in green.
                if (data.getSub().equals("1")) {
                    viewHold.mscmBt.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_deletround));
                    viewHold.mscmBt.setText("申请入住");
                    viewHold.mscmBt.setTextColor(mContext.getResources().getColor(R.color.main_color));
                }else {
                    viewHold.mscmBt.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.btn_green_edge_selector));
                    viewHold.mscmBt.setText("马上串门");
                    viewHold.mscmBt.setTextColor(mContext.getResources().getColor(R.color.green));
                }
                if(thumbs!= null && thumbs.size() != 0){
                    viewHold.gridview.setVisibility(View.VISIBLE);
                    viewHold.gridview.setNumColumns(1);
                    viewHold.gridview.setTag(R.id.one,thumbs);
                    LajiacImageAdapter adapter = new LajiacImageAdapter(viewHold.gridview, thumbs, true, true);
                    viewHold.gridview.setAdapter(adapter);
                }else{
                    viewHold.gridview.setVisibility(View.GONE);
                }
                break;
            case 22:
                viewHold.cwlq_layout.setVisibility(View.GONE);
                viewHold.gridview.setVisibility(View.VISIBLE);
                viewHold.cwjj_layout.setVisibility(View.GONE);
                viewHold.videoPlayer.setVisibility(View.GONE);
                viewHold.voiceLayout.setVisibility(View.GONE);
                // Ctype 22 takes its thumbs from the nested picture object rather than from the
                // entry's own thumb list; otherwise it is laid out like ctype 1.
                List<String> thumbs22 = data.getPicture().getThumbs();
                if(thumbs22!= null && thumbs22.size() != 0){
                    viewHold.gridview.setVisibility(View.VISIBLE);
                    viewHold.gridview.setNumColumns(3);
                    viewHold.gridview.setTag(R.id.one,thumbs22);
                    LajiacImageAdapter adapter = new LajiacImageAdapter(viewHold.gridview, thumbs22, false, true);
                    viewHold.gridview.setAdapter(adapter);
                }else{
                    viewHold.gridview.setVisibility(View.GONE);
                }
                break;
            case 23:
                viewHold.cwlq_layout.setVisibility(View.GONE);
                viewHold.gridview.setVisibility(View.GONE);
                viewHold.cwjj_layout.setVisibility(View.GONE);
                viewHold.videoPlayer.setVisibility(View.GONE);
                viewHold.voiceLayout.setVisibility(View.GONE);
                // The voice list must hold at least two entries, because index 1 is loaded as the
                // cover image. With fewer entries the voice layout stays hidden.
                if(data.getVoice() != null && data.getVoice().size() > 1){
                    // The entry is stored on the voice layout so that onClick can read the uid and
                    // main id for the detail screen.
                    viewHold.voiceLayout.setTag(R.id.one,data);
                    viewHold.voiceLayout.setVisibility(View.VISIBLE);
                    Glide.with(MyApplication.getContext())
                            .load(data.getVoice().get(1))
                            .into(viewHold.voiceImg);
                }
                break;
            case 24:
                viewHold.cwlq_layout.setVisibility(View.GONE);
                viewHold.gridview.setVisibility(View.GONE);
                viewHold.cwjj_layout.setVisibility(View.GONE);
                viewHold.voiceLayout.setVisibility(View.GONE);
                viewHold.videoPlayer.setVisibility(View.GONE);
                // Index 0 of the video list is the URL passed to the player, and index 1 is the
                // thumbnail loaded by Glide, cropped to fill. Both are needed, hence the size > 1
                // check.
                if(data.getVideo() != null && data.getVideo().size() > 1){
                    viewHold.videoPlayer.setVisibility(View.VISIBLE);
                    viewHold.videoPlayer.setUp(data.getVideo().get(0), 0,"");
                    Glide.with(mContext).load(data.getVideo().get(1)).into(viewHold.videoPlayer.thumbImageView);
                    viewHold.videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                break;
            default:
                viewHold.cwlq_layout.setVisibility(View.GONE);
                viewHold.gridview.setVisibility(View.GONE);
                viewHold.cwjj_layout.setVisibility(View.GONE);
                viewHold.videoPlayer.setVisibility(View.GONE);
                viewHold.voiceLayout.setVisibility(View.GONE);
                break;

        }

        //点赞
        List<UserInfo> zanList = data.getZanList();
        // The likes grid shares the item listener with the picture grid; onItemClick tells them
        // apart by view id.
        viewHold.zanView.setOnItemClickListener(this);
        if(zanList != null && zanList.size() != 0){
            viewHold.zanView.setVisibility(View.VISIBLE);
            // The likes grid stores the row position under R.id.one, whereas the picture grid uses
            // R.id.one for its thumb list; onItemClick reads each accordingly.
            viewHold.zanView.setTag(R.id.one,position);
            viewHold.zanView.setNumColumns(numC);
            // The niming flag is passed down so the avatar adapter knows whether the row is in the
            // niming display mode.
            DongtaiZanUserImageAdapter adapter = new DongtaiZanUserImageAdapter(viewHold.zanView,zanList,data.getNiming());
            viewHold.zanView.setAdapter(adapter);
        }else{
            viewHold.zanView.setVisibility(View.GONE);
        }


    }

    @Override
    protected DynamicListAdatpter.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }



    /**
     * 评论
     * 点赞
     * 名称
     * 头像
     */
    @Override
    public void onClick(View v) {
        // Dispatches by view id. Each branch reads the entry from R.id.one and the position from
        // R.id.five, which deal set on that same view. Ids that are not listed do nothing.
        switch (v.getId()){
            case R.id.head_cm_top:
                int pos3 = (int)v.getTag(R.id.five);
                DongtaiV4 data3 = (DongtaiV4)v.getTag(R.id.one);
                if(callBack != null) callBack.headOnclick(data3,v,pos3);
                break;
            case R.id.cwlqBt:
                int pos4 = (int)v.getTag(R.id.five);
                DongtaiV4 data4 = (DongtaiV4)v.getTag(R.id.one);
                if(callBack != null) callBack.lingqu(data4,v,pos4);
                break;
            case R.id.pyBt:
                int pos6 = (int)v.getTag(R.id.five);
                DongtaiV4 data6 = (DongtaiV4)v.getTag(R.id.one);
                if(callBack != null) callBack.peiyang(data6,v,pos6);
                break;
            case R.id.voiceLayout:
                // The voice branch needs only the entry, and it opens the detail screen itself
                // instead of going through the CallBack.
                DongtaiV4 data7 = (DongtaiV4)v.getTag(R.id.one);
                //进入配音详情页
                Intent intent = new Intent(MyApplication.getContext(), SingDetailActivity.class);
                // The detail screen receives the entry's uid as "data0" and its main id as
                // "data1".
                intent.putExtra("data0",data7.getUid());
                intent.putExtra("data1",data7.getMain_id());
                mContext.startActivity(intent);
                break;
            case R.id.mscmBt:
                int pos8 = (int)v.getTag(R.id.five);
                DongtaiV4 data8 = (DongtaiV4)v.getTag(R.id.one);
                if(callBack != null) callBack.chuanmen(data8,v,pos8);
                break;
            case R.id.pl_view:
                int pos = (int)v.getTag(R.id.five);
                DongtaiV4 data = (DongtaiV4)v.getTag(R.id.one);
                if(callBack != null) callBack.replyViewOnclick(data,v,pos);
                break;


            case R.id.name_cm_top:
                int pos2 = (int)v.getTag(R.id.five);
                DongtaiV4 data2 = (DongtaiV4)v.getTag(R.id.one);
                if(callBack != null) callBack.nameClick(data2,v,pos2);
                break;
        }
    }

    /**
     * Replaces any earlier receiver. Passing null silences all forwarded taps.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    /**
     * Holds the row's child views, looked up once per inflated view, and forwards a tap on the
     * whole row to the parent class's item listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private  ImageView head_cm_top;
        private View monv;
        private TextView mscmBt, name_cm_top, name_cm_content, name_cm_content2,time;
        private TextView reply_total;
        private View pl_view;
        private DCGridView gridview,zanView;
        private View  cwlq_layout;
        private ImageView cwlqImg;
        private TextView cwlqContent;
        private TextView cwlqBt;
        private View cwjj_layout;
        private ImageView cwjjImg1;
        private ImageView cwjjImg2;
        private View pyBt;
        private DCGridView lvComment;
        private ImageView ivRankMedal;
        private TextView tvGrade,tvMedalName;
        private JZVideoPlayerStandard videoPlayer;
        private RelativeLayout voiceLayout;
        private ImageView voiceImg;
        private TextView lookMoreBtn;//查看更多
        public ViewHolder(View itemView) {
            super(itemView);

            head_cm_top = (ImageView) itemView.findViewById(R.id.head_cm_top);
            monv = itemView.findViewById(R.id.monv);
            mscmBt = (TextView) itemView.findViewById(R.id.mscmBt);
            name_cm_top = (TextView) itemView.findViewById(R.id.name_cm_top);
            name_cm_content = (TextView) itemView.findViewById(R.id.name_cm_content);
            name_cm_content2 = (TextView) itemView.findViewById(R.id.name_cm_content2);
            // The time view is looked up with an id from the com.cjj R class rather than this
            // app's R.
            time = (TextView) itemView.findViewById(com.cjj.R.id.time);

            reply_total = (TextView) itemView.findViewById(R.id.reply_total);
            gridview = (DCGridView) itemView.findViewById(R.id.gridview);
            pl_view = itemView.findViewById(R.id.pl_view);
            zanView = (DCGridView) itemView.findViewById(R.id.zanView);

            cwlq_layout = itemView.findViewById(R.id.cwlq_layout);
            cwlqImg = (ImageView) itemView.findViewById(R.id.cwlqImg);
            cwlqContent = (TextView) itemView.findViewById(R.id.cwlqContent);
            cwlqBt = (TextView) itemView.findViewById(R.id.cwlqBt);

            cwjj_layout = itemView.findViewById(R.id.cwjj_layout);
            cwjjImg1 = (ImageView) itemView.findViewById(R.id.cwjjImg1);
            cwjjImg2 = (ImageView) itemView.findViewById(R.id.cwjjImg2);
            pyBt = itemView.findViewById(R.id.pyBt);
            lvComment = (DCGridView) itemView.findViewById(R.id.lv_comment);
            ivRankMedal = (ImageView) itemView.findViewById(R.id.iv_rankmedal);
            tvGrade = (TextView) itemView.findViewById(R.id.tv_usergrade);
            tvMedalName = (TextView) itemView.findViewById(R.id.tv_medalname);
            videoPlayer = (JZVideoPlayerStandard) itemView.findViewById(R.id.videoPlayer);
            voiceLayout = (RelativeLayout)itemView.findViewById(R.id.voiceLayout);
            voiceImg = (ImageView) itemView.findViewById(R.id.voiceImg);
            lookMoreBtn = (TextView)itemView.findViewById(R.id.lookMoreBtn);
            // Taps on the row itself go to onClick below. Children with their own listeners, set
            // in deal, take their taps instead.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null){
                // getAdapterPosition is read at tap time, so the position reflects any insertions
                // or removals made since binding.
                mItemClickListener.onItemClick(v,getAdapterPosition());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The likes grid and the picture grid share this listener, so the parent's id decides
        // which tag layout to read.
        if (parent.getId() == R.id.zanView){
            int pos = (int)parent.getTag(R.id.one);
            // The entry is fetched from dataList by the row position stored on the grid; position
            // here is the index of the tapped avatar inside that row.
            DongtaiV4 data = dataList.get(pos);
            if(callBack != null) callBack.zanItemClick(data,pos,position);
        }else{
            // For picture grids, the ctype tag decides the action: every ctype except 4 opens the
            // full-screen browser at the tapped image, and ctype 4 is sent to replyViewOnclick.
            int type = (int)parent.getTag(R.id.two);
            int pos2 = (int)parent.getTag(R.id.five);
            if(type != 4){
                ArrayList<String> oldList = (ArrayList<String>) parent.getTag(R.id.one);
                // A grid whose R.id.one tag was never set has no list to browse, so the tap is
                // dropped.
                if(oldList == null){ return; }
                Intent intent = new Intent(parent.getContext(), PictureBrowserActivity.class);
                intent.putExtra("data",oldList);
                intent.putExtra("position",position);
                parent.getContext().startActivity(intent);
            }else{
                if(callBack != null) callBack.replyViewOnclick(dataList.get(pos2),parent,pos2);
            }
        }

    }


    /**
     * Receives the taps this adapter does not handle itself. Each method gets the bound entry, the
     * tapped view and the row's adapter position. zanItemClick also gets the index of the tapped
     * avatar, and commentClick receives only the comment author's uid and name.
     */
    public interface CallBack{

        void lingqu(DongtaiV4 data, View view, int position);
        void monv(DongtaiV4 data, View view, int position);
        void nameClick(DongtaiV4 data, View view, int position);
        void replyViewOnclick(DongtaiV4 data, View view, int position);
        void chuanmen(DongtaiV4 data, View view, int position);
        void zanItemClick(DongtaiV4 data,int pos,int position);
        void headOnclick(DongtaiV4 data,View view,int position);
        void peiyang(DongtaiV4 data, View view, int position);
        void commentClick(String uid, String username);

    }
}

/*
 * Displays a paged list of share records below a header showing two totals.
 * getDataFromServer(page, pageSize) records the page and asks GoldSharePresent for it. The answer
 * returns through getGoldShareData, which ends loading when there is no data, otherwise passes it
 * to callAfterLoad, and fills the header for page one. GoldShareAdpater renders each record by its
 * status string: status "0" rows open a dialog offering two ways to share, while other statuses
 * show a badge and mostly the other user's avatar. The title bar's right text opens a rules
 * dialog.
 */
package com.xj.newMvp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GoldShareEntity;
import com.xj.newMvp.dialog.IntegralInstructionDialog;
import com.xj.newMvp.dialog.RedBagDialog;
import com.xj.newMvp.mvpPresent.GoldSharePresent;
import com.xj.newMvp.mvpView.GoldShareView;
import com.xj.newMvp.utils.TitleBar;
import com.xj.newMvp.view.CircleImageView;
import com.xj.share.ShareManageer;
import com.xj.utils.ImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 金币分享记录
 */

public class GoldShareActivity extends XListViewActivity<GoldShareEntity.Data,GoldShareView,GoldSharePresent> implements GoldShareView{

    /**
     * Built on the first rules tap and reused for later taps.
     */
    private IntegralInstructionDialog mDialog;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private TextView tvNum,tvGoldNum;
    /**
     * Header inflated by getHeaderView; initView searches inside it, so it must exist before the
     * first page's data arrives.
     */
    private View view;
    /**
     * Page of the most recent request, starting at 1; getGoldShareData checks it so the header is
     * updated only for the first page.
     */
    private int page =1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goldshare);
        setIsShwoNum(false);
        TitleBar titleBar=new TitleBar(6,this);
        titleBar.setTitle("分享记录");
        titleBar.setRightTextColor("#1a1a1a");
        titleBar.setRightText("规则");
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog==null)
                {
                    mDialog=new IntegralInstructionDialog(m_Instance);
                }
                // A tap while the dialog is visible dismisses and re-shows the same instance
                // instead of building another.
                if(mDialog.isShowing())
                    mDialog.dismiss();
                mDialog.show();
            }
        });
        getDataFromServer();
    }

    /**
     * Looks the two header TextViews up inside the inflated header on each call; it is only
     * reached for page 1 with non-null data.
     */
    private void initView(GoldShareEntity.Data data) {
        tvNum = (TextView) view.findViewById(R.id.tv_titlenum);
        tvGoldNum = (TextView) view.findViewById(R.id.tv_goldnum);
        tvNum.setText(data.getNum());
        tvGoldNum.setText(data.getTotal_coupon());
    }

    @Override
    protected GoldSharePresent createPresenter() {
        return new GoldSharePresent(this);
    }

    @Override
    protected ListBaseAdapter getAdapter() {
        return new GoldShareAdpater(new ArrayList<>());
    }

    @Override
    protected void getDataFromServer(int page, int pageSize) {
        // Stored before the request so the response handler knows whether the answer belongs to
        // the first page.
        this.page =page;
        presenter.getGoldShareData(page);
    }

    @Override
    protected View getHeaderView() {
        view = LayoutInflater.from(m_Instance).inflate(R.layout.heard_goldshare,null);
        return view;
    }


    @Override
    public void getGoldShareData(GoldShareEntity.Data data) {
         // Null data or an empty list ends loading; a page with records goes to callAfterLoad.
         if(data==null||data.getList().size()==0)
             onLoadComplete();
        else
         callAfterLoad(data);
        // The header is filled even when page 1 has no records, as long as data itself is not
        // null, so the totals still show.
        if (page==1 && data!=null)
        initView(data);
    }

    /**
     * 分享类型选择
     * @param url
     * @param img
     * @param title
     * @param content
     */
    private void showDilog(final String url,final String img,final String title,final String content){
        //自定义按钮事件监听
        new RedBagDialog.Builder(m_Instance)
                .setPositiveButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Both buttons share image, title and content and differ only in the type
                        // appended to the url: 1 here, 2 for the permanent button. Because "&" is
                        // appended, e.g. "a?id=5" becomes "a?id=5&type=1".
                        ShareManageer.share(m_Instance,R.drawable.ico2,img, url+"&type=1", title,title, content);
                    }
                })
                .setPositiveButtonPermanent(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ShareManageer.share(m_Instance,R.drawable.ico2,img, url+"&type=2", title,title, content);
                    }
                }).create().show();
    }

    class GoldShareAdpater extends ListBaseAdapter<GoldShareEntity.Lists,GoldShareHolder>
    {

        public GoldShareAdpater(List<GoldShareEntity.Lists> lists) {
            super(m_Instance, R.layout.item_goldshare, lists);
        }

        @Override
        public GoldShareHolder getViewHolder(View view) {
            return new GoldShareHolder(view);
        }

        @Override
        public void bindView(GoldShareHolder holder, View inflate) {

        }

        @Override
        public void setViewContent(GoldShareHolder holder, final GoldShareEntity.Lists data, View view, int position) {
            // Status "0" shows the first section and makes the whole row open the share dialog
            // with that record's share url, image, title and content.
            if("0".equals(data.getStatus())) {
                holder.llFirst.setVisibility(View.VISIBLE);
                holder.llSecond.setVisibility(View.GONE);
                holder.tvShareType.setTextColor(getResources().getColor(R.color.text_red));
                holder.ivReturned.setVisibility(View.GONE);
                // Set on every bind because row views are reused, so the listener must capture
                // this row's data.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    showDilog(data.getShare(),data.getShare_img(),data.getShare_title(),data.getShare_context());
                    }
                });
            }else{
                holder.llFirst.setVisibility(View.GONE);
                holder.llSecond.setVisibility(View.VISIBLE);
                holder.tvShareType.setTextColor(getResources().getColor(R.color.bg_textcolor));
                holder.ivReturned.setVisibility(View.VISIBLE);
                // Clearing the listener and clickability matters because a reused row may still
                // carry the listener set while it showed a status "0" record.
                view.setOnClickListener(null);
                view.setClickable(false);
               // Statuses "1" to "4" choose the badge and whether an avatar shows; for any other
               // value the avatar, description and badge keep what the reused row last held.
               if("1".equals(data.getStatus())){
                   holder.tvShareType.setTextColor(getResources().getColor(R.color.bg_textcolor));
                   holder.cvHeard.setVisibility(View.GONE);
                   holder.tvGoldShareContent.setText(data.getDesc());
                   holder.ivReturned.setImageResource(R.drawable.bg_returned);
                }else if("2".equals(data.getStatus())){
                   holder.tvShareType.setTextColor(getResources().getColor(R.color.bg_textcolor));
                   holder.cvHeard.setVisibility(View.VISIBLE);
                   imageLoader.displayImage(data.getHead(), holder.cvHeard,
                           ImageOptions.petOptions);
                   // Name and description are joined with no separator, e.g. "A" and "B" display
                   // as "AB".
                   holder.tvGoldShareContent.setText(data.getUser_name()+data.getDesc());
                   holder.ivReturned.setImageResource(R.drawable.icon_goldshareuse);
                }else if("3".equals(data.getStatus())){
                   // Status "3" is the only non-"0" status drawn in red.
                   holder.tvShareType.setTextColor(getResources().getColor(R.color.text_red));
                   holder.cvHeard.setVisibility(View.VISIBLE);
                   imageLoader.displayImage(data.getHead(), holder.cvHeard,
                           ImageOptions.petOptions);
                   holder.tvGoldShareContent.setText(data.getUser_name()+data.getDesc());
                   holder.ivReturned.setImageResource(R.drawable.icon_receive);
                }else if("4".equals(data.getStatus()))
                {
                   holder.tvShareType.setTextColor(getResources().getColor(R.color.bg_textcolor));
                   holder.cvHeard.setVisibility(View.VISIBLE);
                   imageLoader.displayImage(data.getHead(), holder.cvHeard,
                           ImageOptions.petOptions);
                   holder.tvGoldShareContent.setText(data.getUser_name()+data.getDesc());
                   holder.ivReturned.setImageResource(R.drawable.icon_goldshareuse);
                }
            }
            // Time and name are set for every status, after the branches.
            holder.tvGoldShareTime.setText(data.getTime());
            holder.tvShareType.setText(data.getName());
        }
    }


    class GoldShareHolder{
        TextView tvShareType;
        TextView tvGoldShareTime;
        LinearLayout llFirst;
        CircleImageView cvHeard;
        TextView tvGoldShareContent;
        ImageView ivReturned;
        LinearLayout llSecond;

        GoldShareHolder(View view) {
            // Assigns all seven fields through GoldShareActivity$GoldShareHolder_ViewBinding; the
            // returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }
}

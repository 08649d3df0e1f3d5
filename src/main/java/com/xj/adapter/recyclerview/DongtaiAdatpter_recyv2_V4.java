/*
 * Binds each DongtaiV4 feed item into a recycled row and passes taps on the row's parts to a
 * CallBack. deal fills the row: avatar and name (anonymous or real), HTML content, a thumbnail, a
 * button whose label depends on ctype, and a grid of like avatars. Each clickable child stores its
 * item under tag R.id.one and its row position under R.id.five. onClick reads those tags back and
 * picks a CallBack method by view id. onItemClick handles taps inside grids, and every callback
 * fires only after setCallBack has supplied a non-null CallBack.
 */
package com.xj.adapter.recyclerview;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.adapter.DongtaiZanUserImageAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.DongtaiV4;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter instance serves as the click listener for every row, so the tapped view must carry
 * its own data in tags rather than relying on adapter state.
 */
public class DongtaiAdatpter_recyv2_V4 extends ParentRecyclerViewAdapter<DongtaiV4, DongtaiAdatpter_recyv2_V4.ViewHolder>
        implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Stays null until setCallBack is called; every dispatch checks it, so taps are silently
     * ignored before then.
     */
    private CallBack callBack;
    /**
     * Replaced in the constructor by the screen width minus 85dp, divided by 36dp with integer
     * division; at 1080px and density 3 that is (1080 - 255) / 108 = 7 columns.
     */
    private int numC = 8;
    private String myuid = "";

    public DongtaiAdatpter_recyv2_V4(PullToRefreshRecyclerView mRrv, List mDataList) {
        super(mRrv, mDataList, R.layout.item_dongtai2_v4);
        // The avatar options round corners with a 25dp radius; options and imagerloader come from
        // the parent adapter.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25.0f))).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // These options disable both the disk and memory caches for images loaded with them.
        options_nocache = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(false)
                .cacheInMemory(false).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).build();
        // number of like avatars that fit in one row
        numC = (PhoneUtils.getWindowsWidth(mContext) - PhoneUtils.dipToPixels(85)) / PhoneUtils.dipToPixels(36);
        // The uid is captured once at construction, so it stays "" if the user was not logged in
        // then.
        if (AppUserHelp.getInstance().isLogin()) {
            myuid = AppUserHelp.getAppManager().getUserInfo().getUid();
        }
    }

    /**
     * Field initializers run before the constructor body, so this 18dp-radius option set exists
     * before numC is computed.
     */
    private DisplayImageOptions options_cir2 = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
            .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
            .cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY)
            .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18)))
            .bitmapConfig(Bitmap.Config.RGB_565).build();
    private DisplayImageOptions options_nocache;

    /**
     * Rows are recycled, so each visibility, text, colour and label is set on every bind;
     * otherwise a row would keep state from the item it showed before.
     */
    @Override
    public void deal(com.xj.adapter.recyclerview.DongtaiAdatpter_recyv2_V4.ViewHolder viewHolder,
                     DongtaiV4 info, int position) {
        // INVISIBLE, not GONE, keeps the badge's space so the row layout does not shift.
        if (info.getMonv() == 1) {
            viewHolder.monv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.monv.setVisibility(View.INVISIBLE);
        }
        // An anonymous item with user name "Guest" and uid "100234" shows "Guest0234", with the
        // avatar taken from image_url instead of realhead.
        if (info.getNiming() == 1) {
            imagerloader.displayImage(info.getImage_url(), viewHolder.head_cm_top, options_cir);
            // Anonymous posts show the user name plus the last four characters of the uid, so the
            // uid must be non-null; a uid shorter than four characters is shown whole.
            viewHolder.name_cm_top.setText(
                    info.getUser_name() + info.getUid().substring(Math.max(0, info.getUid().length() - 4), info.getUid().length()));
        } else {
            imagerloader.displayImage(info.getRealhead(), viewHolder.head_cm_top, options_cir);
            viewHolder.name_cm_top.setText(info.getRealname());
        }
        // The colour is reset here because ctype 9 turns the name red below; without the reset,
        // recycled rows would stay red.
        viewHolder.name_cm_top.setTextColor(mContext.getResources().getColor(R.color.usname));
        // onClick casts these tags back to DongtaiV4 and Integer, so every view it handles must be
        // tagged here.
        viewHolder.name_cm_top.setTag(R.id.one, info);
        viewHolder.name_cm_top.setTag(R.id.five, position);
        viewHolder.name_cm_top.setOnClickListener(this);
        viewHolder.head_cm_top.setOnClickListener(this);
        viewHolder.head_cm_top.setTag(R.id.one, info);
        viewHolder.head_cm_top.setTag(R.id.five, position);
        viewHolder.pl_view.setOnClickListener(this);
        viewHolder.name_cm_content.setTextColor(mContext.getResources().getColor(org.pelvenix.skutils.R.color.black));
        viewHolder.name_cm_content2.setTextColor(mContext.getResources().getColor(org.pelvenix.skutils.R.color.black));

        viewHolder.pl_view.setTag(R.id.one, info);
        // The pl_view also carries the reply_total TextView under R.id.two, so a callback can
        // update the count; onClick itself does not read it.
        viewHolder.pl_view.setTag(R.id.two, viewHolder.reply_total);
        viewHolder.pl_view.setTag(R.id.five, position);
        viewHolder.time.setText(info.getShowtime());
        // Appending "" makes a String; passing the bare int to setText would be treated as a
        // string resource id.
        viewHolder.reply_total.setText(info.getComments() + "");
        viewHolder.name_cm_content.setVisibility(View.VISIBLE);
        viewHolder.name_cm_content2.setVisibility(View.GONE);
        viewHolder.name_cm_content.setText(TextUtils.fromHtml(info.getContent()));
        final List<String> thumbs = info.getThumbs();
        // The button is hidden on every bind but still tagged and wired, so onClick can route it
        // if it is made visible.
        viewHolder.mscmBt.setVisibility(View.GONE);
        viewHolder.mscmBt.setOnClickListener(this);
        viewHolder.mscmBt.setTag(R.id.one, info);
        viewHolder.mscmBt.setTag(R.id.five, position);
        viewHolder.ltContent.setText(info.getExpcont());
        // Only the first thumbnail is shown. A null URI is still passed, rather than skipping the
        // call, so the recycled ImageView's previous picture is replaced.
        if (thumbs != null && thumbs.size() != 0) {
            imagerloader.displayImage(thumbs.get(0), viewHolder.ltImg, options);
        } else {
            imagerloader.displayImage(null, viewHolder.ltImg, options);
        }
        viewHolder.ltBt.setOnClickListener(this);
        viewHolder.ltBt.setTag(R.id.one, info);
        viewHolder.ltBt.setTag(R.id.five, position);
        // The default label is written first so a recycled row never keeps the ctype 9 label.
        viewHolder.ltBt.setText("申请加入");
        if (info.getCtype() == 9) {
            viewHolder.ltBt.setText("进入群组抢红包");
            viewHolder.name_cm_top.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        // A new grid adapter is created on each bind. The row position goes in R.id.one so
        // onItemClick can map a tapped avatar back to its item.
        List<UserInfo> zanList = info.getZanList();
        viewHolder.zanView.setOnItemClickListener(this);
        if (zanList != null && zanList.size() != 0) {
            viewHolder.zanView.setVisibility(View.VISIBLE);
            viewHolder.zanView.setTag(R.id.one, position);
            viewHolder.zanView.setNumColumns(numC);
            DongtaiZanUserImageAdapter dongtaiZanUserImageAdapter = new DongtaiZanUserImageAdapter(viewHolder.zanView, zanList,
                    info.getNiming());
            viewHolder.zanView.setAdapter(dongtaiZanUserImageAdapter);
        } else {
            viewHolder.zanView.setVisibility(View.GONE);
        }


    }

    /**
     * Dispatches by view id. Each handled id was tagged in deal, so the Integer and DongtaiV4
     * casts hold for views bound there.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.head_cm_top:
                int pos = (Integer) v.getTag(R.id.five);
                DongtaiV4 info = (DongtaiV4) v.getTag(R.id.one);
                if (this.callBack != null)
                    callBack.headOnclick(info, v, pos);
                break;
            case R.id.name_cm_top:
                int pos1 = (Integer) v.getTag(R.id.five);
                DongtaiV4 info1 = (DongtaiV4) v.getTag(R.id.one);
                if (this.callBack != null)
                    callBack.nameClick(info1, v, pos1);
                break;
            case R.id.pl_view:
                int pos2 = (Integer) v.getTag(R.id.five);
                DongtaiV4 info2 = (DongtaiV4) v.getTag(R.id.one);
                if (this.callBack != null)
                    callBack.replyViewOnclick(info2, v, pos2);
                break;
            case R.id.mscmBt:
                int pos5 = (Integer) v.getTag(R.id.five);
                DongtaiV4 info5 = (DongtaiV4) v.getTag(R.id.one);
                if (this.callBack != null)
                    callBack.chuanmen(info5, v, pos5);
                break;
            case R.id.ltBt:
                int pos6 = (Integer) v.getTag(R.id.five);
                DongtaiV4 info6 = (DongtaiV4) v.getTag(R.id.one);
                if (this.callBack != null)
                    callBack.btOnclick(info6, v, pos6);
                break;
            default:
                break;
        }

    }


    /**
     * The parent adapter calls this to wrap each inflated row view.
     */
    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Tapping the row root reports getAdapterPosition to the parent's mItemClickListener; that
     * position is RecyclerView.NO_POSITION (-1) when the row is no longer bound.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView time, name_cm_content, name_cm_content2, name_cm_top, reply_total, ltContent, ltBt;
        private ImageView head_cm_top, ltImg;
        private View monv, mscmBt, pl_view;
        private DCGridView zanView;

        public ViewHolder(View v) {
            super(v);
            head_cm_top = (ImageView) v.findViewById(R.id.head_cm_top);
            monv = v.findViewById(R.id.monv);
            mscmBt = v.findViewById(R.id.mscmBt);
            name_cm_top = (TextView) v.findViewById(R.id.name_cm_top);
            name_cm_content = (TextView) v.findViewById(R.id.name_cm_content);
            name_cm_content2 = (TextView) v.findViewById(R.id.name_cm_content2);
            time = (TextView) v.findViewById(com.cjj.R.id.time);
            reply_total = (TextView) v.findViewById(R.id.reply_total);
            pl_view = v.findViewById(R.id.pl_view);
            zanView = (DCGridView) v.findViewById(R.id.zanView);
            ltImg = (ImageView) v.findViewById(R.id.ltImg);
            ltContent = (TextView) v.findViewById(R.id.ltContent);
            ltBt = (TextView) v.findViewById(R.id.ltBt);
            v.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }


    /**
     * 接口回调
     */
    public interface CallBack {
        /**
         * In every method, the position is the row index in the adapter's data list.
         */
        void headOnclick(DongtaiV4 info, View view, int position);

        void nameClick(DongtaiV4 info, View view, int position);

        void monv(DongtaiV4 info, View view, int position);

        void replyViewOnclick(DongtaiV4 info, View view, int position);

        void chuanmen(DongtaiV4 info, View view, int position);

        /**
         * dataPosition is the row index; position is the index of the tapped avatar inside the
         * like grid.
         */
        void zanItemClick(DongtaiV4 info, int dataPosition, int position);

        void btOnclick(DongtaiV4 info, View view, int position);
    }

    /**
     * Replaces any earlier CallBack; passing null stops all dispatching.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * A grid other than zanView must carry an int type under R.id.two, a row index under R.id.five
     * and an ArrayList<String> of picture URLs under R.id.one. Type 4 opens replies, and types 5
     * and 6 do nothing. Any other type opens PictureBrowserActivity with the list under "data" and
     * the tapped index under "position"; for example, tapping the third picture sends position 2.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() != R.id.zanView) {
            // The cast unboxes the tag, so a grid without an R.id.two tag throws a
            // NullPointerException here.
            int type = (int) parent.getTag(R.id.two);
            int dataPosition = (int) parent.getTag(R.id.five);
            switch (type) {
                case 4:
                    if (this.callBack != null)
                        callBack.replyViewOnclick(dataList.get(dataPosition), parent, dataPosition);
                    break;
                case 5:
                    break;
                case 6:
                    break;
                default:
                    ArrayList<String> picArr = (ArrayList<String>) parent.getTag(R.id.one);
                    if (picArr != null) {
                        Intent intent = new Intent(parent.getContext(), PictureBrowserActivity.class);
                        intent.putExtra("data", picArr);
                        intent.putExtra("position", position);
                        parent.getContext().startActivity(intent);
                    }
                    break;
            }
        } else {
            // The like grid stores the row index under R.id.one (set in deal), not R.id.five as
            // other grids do.
            int dataPosition = (int) parent.getTag(R.id.one);
            DongtaiV4 info = dataList.get(dataPosition);
            if (this.callBack != null)
                callBack.zanItemClick(info, dataPosition, position);
        }
    }
}

/*
 * Fills the grid inside one date row with received gifts: each cell shows an avatar, the gift
 * picture, a memo and a time. getView reuses cells through a GiftInfoHolder stored as the view
 * tag, loads both images with Universal Image Loader using the shared options, and makes the
 * avatar open HisVillaActivity for the gift's sender. addList swaps the contents of the list given
 * at construction and redraws.
 */
package com.xj.villa.gift;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.GiftRecordInfoModel;
import com.xj.villa.HisVillaActivity;

import java.util.List;

/**
 * 收到礼物列表
 *
 */
public class ReceivedGiftRecordAdapter extends BaseAdapter {
    private Context activity;
    private List<GiftRecordInfoModel.GiftInfoBean> list;
    /**
     * Set to the signed-in user's uid only when logged in; otherwise it stays empty.
     */
    private String myUid = "";
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Rounds corners with a radius from PhoneUtils.dipToPixels(3f); RGB_565 drops alpha and uses
     * half the memory of ARGB_8888, and images are not cached on disk. nopic shows on failure or
     * an empty URL, ic_default while loading.
     */
    public DisplayImageOptions options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
            .showImageOnLoading(R.drawable.ic_default)
            .showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(false)
            .imageScaleType(ImageScaleType.EXACTLY)
            .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(3f))).bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    public ReceivedGiftRecordAdapter(Context activity,
                                     List<GiftRecordInfoModel.GiftInfoBean> list) {
        super();
        this.activity = activity;
        this.list = list;
        if (AppUserHelp.getInstance().isLogin()) {
            myUid = AppUserHelp.getAppManager().getUserInfo().getUid();
        }
    }

    public void addList(List<GiftRecordInfoModel.GiftInfoBean> list) {
        // Contents are replaced in place, so the adapter keeps the same list object.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GiftInfoHolder holder = null;
        // A null convertView means there is no cell to recycle, so one is inflated and its views
        // are looked up once into the holder.
        if (convertView == null) {
            holder = new GiftInfoHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_received_gift, null);
            holder.head = (ImageView) convertView.findViewById(R.id.head);
            holder.tvName = (TextView) convertView.findViewById(R.id.name);
            holder.tvTime = (TextView) convertView.findViewById(R.id.timeText);
            holder.giftImg = (ImageView) convertView.findViewById(R.id.gift_img);

            holder.bottomLine1 = convertView.findViewById(R.id.bottomLine1);
            holder.bottomLine2 = convertView.findViewById(R.id.bottomLine2);
            convertView.setTag(holder);
        } else {
            holder = (GiftInfoHolder) convertView.getTag();
        }

        final GiftRecordInfoModel.GiftInfoBean info = list.get(position);
        imageLoader.displayImage(info.getImage_url(), holder.head, options_cir);

        imageLoader.displayImage(info.getGift_url(), holder.giftImg, options_cir);

        holder.tvName.setText(info.getMemo());
        holder.tvTime.setText(info.getCtime());

        // Only the last cell shows bottomLine2, the others bottomLine1; for three gifts, position
        // 2 gets bottomLine2. Both are set each time because a recycled cell may keep the other
        // state.
        if (position == list.size() - 1) {
            holder.bottomLine1.setVisibility(View.GONE);
            holder.bottomLine2.setVisibility(View.VISIBLE);
        } else {
            holder.bottomLine2.setVisibility(View.GONE);
            holder.bottomLine1.setVisibility(View.VISIBLE);
        }

        // A new listener per bind captures this cell's info, so a recycled cell opens the current
        // sender rather than an earlier one.
        holder.head.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(activity, HisVillaActivity.class);
                intent.putExtra("data0", info.getSender());
                activity.startActivity(intent);

            }
        });

        return convertView;
    }

    class GiftInfoHolder {
        private ImageView head;
        private TextView tvName;
        private TextView tvTime;
        private ImageView giftImg;

        private View bottomLine1;
        private View bottomLine2;
    }

}

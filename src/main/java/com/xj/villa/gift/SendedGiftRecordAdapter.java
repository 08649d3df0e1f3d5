/*
 * Shows gift records as rows with a rounded gift image, memo and time, and opens the receiver's
 * villa screen when the image is tapped. The adapter reads from the list passed to its
 * constructor. addList refills that same list in place and redraws. getView binds each row through
 * a holder cached in the row's tag, and loads images with the shared Universal Image Loader
 * instance using options_cir.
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

public class SendedGiftRecordAdapter extends BaseAdapter {

    private Context activity;
    private List<GiftRecordInfoModel.GiftInfoBean> list;
    /**
     * Set to the logged-in user's uid at construction and keeps its initial value when nobody is
     * logged in. It is not refreshed if the login changes later.
     */
    private String myUid = "";

    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Failed loads and empty URIs show nopic, and ic_default shows while loading. Images skip the
     * disk cache, are scaled exactly to the view, get corners rounded by 3dp converted to pixels,
     * and are decoded as RGB_565, which drops alpha to use two bytes per pixel.
     */
    public DisplayImageOptions options_cir = new DisplayImageOptions.Builder()
            .showImageOnFail(R.drawable.nopic)
            .showImageOnLoading(R.drawable.ic_default)
            .showImageForEmptyUri(R.drawable.nopic)
            .cacheOnDisk(false)
            .imageScaleType(ImageScaleType.EXACTLY)
            .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(3.0F)))
            .bitmapConfig(Bitmap.Config.RGB_565).build();

    public SendedGiftRecordAdapter(Context activity, List<GiftRecordInfoModel.GiftInfoBean> list) {
        this.activity = activity;
        this.list = list;
        if (AppUserHelp.getInstance().isLogin()) {
            myUid = AppUserHelp.getAppManager().getUserInfo().getUid();
        }
    }

    /**
     * Clears and refills the constructor's list rather than swapping the reference, so any other
     * holder of that list sees the new records.
     */
    public void addList(List<GiftRecordInfoModel.GiftInfoBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        // Rows are inflated only when no recycled view is offered, and the holder is kept as the
        // view's tag, so findViewById runs once per row view rather than on every scroll.
        GiftInfoHolder hold = null;
        if (convertView == null) {
            hold = new GiftInfoHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_sended_gift, null);
            hold.head = (ImageView) convertView.findViewById(R.id.head);
            // This id comes from the call kit library's R class, not the app's.
            hold.tvName = (TextView) convertView.findViewById(io.rong.callkit.R.id.name);
            hold.tvTime = (TextView) convertView.findViewById(R.id.timeText);

            hold.bottomLine1 = convertView.findViewById(R.id.bottomLine1);
            hold.bottomLine2 = convertView.findViewById(R.id.bottomLine2);
            convertView.setTag(hold);
        } else {
            hold = (GiftInfoHolder) convertView.getTag();
        }
        final GiftRecordInfoModel.GiftInfoBean info = list.get(position);
        imageLoader.displayImage(info.getGift_url(), hold.head, options_cir);
        hold.tvName.setText(info.getMemo());
        hold.tvTime.setText(info.getCtime());

        // Both divider visibilities are set on every bind because a recycled row keeps whatever
        // the previous row set. With 5 records, only position 4 shows bottomLine2.
        if (position == list.size() - 1) {
            hold.bottomLine1.setVisibility(View.GONE);
            hold.bottomLine2.setVisibility(View.VISIBLE);
        } else {
            hold.bottomLine2.setVisibility(View.GONE);
            hold.bottomLine1.setVisibility(View.VISIBLE);
        }
        //查看他们的空间
        hold.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, HisVillaActivity.class);
                intent.putExtra("data0", info.getReceiver());
                activity.startActivity(intent);
            }
        });
        return convertView;
    }

    class GiftInfoHolder {
        private ImageView head;
        private TextView tvName;
        private TextView tvTime;

        private View bottomLine1;
        private View bottomLine2;
    }
}

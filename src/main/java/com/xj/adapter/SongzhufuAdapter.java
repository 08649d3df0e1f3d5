/*
 * Binds each Yaoqinghan item into an item_zujianjiating row through ParentAdapter's deal hook,
 * showing name, HTML content, time and a rounded avatar. The avatar and the action button carry
 * their item under the R.id.one tag. Their clicks come to onClick, which reads the tag back and
 * passes the item to the CallBackClick given to setOnItemClick, as headclick or btclick.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.Yaoqinghan;

import java.util.List;

public class SongzhufuAdapter extends ParentAdapter<Yaoqinghan, SongzhufuAdapter.ViewHolder> implements View.OnClickListener {

    public CallBackClick onItemClick;

    public SongzhufuAdapter(View vv, List<Yaoqinghan> list) {
        super(vv, list, R.layout.item_zujianjiating);
        // Replaces options_cir with avatar options: corners rounded by 25 dp converted to pixels,
        // placeholders while loading and for failed or empty URIs, disk caching, exact scaling,
        // and RGB_565 bitmaps without alpha.
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(Yaoqinghan data, ViewHolder holder, int position, View view) {

        holder.name.setText(data.getUser_name());
        holder.name.setTextColor(view.getResources().getColor(R.color.main_color));
        holder.info.setText(Html.fromHtml(data.getContent()));
        holder.time.setText(data.getShowtime());

        imagerloader.displayImage(data.getImage_url(), holder.img, options_cir);
        holder.img.setOnClickListener(this);
        // The tag is rewritten on every bind because rows are reused; a stale tag would report the
        // item this row showed before.
        holder.img.setTag(R.id.one, data);
        // A status of 1 picks qhb_szf and any other value picks qhb_sw; both branches set the
        // image so a reused row never keeps the old picture.
        if (data.getStatus() != 1) {
            holder.submit.setImageResource(R.drawable.qhb_sw);
            holder.submit.setOnClickListener(this);
            holder.submit.setTag(R.id.one, data);
        } else {
            holder.submit.setImageResource(R.drawable.qhb_szf);
            holder.submit.setOnClickListener(this);
            holder.submit.setTag(R.id.one, data);
        }

    }

    public class ViewHolder {
        private ImageView img;
        private TextView name;
        private TextView info;
        private TextView time;
        private ImageView submit;
    }

    public void setOnItemClick(CallBackClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                // Clicks are dropped until a callback is set.
                if (onItemClick != null) {
                    Yaoqinghan data = (Yaoqinghan) view.getTag(R.id.one);
                    onItemClick.headclick(data);
                }
                break;
            case R.id.submit:
                if (onItemClick != null) {
                    Yaoqinghan data = (Yaoqinghan) view.getTag(R.id.one);
                    onItemClick.btclick(data);
                }
                break;
        }
    }

    public interface CallBackClick {
        void headclick(Yaoqinghan data);

        void btclick(Yaoqinghan data);
    }
}

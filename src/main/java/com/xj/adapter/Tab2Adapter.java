/*
 * Binds RibaoInfo items into item_tab2_list_new rows through ParentAdapter's deal hook with name,
 * HTML content, time, a rounded image and a monv marker. The image carries its item under
 * R.id.one. Its click reaches onClick, which passes the item to the CallBackClick's headclick once
 * setOnItemClick has supplied one.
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
import com.xj.model.RibaoInfo;

import java.util.List;

public class Tab2Adapter extends ParentAdapter<RibaoInfo, Tab2Adapter.ViewHolder> implements View.OnClickListener{
    public Tab2Adapter(View vv, List<RibaoInfo> list) {
        super(vv, list, R.layout.item_tab2_list_new);
        // Rounded 25 dp options; unlike the loading and failure images, an empty URI shows _r2_c2.
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable._r2_c2).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(RibaoInfo data, ViewHolder holder, int i, View view) {
        holder.name.setText(data.getUser_name());
        holder.name.setTextColor(view.getResources().getColor(R.color.main_color));
        // Parsed as HTML so markup renders as styled text.
        holder.info.setText(Html.fromHtml(data.getContent_html()));
        holder.time.setText(data.getShowtime());
        imagerloader.displayImage(data.getImg(), holder.img, options_cir);
        holder.img.setOnClickListener(this);
        // Rewritten each bind so a recycled row's click reports its current item.
        holder.img.setTag(R.id.one, data);

        // A monv value of 1 shows the marker, any other value hides it; both branches run so a
        // reused row never keeps an old state.
        if(data.getMonv()==1) {
            holder.monv.setVisibility(View.VISIBLE);
        }else {
            holder.monv.setVisibility(View.GONE);
        }
    }

    public class ViewHolder {
        private ImageView img;
        private TextView name;
        private TextView info;
        private TextView time;
        private View monv;
    }
    public CallBackClick onItemClick;
    public void setOnItemClick(CallBackClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                // Clicks are dropped until setOnItemClick provides a callback.
                if (onItemClick != null) {
                    RibaoInfo data = (RibaoInfo) view.getTag(R.id.one);
                    onItemClick.headclick(data);
                }
                break;
        }
    }

    public interface CallBackClick {
        void headclick(RibaoInfo data);
    }
}

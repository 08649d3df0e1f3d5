/*
 * Lists entries with avatar, user name, time, HTML content and a per-row button whose visibility
 * depends on the entry type. deal binds each row, makes the adapter itself the button's click
 * handler and stores the row's bean on the button as a tag. onClick reads that tag back and passes
 * the view and bean to the BtnClickListener set from outside. While no listener is set, button
 * taps do nothing.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.Yaoqinghan;

import java.util.List;

public class YuanwangshuAdapter extends ParentAdapter<Yaoqinghan, YuanwangshuAdapter.ViewHolder> implements
        View.OnClickListener {

    public YuanwangshuAdapter(View v, List<Yaoqinghan> data) {
        super(v, data, R.layout.item_yuanwangshu_list);
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(Yaoqinghan bean, ViewHolder holder, int p, View v) {

        holder.name.setText(bean.getUser_name());
        holder.time.setText(bean.getShowtime());
        // Content is parsed as HTML, so markup in the text is rendered rather than shown
        // literally.
        holder.info.setText(TextUtils.fromHtml(bean.getContent()));
        holder.rtbt.setOnClickListener(this);
        // The bean travels with the button, so onClick needs no position lookup even after the
        // view is reused for another row.
        holder.rtbt.setTag(R.id.one, bean);

        // Types 14 and 16 show the button and 15 hides it. Any other ctype leaves the visibility
        // set by the view's previous bind unchanged.
        switch (bean.getCtype()) {
            case 14:
                holder.rtbt.setVisibility(View.VISIBLE);
                break;
            case 15:
                holder.rtbt.setVisibility(View.GONE);
                break;
            case 16:
                holder.rtbt.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }


        imagerloader.displayImage(bean.getImage_url(), holder.img, options_cir);

    }


    public class ViewHolder {

        private ImageView img;
        private ImageView rtbt;
        private TextView name, time, info;

    }

    public BtnClickListener getBtnClickListener() {
        return btnClickListener;
    }

    public void setBtnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    /**
     * Receives the tapped button and the entry that button was bound to.
     */
    public interface BtnClickListener {
        public void click(View v, Yaoqinghan bean);
    }

    private BtnClickListener btnClickListener;

    @Override
    public void onClick(View v) {
        // Reads back the bean stored in deal under R.id.one.
        Yaoqinghan bean = (Yaoqinghan) v.getTag(R.id.one);
        if (btnClickListener != null) {
            btnClickListener.click(v, bean);
        }

    }

}

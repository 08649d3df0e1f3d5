/*
 * Lists Yaoqinghan entries with a rounded avatar, user name, time and content, plus a button whose
 * taps go to an outside listener. deal stores each row's item on its button under R.id.one.
 * onClick reads that item back and passes the button and the item to the BtnClickListener if one
 * is set.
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

public class LishangwanglaiAdapter extends ParentAdapter<Yaoqinghan,LishangwanglaiAdapter.ViewHolder> implements View.OnClickListener{
    public LishangwanglaiAdapter(View rootView, List<Yaoqinghan> dataList) {
        super(rootView, dataList, R.layout.item_lishangwanglai_list);
        // Avatars are drawn with a 25 dp corner radius and cached on disk; an empty URL shows
        // nopic.
        options_cir = new DisplayImageOptions.Builder()
        .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25))).
                        bitmapConfig(Bitmap.Config.RGB_565).build();

    }

    @Override
    public void deal(Yaoqinghan data, ViewHolder holder, int position, View convertView) {
        holder.name.setText(data.getUser_name());
        holder.time.setText(data.getShowtime());
        holder.info.setText(com.ly.utils.TextUtils.fromHtml(data.getContent()));
        // The adapter itself listens on every row's button. The tag is rewritten on each call, so
        // a reused button always carries the item of the row it now shows.
        holder.rtbt.setOnClickListener(this);
        holder.rtbt.setTag(R.id.one,data);
        imagerloader.displayImage(data.getImage_url(),holder.img,options_cir);

    }
    public class ViewHolder{
        private ImageView img;
        private TextView name,time,info;
        private ImageView rtbt;

    }
    /**
     * Receives button taps; while it is null, taps are dropped.
     */
    private LishangwanglaiAdapter.BtnClickListener btnClickListener;

    public BtnClickListener getBtnClickListener() {
        return btnClickListener;
    }

    public void setBtnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    @Override
    public void onClick(View view) {
        // The item comes from the tag set in deal; nothing else tells rows apart.
        Yaoqinghan model = (Yaoqinghan) view.getTag(R.id.one);
        if (btnClickListener !=null)
            btnClickListener.click(view,model);

    }
    public  interface BtnClickListener{
        public void click(View sd,Yaoqinghan model);
    }
}

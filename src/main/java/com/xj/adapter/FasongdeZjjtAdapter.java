/*
 * Lists sent invitations with a round avatar, sender name, time and content, plus a state shown by
 * which of three views is visible. The avatar and the jinru button carry mes_id under tag R.id.one
 * and the item under R.id.two. onClick reads both and passes them to the BtnClickListener method
 * chosen by view id.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.YaoQinginfo;

import java.util.List;

public class FasongdeZjjtAdapter extends ParentAdapter<YaoQinginfo,FasongdeZjjtAdapter.ViewHolder> implements View.OnClickListener{

    public FasongdeZjjtAdapter(View loading, List<YaoQinginfo> list) {
        super(loading, list, R.layout.item_fasongdezjjt_list);
        // Disk caching is on for avatars, and corners are rounded by 25 dp.
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(YaoQinginfo d, ViewHolder v, int position, View convertView) {
        // The monv mark shows only for the value 1; any other value hides it.
        if(d.getMonv()==1){
            v.monv.setVisibility(View.VISIBLE);
        }else{
            v.monv.setVisibility(View.GONE);
        }
        v.name.setText(d.getMes_name());
        v.time.setText(d.getMes_time());
        v.info.setText(d.getMes_content());
        // Tags are written on every bind, so a reused view always reports the item now in its row.
        v.jinru.setTag(R.id.one,d.getMes_id());
        v.jinru.setTag(R.id.two,d);

        v.jinru.setOnClickListener(this);
        v.img.setTag(R.id.one,d.getMes_id());
        v.img.setTag(R.id.two,d);
        v.img.setOnClickListener(this);

        // Exactly one of agreeed, refuse and jinru is visible for states 0, 1 and 2, so only a
        // waiting invitation offers jinru. Any other value changes none of the three.
        switch (d.getMes_reply_past()){
            case 0: // 0为同意
                v.agreeed.setVisibility(View.VISIBLE);
                v.refuse.setVisibility(View.GONE);
                v.jinru.setVisibility(View.GONE);
                break;
            case 1: // 1为等待----进入
                v.agreeed.setVisibility(View.GONE);
                v.refuse.setVisibility(View.GONE);
                v.jinru.setVisibility(View.VISIBLE);
                break;
            case 2: // 2为拒绝
                v.agreeed.setVisibility(View.GONE);
                v.refuse.setVisibility(View.VISIBLE);
                v.jinru.setVisibility(View.GONE);
                break;
        }
        imagerloader.displayImage(d.getMes_phone(),v.img,options_cir);
    }

    public class ViewHolder{
        private TextView name;
        private ImageView img;
        private ImageView monv;
        private TextView time;
        private TextView info;
        private TextView jinru;
        private TextView agreeed;
        private TextView refuse;
    }


    public BtnClickListener getBtnClickListener() {
        return btnClickListener;
    }

    public void setBtnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    /**
     * Null until setBtnClickListener is called.
     */
    private BtnClickListener btnClickListener ;

    @Override
    public void onClick(View v) {
        // The cast expects the R.id.one tag to hold the String mes_id set in deal.
        String mesId=(String) v.getTag(R.id.one);
        YaoQinginfo data=(YaoQinginfo) v.getTag(R.id.two);
        switch (v.getId()){
            case R.id.img:
                // Without a listener, the tap is ignored.
                if(btnClickListener!=null){
                    btnClickListener.headClick(v,mesId,data);
                }
                break;
            case R.id.jinru:
                if(btnClickListener!=null){
                    btnClickListener.jinruClick(v,mesId,data);
                }
                break;
        }
    }

    public interface BtnClickListener{
        void headClick(View btn,String mesId,YaoQinginfo data);
        void jinruClick(View btn,String mesId,YaoQinginfo data);
    }
}

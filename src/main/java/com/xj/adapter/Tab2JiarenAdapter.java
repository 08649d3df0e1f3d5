/*
 * Shows a list of Yaoqinghan entries, each with a round-cornered avatar, a user name and a
 * relation text, and forwards taps on a row's chat icon to a BtnClickListener set by the owner.
 * deal binds each item and stores it on the chat icon under the R.id.one tag, and onClick reads
 * that tag back and hands the item to the listener. The listener is optional: with none set, taps
 * do nothing.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.Yaoqinghan;

import java.util.List;

public class Tab2JiarenAdapter extends ParentAdapter<Yaoqinghan, Tab2JiarenAdapter.ViewHolder> implements View.OnClickListener {


    public class ViewHolder{
        ImageView head;
        ImageView liaotian;
        TextView title;
        TextView info;
    }

    /**
     * Callbacks for row taps; each receives the tapped view and the item that was bound to it in
     * deal.
     */
    public interface BtnClickListener{
        public void liaotian(View v,Yaoqinghan ibean);
        public void jiechuclick(View v,Yaoqinghan ibean);
    }

    private BtnClickListener btnClickListener;

    public Tab2JiarenAdapter(View v, List<Yaoqinghan> list) {
        super(v, list, R.layout.item_tab2jiaren);
        // Avatar options: 18dp rounded corners, ic_default while loading, nopic on failure or an
        // empty URL, disk caching, and RGB_565 bitmaps, which take two bytes per pixel instead of
        // the four used by ARGB_8888.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18f))).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(Yaoqinghan bean, ViewHolder viewHolder, int pos, View mInflater) {
        imagerloader.displayImage(bean.getImage_url(),viewHolder.head,  options_cir);
        viewHolder.title.setText(bean.getUser_name());
        viewHolder.info.setText(bean.getRelation());

        viewHolder.liaotian.setOnClickListener(this);
        // The tag is rewritten on every bind, so a recycled row always reports the item it shows
        // now and not the one it showed before.
        viewHolder.liaotian.setTag(R.id.one, bean);

    }


    /*************************get****set*********************************/

    public BtnClickListener getBtnClickListener() {
        return btnClickListener;
    }

    public void setBtnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        Logger.errord("....................................");
        switch (v.getId()) {


            case R.id.liaotian:

                // The tag is set in deal; a view that was never bound there returns null, and the
                // listener then receives null.
                Yaoqinghan ibean = (Yaoqinghan) v.getTag(R.id.one);

                if (btnClickListener != null){
                    btnClickListener.liaotian(v,ibean);
                }
                break;

            case R.id.jiechu:

                ibean = (Yaoqinghan) v.getTag(R.id.one);

                if (btnClickListener != null){
                    btnClickListener.jiechuclick(v,ibean);
                }
                break;
            // Taps on the avatar go to the same liaotian callback as the chat icon.
            case R.id.head://点击事件

                ibean = (Yaoqinghan) v.getTag(R.id.one);

                if (btnClickListener != null){
                    btnClickListener.liaotian(v,ibean);
                }

                break;



            default:
                break;
        }
    }
}

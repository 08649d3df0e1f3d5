/*
 * Binds each Yaoqinghan item into an item_qqh_list row: user name, a gender-prefixed line of
 * location and relation, a monv icon, a level medal with its name and level number, and a
 * round-cornered avatar loaded from the item's image URL. The adapter itself is the click listener
 * for every row's rtbt view. deal stores the row's item on that view as tag R.id.one, and onClick
 * reads it back and hands it to the BtnClickListener set by the owner, if any.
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
import com.xj.model.Yaoqinghan;
import com.xj.newMvp.utils.GetUserMedalUtil;

import java.util.List;

public class QqhAdapter extends ParentAdapter<Yaoqinghan, QqhAdapter.ViewHolder> implements View.OnClickListener {

    public QqhAdapter(View view, List<Yaoqinghan> datas) {
        super(view, datas, R.layout.item_qqh_list);
        // Avatars get a 25dp corner radius, converted to pixels for the screen density. RGB_565
        // keeps two bytes per pixel with no alpha. Disk caching is on; memory caching is not set
        // here.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))// 设置成圆角图片
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(Yaoqinghan data, ViewHolder holder, int p, final View view) {
        holder.name.setText(data.getUser_name());
        // Gender 1 starts the line with 男 and any other value with 女. Province and city are joined
        // with no separator, e.g. 广东, 深圳, 朋友 gives "男,广东深圳,朋友".
        if (data.getGender() == 1) {
            holder.info.setText("男," + data.getResidence_province() + data.getResidence_city() + "," + data.getRelation());
        } else {
            holder.info.setText("女," + data.getResidence_province() + data.getResidence_city() + "," + data.getRelation());
        }
        if (data.getMonv() == 1) {
            holder.monv.setVisibility(View.VISIBLE);
        } else {
            holder.monv.setVisibility(View.GONE);
        }
        // The medal is looked up from the level and the gender as a string. The same lookup is
        // repeated below for the medal name, so both come from one level/gender pair.
        holder.iv_rankmedal.setImageResource(new GetUserMedalUtil().getMedal(data.getClevel(), String.valueOf(data.getGender())).getRes());
        holder.tv_usergrade.setText(String.valueOf(data.getClevel()));
        holder.tv_medalname.setText(new GetUserMedalUtil().getMedal(data.getClevel(), String.valueOf(data.getGender())).getMedalName());
        // One listener serves every row. The tag set next is what tells the rows apart in onClick.
        holder.rtbt.setOnClickListener(this);
        holder.rtbt.setTag(R.id.one, data);
        imagerloader.displayImage(data.getImage_url(), holder.img, options_cir);
    }

    public class ViewHolder {
        private ImageView img;
        private TextView name;
        private TextView info;
        private TextView rtbt;
        private ImageView iv_rankmedal;
        private TextView tv_usergrade;
        private TextView tv_medalname;
        private ImageView monv;
    }

    private QqhAdapter.BtnClickListener btnClickListener;

    public QqhAdapter.BtnClickListener getBtnClickListener() {
        return btnClickListener;
    }

    public void setBtnClickListener(QqhAdapter.BtnClickListener listener) {
        this.btnClickListener = listener;
    }

    /**
     * Implemented by the owner to react to a tap on a row's rtbt view, receiving that view and the
     * row's item.
     */
    public interface BtnClickListener {
        void click(View view, Yaoqinghan yaoqinghan);
    }

    @Override
    public void onClick(View view) {
        // Reads back the item stored by deal. With no listener set, the click is ignored.
        Yaoqinghan mFriendsInfo = (Yaoqinghan) view.getTag(R.id.one);
        if (btnClickListener != null) {
            btnClickListener.click(view, mFriendsInfo);
        }
    }
}

/*
 * Shows a grid of user cards, four per screen width, each with a round avatar, a caption and a
 * check mark that toggles. The constructor computes the cell width once and builds the rounded
 * image options from it. deal applies that width to every cell it binds and draws the check state
 * from the cks map. setCk is the only method here that changes cks, and it redraws the list so the
 * new state shows; getCks hands callers the same live map.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.YaoqinghanUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YaoqinghanFsAdapter extends ParentAdapter<YaoqinghanUser, YaoqinghanFsAdapter.ViewHolder> {

    /**
     * Cell side in pixels: a quarter of the window width less 6dp. A 1080px screen at density 3
     * gives 270 - 18 = 252.
     */
    int wd = 0;
    /**
     * Set of checked positions: keys are list positions and each value repeats its key, so only
     * the keys matter. Keys are indexes, so they follow whatever item sits at that index.
     */
    private Map<Integer, Integer> cks = new HashMap<>();

    public YaoqinghanFsAdapter(View v, List<YaoqinghanUser> data) {
        super(v, data, R.layout.item_yshfs_img);
        wd = PhoneUtils.getWindowsWidth(mContext) / 4 - PhoneUtils.dipToPixels(6);
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(wd / 2)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(YaoqinghanUser bean, ViewHolder holder, int p, View v) {

        // The square avatar size and the matching column width are applied on every bind, so each
        // cell fills exactly a quarter of the row.
        holder.img.setLayoutParams(new LinearLayout.LayoutParams(wd, wd));
        holder.layout.setLayoutParams(new LinearLayout.LayoutParams(wd, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Both branches set an image, so a reused row never keeps the previous row's check state.
        if (cks.containsKey(p)) {
            holder.ck.setImageResource(R.drawable.tab1_ck_p);
        } else {
            holder.ck.setImageResource(R.drawable.tab1_ck_n);
        }
        // The caption is province, city, a space, then getXingge; nothing else separates the first
        // two.
        holder.name.setText(bean.getResidence_province() + bean.getResidence_city() + " " + bean.getXingge());
        imagerloader.displayImage(bean.getImage_url(), holder.img, options_cir);

    }

    /**
     * Toggles position p: calling it twice with the same p leaves the cell unchecked again.
     */
    public void setCk(int p) {
        if (cks.containsKey(p)) {
            cks.remove(p);
        } else {
            cks.put(p, p);
        }
        // Redraws every row so the changed check mark shows at once.
        notifyDataSetChanged();
    }

    public Map<Integer, Integer> getCks() {
        return cks;
    }

    public class ViewHolder {

        private ImageView img, ck;
        private TextView name;

        private View layout;

    }

}

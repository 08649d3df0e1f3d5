/*
 * Shows wish categories as square image tiles with a name, each tile a third of the window width
 * less a margin; this adapter handles no taps.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.xj.divineloveparadise.R;
import com.xj.model.MyWishV1;

import java.util.List;

public class TarenDetailWishAdapter2 extends ParentAdapter<MyWishV1, TarenDetailWishAdapter2.ViewHolder> {


    public class ViewHolder{
        private ImageView img;
        private TextView name;
    }


    /**
     * Field initializers run after the super constructor, so mContext here is whatever
     * ParentAdapter has set by then. For example, a 1080-pixel window with dipToPixels(10f) = 30
     * gives 1080 / 3 - 30 = 330-pixel tiles.
     */
    int wd = PhoneUtils.getWindowsWidth(mContext)/3- PhoneUtils.dipToPixels(10f);

    public TarenDetailWishAdapter2(View v, List<MyWishV1> list) {
        super(v, list, R.layout.item_help_wish_v2);
    }

    @Override
    public void deal(MyWishV1 ibean, ViewHolder vh, int pos, View mInflater) {

        vh.img.setLayoutParams(new LinearLayout.LayoutParams(wd, wd));

        imagerloader.displayImage(ibean.getCategory_img(), vh.img, options);
        vh.name.setText(ibean.getCategory_name());

    }




}

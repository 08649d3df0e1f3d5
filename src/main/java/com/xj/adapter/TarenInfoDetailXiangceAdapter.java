/*
 * Shows album photos in square cells, each half of the window width after a 40dp allowance, with a
 * lock overlay on photos whose needzuan value is positive.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.xj.divineloveparadise.R;
import com.xj.model.XiangceInfo;

import java.util.List;

public class TarenInfoDetailXiangceAdapter extends ParentAdapter<XiangceInfo, TarenInfoDetailXiangceAdapter.ViewHolder> {

    private boolean isLock = true;

    public class ViewHolder {

        private ImageView img;
        private View lock, layout;

    }

    private int wd = 0;


    public TarenInfoDetailXiangceAdapter(View v, List<XiangceInfo> list) {
        super(v, list, R.layout.item_trinfodtxiangce_list);

        int wk = PhoneUtils.getWindowsWidth(mContext);

        // Example: a 1080-pixel window with dipToPixels(40f) = 120 gives (1080 - 120) / 2 =
        // 480-pixel cells.
        wd = (wk - PhoneUtils.dipToPixels(40f)) / 2;
    }

    public void setLock(boolean isLock) {
        this.isLock = isLock;
        // Redraws every row after the flag changes.
        notifyDataSetChanged();
    }

    @Override
    public void deal(XiangceInfo bean, ViewHolder vh, int pos, View mInflater) {
        vh.layout.setLayoutParams(new LinearLayout.LayoutParams(wd, wd));

        imagerloader.displayImage(bean.getImage_url(), vh.img, options);
        // Both branches set visibility, so a recycled cell never keeps the lock overlay of an
        // earlier photo; a needzuan of zero or less hides it.
        if (bean.getNeedzuan() > 0) {
            vh.lock.setVisibility(View.VISIBLE);

        } else {
            vh.lock.setVisibility(View.GONE);
        }


    }


}

/*
 * Lists activity entries. Each row shows its HTML content as styled text and the display time, and
 * jump types 1 and 2 also get a source label; for any other jump type the label and info3 are
 * hidden.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.RibaoInfo;

import java.util.List;

public class TarenInfoDongtaiAdapter extends ParentAdapter<RibaoInfo, TarenInfoDongtaiAdapter.ViewHolder> {

    public class ViewHolder {
        private TextView info;
        private TextView info2;
        private TextView info3;
        private TextView place;
    }

    public TarenInfoDongtaiAdapter(View view, List<RibaoInfo> list) {
        super(view, list, R.layout.item_tareninf_dongtia);
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18f))).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(RibaoInfo minfo, ViewHolder vh, int i, View mInflater) {
        // Html.fromHtml turns the markup into spannable text, so tags show as styling instead of
        // raw markup.
        vh.info.setText(Html.fromHtml(minfo.getContent_html()));
        vh.info2.setText(minfo.getShowtime());
        // Both views are made visible first because a recycled row may have had them hidden by the
        // default branch; only a jump type other than 1 or 2 hides them again.
        vh.info3.setVisibility(View.VISIBLE);
        vh.place.setVisibility(View.VISIBLE);
        int type = minfo.getJump_type();

        switch (type) {
            case 1:
                vh.place.setText("赛客生活");
                break;

            case 2:
                vh.place.setText("赛客秀");

                break;
            default:
                // Any type other than 1 or 2, including 0, hides both the label and info3.
                vh.info3.setVisibility(View.GONE);
                vh.place.setVisibility(View.GONE);
                break;

        }


    }


}

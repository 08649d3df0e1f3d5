/*
 * Renders assistant feed rows in two forms chosen by item type: type 3 shows an announcement block
 * with title, time and picture, and any other type shows HTML content text. Every row loads the
 * item's icon as a circular avatar through the image loader inherited from ParentAdapter. Taps on
 * the announcement block go to the listener set through setOnItemClickListener.
 */
package com.xj.mine.assistant;

import android.graphics.Bitmap;
import android.text.Html;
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
import com.xj.utils.ImageOptions;
import com.xj.wrapper.LittleAssistantWrapper;

import java.util.List;

public class LittleAssistantAdapter extends ParentAdapter<LittleAssistantWrapper.LittleAssistantItemBean, LittleAssistantAdapter.ViewHolder> {

    public LittleAssistantAdapter(View rootView, List<LittleAssistantWrapper.LittleAssistantItemBean> dataList) {
        super(rootView, dataList, R.layout.item_little_assistant);

        // options_cir and imagerloader are inherited from ParentAdapter; the avatar uses a 25 dp
        // corner radius and falls back to avatar_none.
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.avatar_none)
                .showImageOnLoading(R.drawable.avatar_none) //设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.drawable.avatar_none)//设置图片Uri为空或是错误的时候显示的图片
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565) //设置图片的解码类型
                .build();//构建完成
    }

    @Override
    public void deal(final LittleAssistantWrapper.LittleAssistantItemBean data, ViewHolder holder, int position, View rootView) {

        imagerloader.displayImage(data.getIcon(), holder.userImg, options_cir);

        // Both branches set the visibility of both views, so the result does not depend on what
        // the holder showed before.
        if (data.getType() == 3) {
            holder.announceLayout.setVisibility(View.VISIBLE);
            holder.content.setVisibility(View.GONE);
            holder.title.setText(data.getTitle());
            holder.time.setText(data.getTime());
            imagerloader.displayImage(data.getImg(), holder.img, ImageOptions.options);
        } else {
            holder.announceLayout.setVisibility(View.GONE);
            holder.content.setVisibility(View.VISIBLE);
            // The content is parsed as HTML, so tags in the server text become styled spans
            // instead of literal text.
            holder.content.setText(Html.fromHtml(data.getCotent()));
        }

        // The handler is attached on every row, but the announcement block is only visible for
        // type 3, so only those rows can be tapped through it.
        holder.announceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(data);
                }
            }
        });
    }

    public class ViewHolder {

        private ImageView userImg;
        private LinearLayout announceLayout;
        private TextView title;
        private TextView time;
        private ImageView img;
        private TextView content;
    }

    /**
     * Read at click time by the handler set in deal; with no listener a tap does nothing.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(LittleAssistantWrapper.LittleAssistantItemBean item);
    }
}

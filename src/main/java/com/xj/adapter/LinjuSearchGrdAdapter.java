/*
 * Fills grid cells for a fixed set of search entries, each cell a third of the window wide with a
 * square picture and a label. deal never reads the String item it is given. The position alone, 0
 * through 6, picks which bundled drawable is loaded through the image loader and which fixed label
 * text is set.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.divineloveparadise.R;

import java.util.List;

public class LinjuSearchGrdAdapter extends ParentAdapter<String, LinjuSearchGrdAdapter.ViewHolder> {

    /**
     * Cell width in pixels, a third of the window width, computed once in the constructor.
     */
    int cellWidth = 0;
    /**
     * Side of the square picture: the cell width less 50 dp. For a 1080-pixel window where
     * dipToPixels(50) returns 150, cellWidth is 360 and wdimg is 210.
     */
    int wdimg = 0;

    public LinjuSearchGrdAdapter(View rootView, List<String> dataList) {
        super(rootView, dataList, R.layout.item_linjunsearch_img_name);
        cellWidth = PhoneUtils.getWindowsWidth(mContext)/3;
        wdimg = PhoneUtils.getWindowsWidth(mContext)/3 - PhoneUtils.dipToPixels(50);
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(false)
                .cacheInMemory(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(String data, ViewHolder holder, int position, View convertView) {
        // Sizes are applied on every call, so each cell gets the same width and an image of wdimg
        // by wdimg, whatever sizes its views had before.
        holder.img.setLayoutParams(new LinearLayout.LayoutParams(wdimg,wdimg));
        holder.layout.setLayoutParams(new LinearLayout.LayoutParams(cellWidth,ViewGroup.LayoutParams.WRAP_CONTENT));
        switch (position)
        {
            case 0:
                imagerloader.displayImage("drawable://"+R.drawable.linjunsearch_tongchengzhaoban,holder.img,options);
                holder.name.setText("同城找伴");
                break;
            case 1:
                imagerloader.displayImage("drawable://"+R.drawable.linjunsearch_daxuesheng,holder.img,options);
                holder.name.setText("大学生搜索");
                break;
            case 2:
                imagerloader.displayImage("drawable://"+R.drawable.linjunsearch_tuhaozhiziboh,holder.img,options);
                holder.name.setText("土豪至尊宝大赢家");
                break;
            case 3:
                imagerloader.displayImage("drawable://"+R.drawable.linjunsearch_youfangyizu,holder.img,options);
                holder.name.setText("有房一族");
                break;
            case 4:
                imagerloader.displayImage("drawable://"+R.drawable.linjunsearch_jingquechaozh,holder.img,options);
                holder.name.setText("精确查找");
                break;
            case 5:
                imagerloader.displayImage("drawable://"+R.drawable.linjunsearch_guanzhu,holder.img,options);
                holder.name.setText("关注");
                break;
            case 6:
                imagerloader.displayImage("drawable://"+R.drawable.mofangshihao,holder.img,options);
                holder.name.setText("魔女十号");
                break;
        }

    }

    /**
     * Views of one cell: the picture, the label, and the container whose width deal sets.
     */
    public class ViewHolder {
        private ImageView img;
        private TextView name;
        private View layout;

    }
}

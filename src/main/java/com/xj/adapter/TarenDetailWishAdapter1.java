/*
 * Lays out wish categories as rows with a square image, a category name, a helper count and a
 * fixed action label, and reports taps on the label button or the count text through an optional
 * CallBack. deal sizes the image to half the window width less a margin. It then tags both
 * clickable views with the row position under R.id.one and the item under R.id.two, and onClick
 * reads those tags back to call btClick or infoClick.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.xj.divineloveparadise.R;
import com.xj.model.MyWishV1;

import java.util.List;

public class TarenDetailWishAdapter1 extends ParentAdapter<MyWishV1, TarenDetailWishAdapter1.ViewHolder> implements View.OnClickListener  {


    public class ViewHolder {

        private ImageView img;
        private TextView name, info, button;

    }


    /**
     * Side of the square image in pixels, computed once in the constructor.
     */
    private int imgwd = 0;

    public TarenDetailWishAdapter1(View v, List<MyWishV1> list) {
        super(v, list, R.layout.item_helpshixianwish);

        // Example: on a 1080-pixel-wide window where dipToPixels(10f) returns 30, the image is
        // 1080 / 2 - 30 = 510 pixels square.
        imgwd = PhoneUtils.getWindowsWidth(mContext) / 2 - PhoneUtils.dipToPixels(10f);
    }

    @Override
    public void deal(MyWishV1 bean, ViewHolder vh, int pos, View mInflater) {

        vh.button.setText("帮Ta实现");
        vh.img.setLayoutParams(new RelativeLayout.LayoutParams(imgwd, imgwd));

        imagerloader.displayImage(bean.getCategory_img(), vh.img, options);
        vh.name.setText(bean.getCategory_name());
        // Shows how many people have already helped; for example, had_num 3 gives 已有3人帮忙实现.
        vh.info.setText("已有" + bean.getHad_num() + "人帮忙实现");


        vh.button.setTag(R.id.one, pos);
        vh.button.setTag(R.id.two, bean);
        vh.button.setOnClickListener(this);

        vh.info.setTag(R.id.one, pos);
        vh.info.setTag(R.id.two, bean);
        vh.info.setOnClickListener(this);
    }


    public interface CallBack {
        public void btClick(View v, int pos, MyWishV1 bean);

        public void infoClick(View v, int pos, MyWishV1 bean);
    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.button:

                // The cast unboxes the Integer stored in deal, and that position was stored
                // together with the bean under R.id.two, so the two always match.
                int pos = (int) v.getTag(R.id.one);
                MyWishV1 bean = (MyWishV1) v.getTag(R.id.two);
                if (callBack != null) {
                    callBack.btClick(v, pos, bean);

                }
                break;

            case R.id.info:
                pos = (int) v.getTag(R.id.one);
                bean = (MyWishV1) v.getTag(R.id.two);
                if (callBack != null) {
                    callBack.infoClick(v, pos, bean);

                }
                break;


            default:
                break;
        }
    }
}

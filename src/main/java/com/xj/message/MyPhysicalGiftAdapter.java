/*
 * Binds each physical gift to a row showing its image, name, time, quantity, tracking number and a
 * status label with one action button. Status 1 or 5 counts as waiting for shipment, and the
 * button calls onGetClick to urge shipping; every other status calls onLogisticsClick. A row gets
 * its click handler only if a listener is set when deal binds it, so setOnItemClickListener must
 * be called before rows are drawn.
 */
package com.xj.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.TextUtils;
import com.xj.divineloveparadise.R;
import com.xj.model.MyPhysicalGiftModel;
import com.xj.utils.ImageOptions;

import java.util.List;

/**
 * 我的实物礼品
 */

public class MyPhysicalGiftAdapter extends ParentAdapter<MyPhysicalGiftModel, MyPhysicalGiftAdapter.ViewHolder> {

    public OnItemClickListener onItemClickListener;

    public MyPhysicalGiftAdapter(View view, List<MyPhysicalGiftModel> list) {
        super(view, list, R.layout.item_my_physical_gift);
    }

    @Override
    public void deal(final MyPhysicalGiftModel data, ViewHolder holder, int position, View view) {
        imagerloader.displayImage(data.getUrl(), holder.goodsImg, ImageOptions.options);
        holder.goodName.setText(data.getTitle());
        holder.time.setText(data.getCtime());
        // The quantity gets an "X" prefix, so 2 is shown as "X2".
        holder.getNum.setText("X" + data.getNum());
        // Rows without a tracking number get an empty string, so a recycled row does not keep the
        // previous gift's number.
        if (!TextUtils.isEmpty(data.getExpressno())) {
            holder.desc.setText(data.getExpressno());
        } else {
            holder.desc.setText("");
        }
        // Status 2 is labelled as shipped; any status other than 1, 2 or 5 is labelled as
        // received. Both of these show the logistics button.
        if (data.getStatus() == 1 || data.getStatus() == 5) {
            holder.status.setText("邀请成功，待发货");
            holder.freeGetBtn.setText("催发货");
        } else if (data.getStatus() == 2) {
            holder.status.setText("邀请成功，已发货");
            holder.freeGetBtn.setText("查看物流");
        } else {
            holder.status.setText("邀请成功，已收货");
            holder.freeGetBtn.setText("查看物流");
        }

        if (onItemClickListener != null) {
            holder.freeGetBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The status is checked again at click time with the same rule, so the button
                    // text and the action always agree.
                    if (data.getStatus() == 1 || data.getStatus() == 5) {
                        onItemClickListener.onGetClick(data);
                    } else {
                        onItemClickListener.onLogisticsClick(data);
                    }
                }
            });
        }
    }

    public class ViewHolder {
        private ImageView goodsImg;//礼品图片
        private TextView goodName;//礼品名称
        private TextView getNum;//领取数量
        private TextView status;//状态
        private TextView time;//领取时间
        private TextView freeGetBtn;//操作按钮
        private TextView desc;//物流信息
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onLogisticsClick(MyPhysicalGiftModel data);

        void onGetClick(MyPhysicalGiftModel data);
    }

}

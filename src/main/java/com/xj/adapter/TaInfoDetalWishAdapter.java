/*
 * Binds TaWish items into item_tawish rows through ParentAdapter's deal hook with image, name,
 * time, reward text, count and a nested tag grid. The submit button keeps its item under the
 * R.id.one tag. onClick forwards a submit click with that item and view to the OperOnclickListener
 * from setOperOnclickListener.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.view.DCGridView;
import com.xj.divineloveparadise.R;
import com.xj.model.TaWish;

import java.util.List;

public class TaInfoDetalWishAdapter extends ParentAdapter<TaWish, TaInfoDetalWishAdapter.ViewHolder> implements View.OnClickListener {
    public TaInfoDetalWishAdapter(View vv, List<TaWish> list) {
        super(vv, list, R.layout.item_tawish);
    }

    @Override
    public void deal(TaWish data, final TaInfoDetalWishAdapter.ViewHolder holder, int i, View view) {
        imagerloader.displayImage(data.getPre_img(), holder.img, options);
        holder.submit.setOnClickListener(this);
        holder.submit.setTag(R.id.one, data);
        holder.name.setText(data.getPre_name());
        holder.time.setText(data.getCreate_time());
        // Prefixes the relation name, e.g. a name X shows as "回报:X".
        holder.info.setText("回报:" + data.getRelation_name());
        // A count of 3 shows as "3个".
        holder.num.setText(data.getNum() + "个");
        List<String> imgs = data.getTechang();
        // A new grid adapter is built on every bind so a reused row shows only this item's techang
        // entries.
        holder.recyclerView.setAdapter(new TawishTagImagAdapter(holder.recyclerView, imgs));
    }


    public class ViewHolder {
        private ImageView img;
        private TextView name;
        private TextView info;
        private TextView time;
        private TextView submit;
        private DCGridView recyclerView;
        private TextView num;
    }

    private OperOnclickListener operOnclickListener;

    public static interface OperOnclickListener {
        public void onClick(TaWish taWish, View view);

    }

    public void setOperOnclickListener(OperOnclickListener operOnclickListener) {
        this.operOnclickListener = operOnclickListener;

    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.submit:
                TaWish taWish = (TaWish) view.getTag(R.id.one);
                // Without a listener the click has no effect.
                if (operOnclickListener != null) {
                    operOnclickListener.onClick(taWish, view);
                }
                break;

        }

    }


}

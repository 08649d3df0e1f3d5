/*
 * Renders TaWish items in item_tawish rows via ParentAdapter's deal hook: image, name, creation
 * time, reward text, count and a grid of the item's techang strings. The submit button is tagged
 * with its item under R.id.one. onClick reads that tag back and hands the item and view to the
 * OperOnclickListener from setOperOnclickListener.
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

public class TaWishAdapter extends ParentAdapter<TaWish, TaWishAdapter.ViewHolder> implements View.OnClickListener{


    public TaWishAdapter(View vv, List<TaWish> list) {
        super(vv, list, R.layout.item_tawish);
    }

    @Override
    public void deal(TaWish data, final TaWishAdapter.ViewHolder holder, int i, View view) {
        imagerloader.displayImage(data.getPre_img(), holder.img, options);
        holder.submit.setOnClickListener(this);
        // Set on every bind since rows are reused; otherwise a click would report a former item.
        holder.submit.setTag(R.id.one,data);
        holder.name.setText(data.getPre_name());
        holder.time.setText(data.getCreate_time());
        // Shows the relation name after the "回报:" prefix.
        holder.info.setText("回报:" + data.getRelation_name());
        // Count plus "个", e.g. 5 becomes "5个".
        holder.num.setText(data.getNum() + "个");
        List<String> imgs = data.getTechang();
        // A fresh nested adapter per bind keeps the grid tied to this row's item.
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
    public static interface OperOnclickListener{
        public void onClick(TaWish taWish,View view);

    }

    public void setOperOnclickListener(OperOnclickListener operOnclickListener) {
        this.operOnclickListener = operOnclickListener;

    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.submit:
                TaWish taWish=(TaWish)view.getTag(R.id.one);
                // A null listener means the click is ignored.
                if(operOnclickListener!=null)
                {
                    operOnclickListener.onClick(taWish,view);
                }
                break;

        }

    }


}

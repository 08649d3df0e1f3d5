/*
 * Shows pets as square tiles with a check mark on the one selected position; callers move the
 * selection with setCk and read it back with getCk.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.model.ChongWu;
import com.ly.utils.PhoneUtils;
import com.xj.divineloveparadise.R;

import java.util.List;

public class ChongwuLingyangAdapter extends ParentAdapter<ChongWu, ChongwuLingyangAdapter.ViewHolder>{

    /**
     * Selected position; -1 means none, since no row position is negative.
     */
    private int ck=-1;
    private int wd=0;

    public ChongwuLingyangAdapter(View loading, List<ChongWu> list) {
        super(loading, list, R.layout.item_chongwulingyang);

        // Tile side is half of the screen width less 40 dp, minus another 20 dp. Example: a 1080
        // px width where 40 dp is 120 px and 20 dp is 60 px gives 960/2-60 = 420 px.
        wd=(PhoneUtils.getWindowsWidth(mContext)- PhoneUtils.dipToPixels(40))/2-PhoneUtils.dipToPixels(20);
    }

    public void setCk(int ck){
        this.ck=ck;
        notifyDataSetChanged();
    }

    public int getCk(){
        return ck;
    }

    @Override
    public void deal(ChongWu d, ViewHolder v, int position, View convertView) {
        v.layout.setLayoutParams(new LinearLayout.LayoutParams(wd,wd));
        imagerloader.displayImage(d.getPet_img(),v.img,options);
        v.name.setText(d.getName());
        if(position==ck){
            v.imgck.setVisibility(View.VISIBLE);
        }else{
            v.imgck.setVisibility(View.GONE);
        }
    }

    public class ViewHolder{
        private ImageView img;
        private TextView name;
        private ImageView imgck;
        private View layout;
    }
}

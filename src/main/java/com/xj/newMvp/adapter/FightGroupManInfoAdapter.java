/*
 * Binds each FGPaySuccessEntity.Hearder to an item_fginfoman row of a RecyclerView list through
 * the CommonAdapter base class, loading the entry's image into the round view with xyj_jidan as
 * the fallback drawable.
 */
package com.xj.newMvp.adapter;

import android.content.Context;

import com.ixlario.base.views.adapter.ViewHolder;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.FGPaySuccessEntity;

import java.util.List;

public class FightGroupManInfoAdapter extends com.ixlario.base.views.adapter.recyclerview.CommonAdapter<FGPaySuccessEntity.Hearder> {

    private Context context;

    public FightGroupManInfoAdapter(Context context, List<FGPaySuccessEntity.Hearder> data){
        super(context, R.layout.item_fginfoman,data);
        this.context=context;
    }

    @Override
    public void convert(ViewHolder holder, FGPaySuccessEntity.Hearder data, int position) {
        // Only the row at position 0 shows tv_firstfg; other rows hide it explicitly, since a
        // reused holder may still be showing it.
        if (position==0){
            holder.setVisible(R.id.tv_firstfg,true);
        }else {
            holder.setVisible(R.id.tv_firstfg,false);
        }
        holder.setNetImage(R.id.cv_infofgman,data.getImg(),R.drawable.xyj_jidan);
    }
}

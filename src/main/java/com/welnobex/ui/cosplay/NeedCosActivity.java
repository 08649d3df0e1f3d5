/*
 * Screen titled 角色扮演 that loads entries from CosplayService.getNeedCosList and shows them through
 * a CosAdapter created on each successful response. One adapter listener opens BrowseActivity with
 * the entry's uid. The other opens a chat with that entry without any membership check.
 * setListener and initData add nothing, so getData is the only source of the list.
 */
package com.welnobex.ui.cosplay;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valnevan.activity.BrowseActivity;
import com.valnevan.base.BaseActivity;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.entity.BaseResponse;
import com.welnobex.adapter.CosAdapter;
import com.welnobex.api.CosplayService;
import com.welnobex.entity.CosBean;
import com.xj.divineloveparadise.R;
import com.xj.utils.PublicStartActivityOper;

import java.util.List;

import butterknife.BindView;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NeedCosActivity extends BaseActivity {
    /**
     * Takes no extras; the list is not filtered by anything from the caller.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, NeedCosActivity.class);
        mContext.startActivity(intent);
    }

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @Override
    protected int getContainerId() {
        return R.layout.activity_need_cos;
    }

    @Override
    protected void initView() {
        titleName.setText("角色扮演");
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void getData() {
        MyRequestUtils.getCommonRequestServices(CosplayService.class)
                .getNeedCosList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<CosBean>>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<List<CosBean>> basicBean) {
                        // The response list goes straight to the adapter, and both handlers look
                        // entries up in basicBean.getData() by the position i.
                        CosAdapter mallListAdapter = new CosAdapter(NeedCosActivity.this, basicBean.getData());
                        mallListAdapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick( View view,Object o, int i) {
                                Intent intent = new Intent(NeedCosActivity.this, BrowseActivity.class);
                                intent.putExtra("uid", basicBean.getData().get(i).getUid());
                                startActivity(intent);
                            }

                            @Override
                            public void onItemLongClick( View view, Object object, int position) {
                            }
                        });

                        // Unlike the gate in CosplayListActivity, this opens the chat for every
                        // user, passing the entry's uid and user name.
                        mallListAdapter.setOnItemClickListener((o, i) -> {
                            PublicStartActivityOper.openChat(NeedCosActivity.this, basicBean.getData().get(i).getUid(), basicBean.getData().get(i).getUser_name());
                        });

                        // Replaces any adapter set by an earlier load, so the list is never
                        // appended to.
                        rvContent.setAdapter(mallListAdapter);
                    }
                });

    }


}

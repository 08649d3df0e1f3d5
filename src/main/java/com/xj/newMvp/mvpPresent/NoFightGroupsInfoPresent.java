/*
 * Loads detail data by goods id, fetches a spec choice and pages want-to-buy goods, all against
 * the goods base URL. Each method builds a CommonRequest from its arguments and runs it through
 * DoNetWork with a Gson TypeToken. It delivers the result to NoFightGroupsInfoView or to a
 * callback, only while the view is attached.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.DoSpecEntity;
import com.xj.newMvp.Entity.OtherFGInfoEntity;
import com.xj.newMvp.Entity.WantBuyGoodsEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.NoFightGroupsInfoView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class NoFightGroupsInfoPresent extends MvpBasePresenter<NoFightGroupsInfoView> {
    public NoFightGroupsInfoPresent(Activity activity) {
        super(activity);
    }

    /**
     * Sends the id as gid and gives the full OtherFGInfoEntity to getNoFgData, passing true for
     * both DoNetWork flags.
     */
    public void getFGData(String id){
        String value = UrlUtils.GETFGNOINFODATA;
        String mUrl = UrlUtils.getGoodsUrl(value);
        Type mtype = new TypeToken<OtherFGInfoEntity>(){}.getType();
        CommonRequest mCommonRequest = new CommonRequest(m_Activity, mUrl);
        mCommonRequest.add("gid",id);
        new DoNetWork<>(m_Activity, mUrl, mtype, mCommonRequest, "", new DoNetWork.EntityAccessListener<OtherFGInfoEntity>() {
            @Override
            public void onSuccess(OtherFGInfoEntity mWrapper) {
                if (isViewAttached()) {
                    getView().getNoFgData(mWrapper);
                }
            }
        }, true, true);
    }

    /**
     * fgId is sent as spec_id and gdId as goods_id. The result goes to the DoSuc callback type
     * declared by GoodsInfoPresent rather than to this view, and only while the view is attached.
     */
    public void doSpec(String fgId, String gdId, final GoodsInfoPresent.DoSuc mDoSuc){
        String mUrl = UrlUtils.getGoodsUrl(UrlUtils.DOSPEC);
        Type type = new TypeToken<DoSpecEntity>(){}.getType();
        CommonRequest mCommonRequest = new CommonRequest(m_Activity, mUrl);
        mCommonRequest.add("spec_id",fgId);
        mCommonRequest.add("goods_id",gdId);
        new DoNetWork<>(m_Activity, mUrl, type, mCommonRequest, "", new DoNetWork.EntityAccessListener<DoSpecEntity>() {
            @Override
            public void onSuccess(DoSpecEntity mWrapper) {
                if (isViewAttached()) {
                    mDoSuc.onSuc(mWrapper);
                }
            }
        }, true, false);
    }

    /**
     * is_group is fixed at "1" here, while OrderInfoPresent calls the same endpoint without it.
     * Only the data part of the entity reaches the view.
     */
    public void getWantBuyData(int page){
        String mUrl = UrlUtils.getGoodsUrl(UrlUtils.GETWANGBUYDATA);
        Type mtype = new TypeToken<WantBuyGoodsEntity>(){}.getType();
        CommonRequest mCommonRequest = new CommonRequest(m_Activity, mUrl);
        mCommonRequest.add("page",String.valueOf(page));
        mCommonRequest.add("is_group","1");
        new DoNetWork<>(m_Activity, mUrl, mtype, mCommonRequest, "", new DoNetWork.EntityAccessListener<WantBuyGoodsEntity>() {
            @Override
            public void onSuccess(WantBuyGoodsEntity mWrapper) {
                if (isViewAttached()) {
                    getView().getWanBuyData(mWrapper.getData());
                }
            }
        }, true, false);
    }

}

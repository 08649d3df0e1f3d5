/*
 * Loads the details for one group by gid, and a page of want-to-buy goods with is_group fixed at
 * "1". Each result is forwarded to FightGroupsInfoView. Both methods build a UrlUtils.getGoodsUrl
 * URL, capture the Gson type with TypeToken, fill a CommonRequest and pass it to DoNetWork.
 * DoNetWork's listener calls the view only while one is attached. The two loads share no state and
 * can run in either order.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.OtherFGInfoEntity;
import com.xj.newMvp.Entity.WantBuyGoodsEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.view.FightGroupsInfoView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class FightGroupsInfoPresent extends MvpBasePresenter<FightGroupsInfoView> {

    public FightGroupsInfoPresent(Activity activity) {
        super(activity);
    }

    /**
     * 获取拼团数据
     * @param gid
     */
    public void getFGData(String gid){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETFGNOINFODATA);
        Type type = new TypeToken<OtherFGInfoEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        // gid is the only field sent, passed through unchanged.
        request.add("gid",gid);
        DoNetWork<OtherFGInfoEntity> netWork = new DoNetWork<>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<OtherFGInfoEntity>() {
            @Override
            public void onSuccess(OtherFGInfoEntity entity) {
                if(isViewAttached()){
                    // The whole OtherFGInfoEntity is passed to the view.
                    getView().getNoFgData(entity);
                }
            }
        }, true, true);
    }

    /**
     * 获取求购数据
     *
     * @param page
     */
    public void getWantBuyData(int page) {
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETWANGBUYDATA);
        Type type1 = new TypeToken<WantBuyGoodsEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity, url);
        // is_group is fixed at "1" on every call, and page is the only field the caller chooses.
        // Page 2, for example, sends is_group=1 and page=2.
        request.add("is_group", "1");
        request.add("page", String.valueOf(page));
        DoNetWork<WantBuyGoodsEntity> netWork = new DoNetWork<>(m_Activity, url, type1, request, "", new DoNetWork.EntityAccessListener<WantBuyGoodsEntity>() {
            @Override
            public void onSuccess(WantBuyGoodsEntity entity) {
                if (isViewAttached()) {
                    // Only the inner data list of the entity reaches the view.
                    getView().getWanBuyData(entity.getData());
                }
            }
        }, true, false);
    }

}

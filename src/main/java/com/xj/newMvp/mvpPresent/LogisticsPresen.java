/*
 * Fetches two server lists for the logistics screen: a shipment tracking record for an order, and
 * a paged list of goods the user wants to buy. Each method builds a goods-service URL, a Gson type
 * for the expected entity and a CommonRequest of form fields, then hands them to DoNetWork.
 * DoNetWork's success callback passes the entity's data to LogisticsView only while a view is
 * attached. The m_Activity used here is inherited from the base presenter.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.LogisticsEntity;
import com.xj.newMvp.Entity.WantBuyGoodsEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.LogisticsView;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class LogisticsPresen extends MvpBasePresenter<LogisticsView> {

    public LogisticsPresen(Activity m_Activity){
        super(m_Activity);
    }
    /**
     *   查询物流
     * */
    public void getLgisticsData(String orderId,String ids){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETEXPRESS);
        // The anonymous TypeToken subclass keeps LogisticsEntity at runtime, so DoNetWork can
        // parse the response into that type.
        Type type = new TypeToken<LogisticsEntity>() {}.getType();
        CommonRequest params = new CommonRequest(m_Activity,url);
        params.add("order_id", orderId);
        // The id field is sent only when StringUtil.isEmpty reports ids as non-empty, so a request
        // for a whole order needs only orderId.
        if (!StringUtil.isEmpty(ids))
            params.add("id", ids);
        new DoNetWork<LogisticsEntity>(m_Activity,url,type,params,"", new DoNetWork.EntityAccessListener<LogisticsEntity>() {
            @Override
            public void onSuccess(LogisticsEntity entity) {
                // A response that arrives after the view has detached is dropped instead of being
                // passed to getView().
                if (isViewAttached()){
                    getView().getLogisticsVie(entity.getData());
                }
            }
        },true,true);
    }
    /**
     *    我要买列表
     * */
    public void getWantBuyData(int page){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETWANGBUYDATA);
        Type type = new TypeToken<WantBuyGoodsEntity>() {}.getType();
        CommonRequest params = new CommonRequest(m_Activity,url);
        // The int page is sent as text, so page 3 becomes "3".
        params.add("page", page+"");
        new DoNetWork<WantBuyGoodsEntity>(m_Activity,url,type,params,"", new DoNetWork.EntityAccessListener<WantBuyGoodsEntity>() {
            @Override
            public void onSuccess(WantBuyGoodsEntity entity) {
                if (isViewAttached()){
                    getView().getWanBuyData(entity.getData());
                }
            }
        },true,false);
    }

}

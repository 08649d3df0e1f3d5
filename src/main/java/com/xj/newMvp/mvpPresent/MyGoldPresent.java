/*
 * Queries gold coin records in two ways: a paged list filtered by status, and a paged list of
 * coins usable for a given goods item and coupon type. Both parse the response into MyGoldEntity
 * and call the same MyGoldView.getData. If both requests are in flight, the view gets each
 * response as it arrives, with nothing to mark which request it came from.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.MyGoldEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.MyGoldView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class MyGoldPresent extends MvpBasePresenter<MyGoldView> {

    /**
     * Set in the constructor and read by both request methods.
     */
    private Activity m_Activity;
    public MyGoldPresent(Activity m_Activity){
        super(m_Activity);
        this.m_Activity = m_Activity;
    }

    /**
     *     金币
     * */
    public void getGoldData(int page,String status)
    {
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETGOLDDATA);
        Type type = new TypeToken<MyGoldEntity>() {}.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        // Status and page are sent on every call; page 1 is sent as "1".
        request.add("status",status);
        request.add("page",page+"");
        new DoNetWork<MyGoldEntity>(m_Activity,url,type,request,"", new DoNetWork.EntityAccessListener<MyGoldEntity>() {
            @Override
            public void onSuccess(MyGoldEntity entity) {
                if (isViewAttached()){
                    getView().getData(entity);
                }
            }
        },true,false);
    }

    /*
    *    获取当前可用的金币
    * */
    public void getCanUseGold(int page, String goods_id, String coupon_type)
    {
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETCANUSGOLD);
        Type type = new TypeToken<MyGoldEntity>() {}.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        // goods_id and coupon_type are sent as given, together with the page, to a different
        // endpoint from getGoldData.
        request.add("goods_id",goods_id);
        request.add("coupon_type",coupon_type);
        request.add("page",page+"");
        new DoNetWork<MyGoldEntity>(m_Activity,url,type,request,"", new DoNetWork.EntityAccessListener<MyGoldEntity>() {
            @Override
            public void onSuccess(MyGoldEntity entity) {
                // This uses the same attached-view guard and the same view method as getGoldData,
                // so the view must read the entity the same way for both.
                if (isViewAttached()){
                    getView().getData(entity);
                }
            }
        },true,false);
    }
}

/*
 * Loads the goods lists for shop management and pins one goods item to the top. Both list methods
 * send a page number, and one also sends a supplier id. Both deliver RecommendTodayEntity data to
 * the same ManageShopView.getData, so the view cannot tell which request filled it. toTop reports
 * through a callback that the caller supplies. Every request goes through DoNetWork using this
 * class's own m_Activity reference, which the constructor sets.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.RecommendTodayEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.ManageShopView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class ManageShopPresent extends MvpBasePresenter<ManageShopView>{

    /**
     * Set once in the constructor and read by every request method to build its CommonRequest and
     * DoNetWork.
     */
    private Activity m_Activity;
    public ManageShopPresent(Activity activity){
        super(activity);
        m_Activity=activity;
    }

    /**
     *    店铺列表
     * */
    public void getGoodsList(int page,boolean isShowDialog){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETSHOPMANAGEGOODS);
        Type type = new TypeToken<RecommendTodayEntity>() {}.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        request.add("page", page+"");
        new DoNetWork<RecommendTodayEntity>(m_Activity,url,type,request,"", new DoNetWork.EntityAccessListener<RecommendTodayEntity>() {
            @Override
            public void onSuccess(RecommendTodayEntity entity) {
                if (isViewAttached()){
                    getView().getData(entity.getData());
                }
            }
        },true,isShowDialog);
    }

    /**
     *     大会员专用。传入大会员的id，供店铺顶部列表
     * */

    public void getSuppGoodsListInfo(int page,String suppid,boolean isShowDialog){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETSUPPGOODSLIST);
        Type type = new TypeToken<RecommendTodayEntity>() {}.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        request.add("page", page+"");
        // supplier_id limits the same kind of list to one supplier; the response type and the view
        // callback match getGoodsList.
        request.add("supplier_id", suppid);
        new DoNetWork<RecommendTodayEntity>(m_Activity,url,type,request,"", new DoNetWork.EntityAccessListener<RecommendTodayEntity>() {
            @Override
            public void onSuccess(RecommendTodayEntity entity) {
                if (isViewAttached()){
                    getView().getData(entity.getData());
                }
            }
        },true,isShowDialog);
    }

    /**
     *   宝贝置顶
     * */
    public void toTop(String id,OnSuc onSuc){
        String url = UrlUtils.getGoodsUrl(UrlUtils.TOTOP);
        // The response is parsed into the general EntityWrapperLy type, and none of its contents
        // are read.
        Type type = new TypeToken<EntityWrapperLy>() {}.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        request.add("goods_id",id);
        new DoNetWork<EntityWrapperLy>(m_Activity,url,type,request,"", new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy entity) {
                // onSuc runs only while a view is attached, even though the view itself is never
                // called, so a detached screen gets no callback.
                if (isViewAttached()){
                    onSuc.onSucceed();
                }
            }
        },true,true);
    }

    /**
     * Callback for toTop; onSucceed carries no data, only the fact that the request succeeded.
     */
    public interface OnSuc{
        void onSucceed();
    }
}

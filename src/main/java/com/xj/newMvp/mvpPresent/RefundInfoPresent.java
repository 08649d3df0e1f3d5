/*
 * Handles one after-sale record: fetching its details, submitting return shipping details, and
 * cancelling it. Each method sends the record id, plus extra fields for shipping, through
 * DoNetWork with a message text. On success it either hands the parsed RefundInfoEntity to the
 * view or calls a callback the caller supplied. The callbacks run only while the view is attached,
 * so a caller whose view has detached never hears of a success.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.RefundInfoEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.RefundInfoView;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class RefundInfoPresent extends MvpBasePresenter<RefundInfoView> {
    public RefundInfoPresent(Activity activity) {
        super(activity);
    }

    public void getData(String id){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETAPPLYINFO);
        Type type = (new TypeToken<RefundInfoEntity>() {
        }).getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity,url);
        commonRequest.add("id",id);
        // Unlike most requests in these presenters, this one passes a non-empty message text, and
        // both trailing flags are true.
        DoNetWork d = new DoNetWork(m_Activity,url,type,commonRequest,"拼命提交中...", new DoNetWork.EntityAccessListener<RefundInfoEntity>() {
            @Override
            public void onSuccess(RefundInfoEntity result) {
                if(isViewAttached()){
                    getView().getData(result);
                }
            }
        },true,true);
    }

    /**
     * company is sent as express_id and num as invoice_no. The reply is parsed only as the generic
     * EntityWrapperLy and its content is not read, so a success alone triggers setSuc.suc().
     */
    public void setLogistics(String id, String company, String num, final setSuc setSuc){
        String url = UrlUtils.getGoodsUrl(UrlUtils.SETLIGISTICS);
        Type type = (new TypeToken<EntityWrapperLy>() {
        }).getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity,url);
        commonRequest.add("id",id);
        commonRequest.add("express_id",company);
        commonRequest.add("invoice_no",num);
        new DoNetWork(m_Activity,url,type,commonRequest,"拼命提交中...", new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy result) {
                if(isViewAttached()){
                    setSuc.suc();
                }
            }
        },true,true);
    }

    public void cancelAfterSale(String id,final OnSuc onSuc){
        String url = UrlUtils.getGoodsUrl(UrlUtils.CANCELAFTERSALE);
        Type type = (new TypeToken<EntityWrapperLy>() {
        }).getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity,url);
        commonRequest.add("id",id);
        new DoNetWork(m_Activity,url,type,commonRequest,"取消中...", new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy result) {
                if(isViewAttached()){
                    // The toast uses the base class's Activity, and then the caller's callback
                    // runs. Both are skipped once the view has detached.
                    CommonUtil.toastOnUi(m_Activity,"取消成功...");
                    onSuc.onSuccess2();
                }
            }
        },true,true);
    }

    /**
     * Callback for a successful cancellation, passed in per call rather than stored.
     */
    public interface OnSuc{
        void onSuccess2();
    }

    /**
     * Callback for a successful logistics submission, following the same per-call pattern as
     * OnSuc.
     */
    public interface setSuc{
        void suc();
    }
}

/*
 * Presenter that loads one page of goods for a given plate_id and passes the whole parsed
 * TenPiecesDayEntity to the attached TenPiecesDayView.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.TenPiecesDayEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.TenPiecesDayView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class TenPiecesDayPresent extends MvpBasePresenter<TenPiecesDayView> {
    public TenPiecesDayPresent(Activity activity) {
        super(activity);
    }

    /**
     * Paged like the cart requests: p is sent as text and isNeedProgressDialog is forwarded as
     * DoNetWork's last argument.
     */
    public void getGoodsData(String plateId, int p, boolean isNeedProgressDialog) {
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETCLASSPLATE);
        Type type = new TypeToken<TenPiecesDayEntity>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity, url);
        // plateId goes out unchanged and p as text, e.g. ("7", 1) gives plate_id=7 and page=1.
        commonRequest.add("plate_id", plateId);
        commonRequest.add("page", String.valueOf(p));
        new DoNetWork<TenPiecesDayEntity>(m_Activity, url, type, commonRequest, "",
                new DoNetWork.EntityAccessListener<TenPiecesDayEntity>() {
                    @Override
                    public void onSuccess(TenPiecesDayEntity entity) {
                        // Skips the update if the view detached before the reply arrived.
                        if (isViewAttached()) {
                            getView().getData(entity);
                        }
                    }
                }, true, isNeedProgressDialog);
    }
}

/*
 * Presenter that loads one floor's data for a house and hands the parsed
 * XuniFamillyDetailFagment1Wrapper to the attached VillaContainerView. It builds the URL with
 * getUrl rather than getGoodsUrl, always sends flag=1 next to the two ids, and passes false as
 * DoNetWork's last argument, where the other presenters here pass true or a caller's flag.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.VillaContainerView;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.XuniFamillyDetailFagment1Wrapper;

import java.lang.reflect.Type;

public class VillaContainerPresent extends MvpBasePresenter<VillaContainerView> {
    public VillaContainerPresent(Activity activity) {
        super(activity);
    }


    /**
     * Both ids are sent unchanged, e.g. ("u1", "2") gives house_uid=u1 and floor_id=2.
     */
    public void getHourseData(String house_uid, String floor_id) {
        String url = UrlUtils.getUrl(UrlUtils.FAMILLY_NEI_V3);
        Type type = new TypeToken<XuniFamillyDetailFagment1Wrapper>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity, url);
        commonRequest.add("house_uid", house_uid);
        commonRequest.add("floor_id", floor_id);
        // The flag is fixed here and callers cannot change it.
        commonRequest.add("flag", "1");
        new DoNetWork<XuniFamillyDetailFagment1Wrapper>(m_Activity, url, type, commonRequest, "",
                new DoNetWork.EntityAccessListener<XuniFamillyDetailFagment1Wrapper>() {
                    @Override
                    public void onSuccess(XuniFamillyDetailFagment1Wrapper entity) {
                        // Only a non-null result reaches the view, and only while the view is
                        // still attached.
                        if (entity != null && isViewAttached()) {
                            getView().getData(entity);
                        }
                    }
                }, true, false);

    }
}

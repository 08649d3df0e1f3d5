/*
 * Requests one page of hot entries for one category from a beautiful-service URL. It passes the
 * TalentListEntity data to MasterView.setData only if the view is still attached.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.TalentListEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.MasterView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class MasterPresent extends MvpBasePresenter<MasterView> {

    public MasterPresent(Activity m_Activity) {
        super(m_Activity);
    }

    /**
     *   热点
     * */
    public void getHeardData1(int page,String cateId){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETHEARD1);
        Type type = new TypeToken<TalentListEntity>() {}.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        // Both page and cat_id are sent on every call; page is turned into text, so 1 becomes "1".
        request.add("page",page+"");
        request.add("cat_id", cateId);
        new DoNetWork<TalentListEntity>(m_Activity,url,type,request,"", new DoNetWork.EntityAccessListener<TalentListEntity>() {
            @Override
            public void onSuccess(TalentListEntity entitys) {
                // A response that comes back after the view has detached is discarded.
                if (isViewAttached()){
                    getView().setData(entitys.getData());
                }
            }
        },true,true);
    }
}

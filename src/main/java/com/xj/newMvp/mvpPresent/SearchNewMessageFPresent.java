/*
 * Fetches the data for a search start screen with a single request to the general URL base. If the
 * view is still attached, the whole parsed SearchNewMessageFEntity is passed to it. Both trailing
 * DoNetWork flags are true for this request.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.SearchNewMessageFEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.SearchNewMessageFView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class SearchNewMessageFPresent extends MvpBasePresenter<SearchNewMessageFView> {
    public SearchNewMessageFPresent(Activity activity) {
        super(activity);
    }

    public void getSearchData(){
        String url = UrlUtils.getUrl(UrlUtils.GETSEARCHFIRSTS);
        Type type = (new TypeToken<SearchNewMessageFEntity>() {
        }).getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity,url);
        // No fields are added to the request before it is handed to DoNetWork.
        DoNetWork d = new DoNetWork(m_Activity,url,type,commonRequest,"", new DoNetWork.EntityAccessListener<SearchNewMessageFEntity>() {
            @Override
            public void onSuccess(SearchNewMessageFEntity result) {
                if(isViewAttached()){
                    getView().getData(result);
                }
            }
        },true,true);
    }
}

/*
 * Searches users page by page and hands the whole parsed SearchUserEntity to the view, but only
 * while it is attached.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.SearchUserEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.SearchUserView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class SearchUserPresent extends MvpBasePresenter<SearchUserView> {
    public SearchUserPresent(Activity activity) {
        super(activity);
    }

    /**
     * Uses the same GETSEARCHFIRST endpoint as SearchFirstPresent.getSearchFirstData, but sends
     * the caller's keyword, page, page size and type instead of a fixed type "1". page is
     * converted to text, so 1 becomes "1", while pageSize is passed through as given.
     */
    public void getUserInfo(int page,String pageSize,String type,String keyWord){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETSEARCHFIRST);
        Type type1 = (new TypeToken<SearchUserEntity>() {
        }).getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity,url);
        commonRequest.add("keyword",keyWord);
        commonRequest.add("page",String.valueOf(page));
        commonRequest.add("pagesize",pageSize);
        commonRequest.add("type",type);
        DoNetWork d = new DoNetWork(m_Activity,url,type1,commonRequest,"", new DoNetWork.EntityAccessListener<SearchUserEntity>() {
            @Override
            public void onSuccess(SearchUserEntity result) {
                if(isViewAttached()){
                    getView().setData(result);
                }
            }
        },true,false);
    }
}

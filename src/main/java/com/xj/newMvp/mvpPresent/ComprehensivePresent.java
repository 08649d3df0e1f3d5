/*
 * Loads one page of comprehensive search results for a keyword and search type and hands the
 * entity's inner data to ComprehensiveView. It builds a UrlUtils URL, captures the Gson type and
 * passes a CommonRequest to DoNetWork. The listener updates the view only while it is attached.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.ComprehensiveEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.ComprehensiveView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class ComprehensivePresent extends MvpBasePresenter<ComprehensiveView> {

    public ComprehensivePresent(Activity activity) {
        super(activity);
    }

    /**
     * 综合搜索列表
     * @param page
     * @param type
     * @param keyword
     */
    public void getSearchMumList(int page,String pagesize,String type,String keyword){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETSEARCHFIRST);
        // Named type1 because the parameter type already holds the search type string.
        Type type1 = new TypeToken<ComprehensiveEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        request.add("keyword",keyword);
        // page is converted to text while pagesize already arrives as a string. For example, page
        // 3 with pagesize "20" sends "3" and "20".
        request.add("page",String.valueOf(page));
        request.add("pagesize",pagesize);
        request.add("type",type);
        DoNetWork<ComprehensiveEntity> netWork = new DoNetWork<>(m_Activity, url, type1, request, "", new DoNetWork.EntityAccessListener<ComprehensiveEntity>() {
            @Override
            public void onSuccess(ComprehensiveEntity entity) {
                if(isViewAttached()){
                    getView().setData(entity.getData());
                }
            }
        }, true, false);
    }
}

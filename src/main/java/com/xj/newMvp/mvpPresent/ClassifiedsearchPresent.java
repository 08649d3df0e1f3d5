/*
 * Runs a classified search and forwards the parsed ClassifiedsearchEntity to ClassifiedsearchView.
 * The one method builds the request, adds the search text only for type "0", and hands the request
 * to DoNetWork. DoNetWork's listener delivers the result while a view is attached.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.ClassifiedsearchEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.ClassifiedsearchView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class ClassifiedsearchPresent extends MvpBasePresenter<ClassifiedsearchView> {

    public ClassifiedsearchPresent(Activity activity) {
        super(activity);
    }

    /**
     *
     * @param content
     * @param type 为 "0" 时才提交 content
     */
    public void getSearchData(String content, String type) {
        String url = UrlUtils.getUrl(UrlUtils.SEARCHCLASSIFIED);
        // Named type1 because the parameter type already holds the search type string.
        Type type1 = new TypeToken<ClassifiedsearchEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity, url);
        // type must be non-null, since equals is called on it. For type "0" both content and type
        // are sent; for type "1" only type="1" goes out and content is ignored.
        if(type.equals("0"))request.add("content", content);
        request.add("type",type);
        DoNetWork<ClassifiedsearchEntity> netWork = new DoNetWork<>(m_Activity, url, type1, request, "", new DoNetWork.EntityAccessListener<ClassifiedsearchEntity>() {
            @Override
            public void onSuccess(ClassifiedsearchEntity entity) {
                if (isViewAttached()) {
                    getView().getData(entity);
                }
            }
        }, true, true);
    }
}

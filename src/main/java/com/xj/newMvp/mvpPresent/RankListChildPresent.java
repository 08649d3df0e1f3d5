/*
 * Loads one page of a ranking list, ten rows at a time, and passes the parsed
 * RankListFragmentEntity to RankListChildView while it is attached.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.RankListFragmentEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.RankListChildView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class RankListChildPresent extends MvpBasePresenter<RankListChildView>
{
    private Activity activity;

    public RankListChildPresent(Activity activity)
    {
        super(activity);
        this.activity = activity;
    }

    /**
     * type and ranktype are sent exactly as given, with no check. page is converted to text,
     * pagesize is fixed at "10", and the stored activity field, not m_Activity, serves as the
     * request context.
     */
    public void getListData(int page, String type, String ranktype)
    {
        String mUrl = UrlUtils.getUrl(UrlUtils.POSTRANKLIST);
        Type mType = new TypeToken<RankListFragmentEntity>()
        {
        }.getType();
        CommonRequest mCommonRequest = new CommonRequest(activity,mUrl);
        mCommonRequest.add("page",String.valueOf(page));
        mCommonRequest.add("pagesize","10");
        mCommonRequest.add("type",type);
        mCommonRequest.add("ranktype",ranktype);
        new DoNetWork<>(activity, mUrl, mType, mCommonRequest, "", new DoNetWork.EntityAccessListener<RankListFragmentEntity>()
        {
            @Override
            public void onSuccess(RankListFragmentEntity entity)
            {
                if (isViewAttached())
                {
                    getView().getData(entity);
                }
            }
        }, true, false);
    }
}

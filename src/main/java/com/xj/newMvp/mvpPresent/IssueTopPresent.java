/*
 * Posts a new topic and uploads images by URL, then returns the results to the view or to a
 * caller's callback. IssueTopic sends the topic fields as form parameters to a URL from
 * getBeautifulUrl and hands the parsed IssueTopEntity to the view's onSuc. upPic posts an image
 * URL to the UPLOAD_IMG endpoint and passes the UpLoadWrapper to the given onSuc callback.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.IssueTopEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.IssueTopView;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.UpLoadWrapper;

import java.lang.reflect.Type;

public class IssueTopPresent extends MvpBasePresenter<IssueTopView> {

    public IssueTopPresent(Activity m_Activity) {
        super(m_Activity);
    }

    public void IssueTopic(String img, String cat_id, String content, String title, String vote, String anon) {
        final String url = UrlUtils.getBeautifulUrl(UrlUtils.ISSUETOP);
        Type type1 = new TypeToken<IssueTopEntity>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity, url);
        // img and vote are added only when StringUtil.isEmpty says they are non-empty, so those
        // keys are left out instead of sent blank. cat_id, content, title and anon are always
        // sent.
        if (!StringUtil.isEmpty(img))
            commonRequest.add("img", img);
        commonRequest.add("cat_id", cat_id);
        commonRequest.add("content", content);
        commonRequest.add("title", title);
        if (!StringUtil.isEmpty(vote))
            commonRequest.add("vote", vote);
        commonRequest.add("anon", anon);
        new DoNetWork<IssueTopEntity>(m_Activity,
                url,
                type1,
                commonRequest,
                "",
                new DoNetWork.EntityAccessListener<IssueTopEntity>() {
                    @Override
                    public void onSuccess(IssueTopEntity item) {
                        // This braceless if guards only the single getView().onSuc call.
                        if (isViewAttached())
                        getView().onSuc(item);
                    }
                }, true, true);


    }

    /**
     * Uses UrlUtils.getUrl, not getGoodsUrl or getBeautifulUrl, for its endpoint. The callback
     * fires only while the view is attached.
     */
    public void upPic(String imageUrl, final onSuc callback) {
        final String url = UrlUtils.getUrl(UrlUtils.UPLOAD_IMG);
        Type type = new TypeToken<UpLoadWrapper>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity, url);
        request.add("image_url", imageUrl);
        new DoNetWork<UpLoadWrapper>(m_Activity,
                url,
                type,
                request,
                "",
                new DoNetWork.EntityAccessListener<UpLoadWrapper>() {
                    @Override
                    public void onSuccess(UpLoadWrapper wrapper) {
                        if (isViewAttached()) {
                            callback.l(wrapper);
                        }
                    }
                }, true, false);

    }

    /**
     * Single-method callback that receives the upload result; callers implement the method named
     * l.
     */
    public interface onSuc {
        void l(UpLoadWrapper s);
    }
}

/*
 * Presenter for shop-profile edits and image uploads. EditInfo maps a type code to one form field
 * and sends it, passing the parsed EditShopEntity to the attached ShopInfoView, while upPic sends
 * an image string and returns the UpLoadWrapper through a caller-supplied onSuc callback instead.
 * Both use the inherited m_Activity and pass a non-empty message string to DoNetWork.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.EditShopEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.ShopInfoView;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.UpLoadWrapper;

import java.lang.reflect.Type;

public class ShopInfoPresent extends MvpBasePresenter<ShopInfoView> {

    public ShopInfoPresent(Activity activity) {
        super(activity);
    }

    /**
     * Callback for upPic; its one method receives the parsed upload reply.
     */
    public interface onSuc {
        void l(final UpLoadWrapper wrapper);

    }


    /**
     * Code "1" to "5" picks exactly one field, e.g. EditInfo("4", v) sends store_name=v; any other
     * code sends the request with no field, and a null type throws NullPointerException at the
     * first equals.
     */
    public void EditInfo(final String type, String value) {
        String url = UrlUtils.getGoodsUrl(UrlUtils.EDITSHOPINFO);
        Type type1 = new TypeToken<EditShopEntity>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity, url);
        if (type.equals("1")) {
            commonRequest.add("header", value);
        } else if (type.equals("2")) {
            commonRequest.add("store_code", value);
        } else if (type.equals("3")) {
            commonRequest.add("store_sign", value);
        } else if (type.equals("4")) {
            commonRequest.add("store_name", value);
        } else if (type.equals("5")) {
            commonRequest.add("desc", value);
        }
        new DoNetWork<EditShopEntity>(m_Activity, url, type1, commonRequest, "玩命上传中...", new DoNetWork.EntityAccessListener<EditShopEntity>() {
            @Override
            public void onSuccess(EditShopEntity entity) {
                if (isViewAttached())
                    getView().getShopData(entity);
            }
        }, true, true);
    }

    public void upPic(String base64, final onSuc uploadCallback) {
        // Built with getUrl rather than the getGoodsUrl used by EditInfo.
        String url = UrlUtils.getUrl(UrlUtils.UPLOAD_IMG);
        Type type = new TypeToken<UpLoadWrapper>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity, url);
        // The base64 text is sent as given under image_url.
        commonRequest.add("image_url", base64);
        new DoNetWork<UpLoadWrapper>(m_Activity, url, type, commonRequest, "玩命上传中...",
                new DoNetWork.EntityAccessListener<UpLoadWrapper>() {
                    @Override
                    public void onSuccess(UpLoadWrapper entity) {
                        // Although the result goes to the callback, it is dropped when no view is
                        // attached.
                        if (isViewAttached())
                            uploadCallback.l(entity);
                    }
                }, true, true);
    }

}

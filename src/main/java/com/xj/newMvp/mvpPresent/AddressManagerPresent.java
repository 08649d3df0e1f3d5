/*
 * Sends three requests to the goods endpoints for shipping addresses: fetch the list, mark one
 * address as default, and delete one. Each method first resolves its URL with
 * UrlUtils.getGoodsUrl. It then captures the expected reply type with a Gson TypeToken and fills a
 * CommonRequest built on m_Activity, which is inherited from the base presenter. A new DoNetWork
 * gets all of these together with a success listener. That listener forwards the reply to the view
 * only while isViewAttached() is true, so a reply that arrives after the view detaches is dropped.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.AddressManagerEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.AddressManagerView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

//关于收货地址的P层
public class AddressManagerPresent extends MvpBasePresenter<AddressManagerView> {

    public AddressManagerPresent(Activity activity) {
        super(activity);
    }
    //获取收货地址
    public void getAddress(){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETADDRESS);
        // The anonymous TypeToken subclass keeps the generic type at runtime. getType() yields the
        // AddressManagerEntity type, which DoNetWork receives as the expected reply type.
        Type type = new TypeToken<AddressManagerEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity, url);
        // The fetch adds no parameters and passes an empty fifth argument, while the other two
        // calls here pass a text.
        new DoNetWork<AddressManagerEntity>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<AddressManagerEntity>() {
            @Override
            public void onSuccess(AddressManagerEntity entity) {
                if(isViewAttached()){
                    getView().getAddressList(entity);
                }
            }
        },true,true);
    }
    //设置默认地址
    public void setNomalAddress(String id){
        String url = UrlUtils.getGoodsUrl(UrlUtils.SETNOMALADDRESS);
        Type type = new TypeToken<EntityWrapperLy>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity, url);
        // address_id is the only parameter, and id is sent as given, with no null or empty check
        // here.
        request.add("address_id",id);
        new DoNetWork<EntityWrapperLy>(m_Activity, url, type, request, "设置默认地址中...", new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy entity) {
                if(isViewAttached()){
                    getView().setNomalAddress(entity);
                }
            }
        },true,true);
    }
    //删除地址
    public void deletAddress(String id){
        String url = UrlUtils.getGoodsUrl(UrlUtils.DELETADDRESS);
        Type type = new TypeToken<EntityWrapperLy>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity, url);
        request.add("address_id",id);
        // The reply type matches setNomalAddress, and a successful delete is also routed to the
        // view's setNomalAddress, so the view handles both replies through one method.
        new DoNetWork<EntityWrapperLy>(m_Activity, url, type, request, "删除地址中...", new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy entity) {
                if(isViewAttached()){
                    getView().setNomalAddress(entity);
                }
            }
        },true,true);
    }
}

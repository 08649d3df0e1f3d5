/*
 * Base for presenters, holding one main view, a map of extra views keyed by class name, a
 * VolleyRequest and a reusable parameter list. It registers itself with the EventBus when
 * constructed, so that subclass onEventMainThread methods receive events. unRegisterView is the
 * teardown: it drops the views, unregisters from the EventBus and cancels requests tagged with the
 * concrete class name.
 */
package com.xj.mvp.presenter.base;

import com.ly.base.MyBaseApplication;
import com.ly.net.RequestParameter;
import com.ly.net.volleys.VolleyRequest;
import com.ly.utils.Logger;
import com.xj.mvp.view.base.BaseView;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BasePresenter<T extends BaseView> {
    /**
     * 网络请求
     */
    protected VolleyRequest volleyRequest;

    /**
     * 请求参数
     */
    protected List<RequestParameter> parameter = new ArrayList<>();

    /**
     * 关联View
     */
    protected  T view = null;

    /**
     * 关联的其他View
     */
    public HashMap<String, BaseView> views = new HashMap<>();

    /**
     * 获取view
     */
    public <A extends BaseView> A getViewFromViews(Class<A> cls) {
        // Keys are fully qualified class names, the same keys addIView stores. A missing key and a
        // stored null both return null.
        BaseView v = views.get(cls.getName());
        if (v == null){
            return null;
        }else{
            return (A) v;
        }
    }

    /**
     * 添加view到views中
     */
    public <X extends BaseView> void addIView(Class<X> cls, X view) {
        // A new key is stored directly. For an existing key, a non-null view is kept and a null
        // entry is replaced, so the first non-null view registered for a class wins.
        if (!views.containsKey(cls.getName())) {
            views.put(cls.getName(), view);
        } else {
            if (views.get(cls.getName()) != null) {
                return;
            }
            views.put(cls.getName(), view);
        }
    }

    /**
     * A null view is allowed; registration is skipped and registerView can be called later.
     */
    public BasePresenter(T view) {
        if (null != view) {
            registerView(view);
        }
        // 实例化volley
        instantiationVolleyRequest();

        // 注册eventbus
        EventBus.getDefault().register(this);
    }

    /**
     * Leaves view null, so registerView must run before subclass code uses view.
     */
    public BasePresenter() {

        // 实例化volley
        instantiationVolleyRequest();

        // 注册eventbus
        EventBus.getDefault().register(this);
    }

    /**
     * 实例化VolleyRequest
     */
    protected void instantiationVolleyRequest() {
        if (volleyRequest == null) {
            volleyRequest = new VolleyRequest();
        }
    }

    public T getView() {
        return view;
    }

    /**
     * 注册View
     */
    public void registerView(T view) {
        this.view = view;
    }

    /**
     * 反注册View 反注册EventBus 取消请求
     */
    public void unRegisterView() {
        if (view != null) {
            Logger.LOG(true, view.getClass().getName() + "---unRegisterView");
        } else {
            Logger.LOG(true, "view is null---unRegisterView");
        }
        // Unregistering from the EventBus afterwards stops events from being routed to this
        // presenter's handlers, which would otherwise reach a null view.
        this.view = null;
        unRegistViews();
        unRegisterEventBus();
        cancelThisVolley();
    }

    /**
     * 反注册view
     */
    private void unRegistViews() {
        Iterator<Map.Entry<String, BaseView>> iterator = views.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            entry.setValue(null);
        }
        views.clear();
    }

    /**
     * 反注册EventBus
     */
    private void unRegisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 取消本类中所有网络请求
     */
    public void cancelThisVolley() {
        // The tag is the runtime class name, such as com.xj.mvp.presenter.SendBoxPresenterImpl for
        // that subclass, not the name of BasePresenter.
        MyBaseApplication.getMyBaseApplication().getVolleyInit()
                .cancelPendingRequests(this.getClass().getName());
    }

    /**
     * 取消指定的网络请求
     */
    public void cancelVolley(String prefix) {
        MyBaseApplication.getMyBaseApplication().getVolleyInit()
                .cancelPendingRequests(prefix);
    }

    /**
     * 取消全部网络请求
     */
    public void cancelAllVolley() {
        MyBaseApplication.getMyBaseApplication().getVolleyInit()
                .cancelAllPendingRequests();
    }

}

// Stand-in for the app's Mosby 1.x MvpBasePresenter (com.hannesdorfmann.mosby.mvp), the variant that is built with
// the Activity its requests run in (m_Activity), which the served mvp-common 1.2.0 lacks. The view is held weakly.
package com.hannesdorfmann.mosby.mvp;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class MvpBasePresenter<V extends MvpView> implements MvpPresenter<V> {

    protected Activity m_Activity;

    private WeakReference<V> viewRef;

    public MvpBasePresenter(Activity activity) {
        m_Activity = activity;
    }

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<V>(view);
    }

    protected V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    protected boolean isViewAttached() {
        return getView() != null;
    }

    @Override
    public void detachView(boolean retainInstance) {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}

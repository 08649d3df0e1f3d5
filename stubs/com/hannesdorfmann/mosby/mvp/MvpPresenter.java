// Stand-in for Mosby 1.x's MvpPresenter (com.hannesdorfmann.mosby.mvp): a presenter is attached to its view and
// detached from it again.
package com.hannesdorfmann.mosby.mvp;

public interface MvpPresenter<V extends MvpView> {

    void attachView(V view);

    void detachView(boolean retainInstance);
}

// Stand-in for Mosby 1.x's MvpFragment<P> (com.hannesdorfmann.mosby.mvp): once its view exists, creates the presenter
// with createPresenter() if there is none yet (fragments may hand it what onCreateView set) and attaches this
// fragment; detaches it when the view goes.
package com.hannesdorfmann.mosby.mvp;

import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.mosby.MosbyFragment;

public abstract class MvpFragment<P extends MvpPresenter> extends MosbyFragment implements MvpView {

    protected P presenter;

    protected abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (presenter == null) {
            presenter = createPresenter();
        }
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView(getRetainInstance());
    }
}

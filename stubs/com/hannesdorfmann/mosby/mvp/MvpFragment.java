// Stand-in for Mosby 1.x's MvpFragment<P> (com.hannesdorfmann.mosby.mvp): creates the presenter with
// createPresenter() when the fragment is created, attaches this fragment once its view exists and detaches it when
// the view goes.
package com.hannesdorfmann.mosby.mvp;

import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.mosby.MosbyFragment;

public abstract class MvpFragment<P extends MvpPresenter> extends MosbyFragment implements MvpView {

    protected P presenter;

    protected abstract P createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView(getRetainInstance());
    }
}

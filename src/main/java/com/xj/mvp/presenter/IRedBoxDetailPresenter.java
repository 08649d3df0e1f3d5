/*
 * Contract with one tagged request call, implemented by RedBoxDetailPresenterImpl.
 */
package com.xj.mvp.presenter;

public interface IRedBoxDetailPresenter {
    void request(String tag);
}

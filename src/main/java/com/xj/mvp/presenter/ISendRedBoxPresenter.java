/*
 * Contract with a tagged send request and a tagged user-number query.
 */
package com.xj.mvp.presenter;

public interface ISendRedBoxPresenter {
    void request(String tag);
    void getgroupUserNum(String tag);
}

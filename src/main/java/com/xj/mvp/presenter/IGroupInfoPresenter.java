/*
 * Contract for loading a group and leaving it, each call tagged.
 */
package com.xj.mvp.presenter;

public interface IGroupInfoPresenter{
    void request(String tag);
    void outGroup(String tag);
}

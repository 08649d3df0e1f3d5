/*
 * Plain listener, not a Mosby view, whose single method signals that a page finished loading.
 */
package com.xj.newMvp.mvpView;

public interface PageLoadComplete {
    void onLoadComplete();
}

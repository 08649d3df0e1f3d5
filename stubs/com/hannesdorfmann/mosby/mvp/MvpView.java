// Stand-in for Mosby 1.x's MvpView (com.hannesdorfmann.mosby.mvp): the marker type of every view a presenter drives.
package com.hannesdorfmann.mosby.mvp;

public interface MvpView {
}

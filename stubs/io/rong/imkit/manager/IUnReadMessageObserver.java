// Stand-in for RongCloud IMKit's IUnReadMessageObserver (io.rong.imkit.manager): told the unread count of the
// conversation types it watches whenever that may have changed.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}

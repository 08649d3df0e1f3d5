// Stand-in for the load-more fork's PtrDefaultHandler2 (in.srain.cube.views.ptr): the served PtrDefaultHandler
// (pull down to refresh) with a load-more step for frames that pull up. The served PtrFrameLayout 1.0.11 only
// pulls down, so it never asks for onLoadMoreBegin.
package in.srain.cube.views.ptr;

public abstract class PtrDefaultHandler2 extends PtrDefaultHandler {

    public abstract void onLoadMoreBegin(PtrFrameLayout frame);
}

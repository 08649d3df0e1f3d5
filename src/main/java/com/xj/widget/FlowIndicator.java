/*
 * Indicator contract: takes its ViewFlow, switch events and scroll offsets.
 */
package com.xj.widget;

public interface FlowIndicator extends ViewFlow.ViewSwitchListener {

    public void setViewFlow(ViewFlow view);

    public void onScrolled(int h, int v, int oldh, int oldv);

}

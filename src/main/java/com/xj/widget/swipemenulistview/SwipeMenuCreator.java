/*
 * Fills a fresh, empty SwipeMenu each time a row is bound.
 */
package com.xj.widget.swipemenulistview;

/**
 * 为每一行建侧滑菜单
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}

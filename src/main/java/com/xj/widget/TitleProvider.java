/*
 * Supplies a title string for a given position index.
 */
package com.xj.widget;

/**
 * Title显示的提供者
 */
public interface TitleProvider {
	public String getTitle(int position);
}

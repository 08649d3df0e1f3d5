package com.ixlario.base.views.adapter.recyclerview.support;

/**
 * Describes section headers for an adapter: the layout to inflate, the TextView in it that shows
 * the title, and the title each item maps to.
 */
public interface SectionSupport<T> {
    /**
     * Return the layout id for the view that will be inflate to be used as the
     * header view for each section. The required id for the header are
     * {@link #sectionTitleTextViewId()}
     *
     * @return the section header layout id
     */
    public int sectionHeaderLayoutId();

    /**
     * Return the id for the {@link android.widget.TextView} that will be used to render the
     * section title. This has to be implemented when
     * {@link #sectionHeaderLayoutId()} is implemented and this {@link android.widget.TextView}
     * must exist in the layout the {@link #sectionHeaderLayoutId()} points to.
     *
     * @return the section header title id
     */
    public int sectionTitleTextViewId();

    /**
     * Return the section title of the given item
     * @param t the item
     * @return the section title
     */
    public String getTitle(T t);
}

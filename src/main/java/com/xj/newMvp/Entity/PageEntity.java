/*
 * Paging contract: implementers expose their item list and a total count.
 */
package com.xj.newMvp.Entity;

import java.util.List;

public interface PageEntity<E> {
    List<E> getList();
    void setList(List<E> list);
    int getTotalCount();
    void setTotalCount(int totalCount);
}

/*
 * View contract that supplies sort type, page, page size, getCat_id, goods ids, a name and a price
 * sort, then receives a BabyProductListWrapper.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.BabyProductListWrapper;

public interface IGetBabyProductListView extends BaseView {
    int getSort_type();
    int getPage();
    int getPageSise();
    String getCat_id() ;
    String getGoods_ids();
     String getName();
    int getPrice_sort();
    void getProductResult(BabyProductListWrapper wrapper);
}

/*
 * Declares two bodyless Retrofit POST endpoints, each returning an Observable of BaseResponse that
 * wraps a typed list of CosplayBean or CosBean items.
 */
package com.welnobex.api;

import com.valnevan.entity.BaseResponse;
import com.welnobex.entity.CosBean;
import com.welnobex.entity.CosplayBean;

import java.util.List;

import retrofit2.http.POST;

import rx.Observable;

public interface CosplayService {
    // cos列表
    @POST("/index.php?c=cos&m=coslist")
    Observable<BaseResponse<List<CosplayBean>>> getCosList();

    // 需求列表
    @POST("/index.php?c=cos&m=needcoslist")
    Observable<BaseResponse<List<CosBean>>> getNeedCosList();


}

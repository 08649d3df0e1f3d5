package com.valnevan.entity;

import org.pelvenix.entity.BaseEntity;

/**
 * The whole reply of a common request (MyRequestUtils.getCommonRequestServices): the status and
 * message go to BaseEntity, the "data" part to data.
 */
public class BaseResponse<T> extends BaseEntity {
    private T data;
    public String desc;

    public T getData() {
        return data;
    }
}

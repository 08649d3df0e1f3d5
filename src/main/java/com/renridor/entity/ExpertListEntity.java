/*
 * Response on BaseEntity whose list holds ExpertEntity entries from HomeInfoEntity.
 */
package com.renridor.entity;

import java.util.List;

import org.pelvenix.entity.BaseEntity;

public class ExpertListEntity extends BaseEntity {

    public List<HomeInfoEntity.ExpertEntity> list;
}

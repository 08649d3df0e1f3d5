/*
 * Declares no members of its own, so everything it carries comes from BaseEntity.
 */
package com.valnevan.entity;

import org.pelvenix.entity.BaseEntity;

public class PartnerBean extends BaseEntity{


}

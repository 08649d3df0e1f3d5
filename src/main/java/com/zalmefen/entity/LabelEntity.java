/*
 * Serializable label entry with a position, its text, a checked flag that starts false, and gxxy.
 */
package com.zalmefen.entity;

import java.io.Serializable;

import org.pelvenix.entity.BaseEntity;

public class LabelEntity extends BaseEntity implements Serializable {

    public int position;

    public String label;

    public boolean checked = false;

    public String gxxy;

    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable when compatible fields
     * change.
     */
    private static final long serialVersionUID = -3420065859448062204L;
}

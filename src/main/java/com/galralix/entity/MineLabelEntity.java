/*
 * Describes one selectable label and derives its background and text colours from whether it is
 * selected.
 */
package com.galralix.entity;

import android.support.v4.content.ContextCompat;

import com.xj.divineloveparadise.R;

import org.pelvenix.entity.BaseEntity;
import org.pelvenix.skutils.AppContext.Applications;

public class MineLabelEntity extends BaseEntity {

    public boolean check = false ;  // 是否选中

    public String id;
    public String name;
    public String icon;

    public String type;
    public String sort;

    public String icon_off;
    public int res ; // 图标资源

    // 选中状态
    public int getRelationshipBg(){
        // A label counts as selected when check is true or the status inherited from BaseEntity
        // equals 1; colours are resolved through Applications.context().
        if(check || status==1) {
            return ContextCompat.getColor(Applications.context(), R.color.main_color);
        }else {
            return ContextCompat.getColor(Applications.context(), R.color.bg_setting_gray);
        }
    }
    public int getRelationshipTextColor(){
        // Uses the same selection test as getRelationshipBg, giving white text when selected and
        // black otherwise.
        if(check || status==1) {
            return ContextCompat.getColor(Applications.context(), com.allen.library.R.color.white);
        }else {
            return ContextCompat.getColor(Applications.context(), R.color.black);
        }
    }
}

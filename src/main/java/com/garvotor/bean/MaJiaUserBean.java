/*
 * Data holder extending EntityWrapperLy with a list of ListBean entries, each wrapping a subuid
 * string.
 */
package com.garvotor.bean;

import com.ly.net.EntityWrapperLy;

import java.util.List;

/**
 * 描述:马甲号bean
 */
public class MaJiaUserBean extends EntityWrapperLy{

    public List<ListBean> arrsubuid;
    public int bcos;
    public class ListBean{
        private  String subuid;
    }

}

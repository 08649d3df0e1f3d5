/*
 * Reply of QtzService.getLabel: string option lists named like the registerListener form keys,
 * plus industry groups.
 */
package com.zalmefen.entity;

import java.util.List;

import org.pelvenix.entity.BaseEntity;

public class LabelListEntity extends BaseEntity {

    public List<String> appeals;
    public List<String> conversation;
    public List<String> cosplay;
    public List<String> educational_leve;
    public List<String> family_status;
    public List<IndustryEntity> industry;

    /**
     * An industry group pairs a name with its own list of string entries.
     */
    public static class IndustryEntity {

        public String name;
        public List<String> list;


    }
}

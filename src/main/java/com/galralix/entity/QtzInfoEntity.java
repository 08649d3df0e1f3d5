/*
 * Maps one JSON response through Gson into a carousel list, a start block, a selection block, an
 * integer count and two label lists. Each SerializedName repeats the field name, so renaming a
 * Java field keeps the JSON key unchanged. The nested classes only give shape to the nested JSON
 * objects.
 */
package com.galralix.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.pelvenix.entity.BaseEntity;

public class QtzInfoEntity extends BaseEntity {
    @SerializedName("lunbo")
    public List<LunboEntity> lunbo;

    @SerializedName("start")
    public StartEntity start;

    @SerializedName("selection")
    public SelectionEntity selection;

    /**
     * Declared int, so a JSON value that is not numeric makes Gson parsing fail rather than
     * leaving a string.
     */
    @SerializedName("listenter")
    public int listenter;

    /**
     * Both label lists use MineLabelEntity, the same item type GridViewAdapter pages through.
     */
    @SerializedName("one")
    public List<MineLabelEntity> one;

    @SerializedName("two")
    public List<MineLabelEntity> two;


    public class LunboEntity {

        @SerializedName("id")
        public String id;

        @SerializedName("title")
        public String title;

        @SerializedName("image")
        public String image;

        @SerializedName("linkurl")
        public String linkurl;

        @SerializedName("type")
        public String type;

        @SerializedName("createtime")
        public String createtime;

        @SerializedName("updatetime")
        public String updatetime;

        @SerializedName("flag")
        public String flag;

        @SerializedName("position")
        public String position;


    }

    public class StartEntity {

        @SerializedName("start")
        public String start;//平台开始时间

        @SerializedName("peoplecount")
        public String peoplecount;//服务人数

        /**
         * Unlike the other StartEntity fields this is an int, so the JSON must carry a number
         * here.
         */
        @SerializedName("duration")
        public int duration;//服务时长

    }

    public class SelectionEntity {

        @SerializedName("consultationneed")
        public String consultationneed;//倾诉需求

        @SerializedName("consultationprovide")
        public String consultationprovide;//提供倾诉

        @SerializedName("relationship")
        public String relationship;//关系维护

    }


}

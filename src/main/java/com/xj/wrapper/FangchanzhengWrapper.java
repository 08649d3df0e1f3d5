/*
 * Nests a static Data class of seven String fields inside an EntityWrapperLy subclass, which
 * exposes one Data through getData and setData. Every Data accessor passes its value straight
 * through except getRelation. getRelation sends the stored value and a fixed fallback string to
 * StringUtil.strNullToDefault and returns whatever that call gives back.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.utils.StringUtil;

import java.io.Serializable;

public class FangchanzhengWrapper extends EntityWrapperLy implements Serializable{
    private Data data;
    public Data getData() {
        return data;
    }
    public void setData(Data data) {
        this.data = data;
    }
    /**
     * Data is a static nested class, so it can be created without an outer instance. It implements
     * Serializable itself, which Java serialization needs when it writes the outer object's data
     * field.
     */
    public static class Data implements Serializable{
        private String bianhao;
        private String desc;
        private String cardurl;
        private String cqdesc;
        private String qixian;
        private String relation;
        private String memberid;
        public String getCardurl() {
            return cardurl;
        }
        public void setCardurl(String cardurl) {
            this.cardurl = cardurl;
        }
        public String getRelation() {
            // The value returned can differ from what setRelation stored, because it passes
            // through StringUtil.strNullToDefault together with a fixed fallback. Reading the
            // field any other way would bypass that fallback.
            return StringUtil.strNullToDefault(relation,"朋友");
        }
        public void setRelation(String relation) {
            this.relation = relation;
        }
        public String getBianhao() {
            return bianhao;
        }
        public void setBianhao(String bianhao) {
            this.bianhao = bianhao;
        }
        public String getDesc() {
            return desc;
        }
        public void setDesc(String desc) {
            this.desc = desc;
        }
        public String getCqdesc() {
            return cqdesc;
        }
        public void setCqdesc(String cqdesc) {
            this.cqdesc = cqdesc;
        }
        public String getQixian() {
            return qixian;
        }
        public void setQixian(String qixian) {
            this.qixian = qixian;
        }
        public String getMemberid() {
            return memberid;
        }
        public void setMemberid(String memberid) {
            this.memberid = memberid;
        }
    }
}

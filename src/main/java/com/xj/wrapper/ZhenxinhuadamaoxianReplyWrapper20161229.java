/*
 * Holds one LiuyanItem20161229 in one, one Liuyan20161229 in data and a list of LiuyanItem20161229
 * in comment, on top of EntityWrapperLy, through plain getters and setters.
 */
package com.xj.wrapper;

import com.ly.net.EntityWrapperLy;
import com.xj.model.Liuyan20161229;
import com.xj.model.LiuyanItem20161229;

import java.io.Serializable;
import java.util.List;

public class ZhenxinhuadamaoxianReplyWrapper20161229 extends EntityWrapperLy implements Serializable {

    /**
     * Nothing checks whether this item also appears in the comment list; the two are set
     * separately.
     */
    private LiuyanItem20161229 one;
    private Liuyan20161229 data;
    private List<LiuyanItem20161229> comment;

    public Liuyan20161229 getData() {
        return data;
    }

    public void setData(Liuyan20161229 data) {
        this.data = data;
    }

    public LiuyanItem20161229 getOne() {
        return one;
    }

    public void setOne(LiuyanItem20161229 one) {
        this.one = one;
    }

    public List<LiuyanItem20161229> getComment() {
        return comment;
    }

    public void setComment(List<LiuyanItem20161229> comment) {
        this.comment = comment;
    }
}

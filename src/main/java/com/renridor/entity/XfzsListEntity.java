/*
 * Response on BaseEntity with a list of XfzsEntity records whose fields are all strings.
 */
package com.renridor.entity;

import java.util.List;

import org.pelvenix.entity.BaseEntity;

public class XfzsListEntity extends BaseEntity {

    public List<XfzsEntity> list;

    /**
     * Inner, non-static class, so each instance needs an enclosing XfzsListEntity.
     */
    public class XfzsEntity {
        public String id;
        public String uid;
        public String num;
        public String ctime;
        public String content;
        public String source;

        public String getTime() {
            return ctime;
        }

        /**
         * num "5" gives "幸福指数+5".
         */
        public String getXfzsNum() {
            return "幸福指数+" + num;
        }
    }
}

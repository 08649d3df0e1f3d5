/*
 * Holds check-box state as a two-level tree: a list of parent entries, each with its own flag and
 * a list of child flags. Unlike the other entities here, it extends no wrapper class.
 */
package com.xj.newMvp.Entity;

import java.util.List;

public class ShopCarCheckEntity {
    /**
     * parentCheck : true
     * childChecks : [{"childCheck":true},{"childCheck":true},{"childCheck":true},{"childCheck":true},{"childCheck":true},{"childCheck":true},{"childCheck":true},{"childCheck":true},{"childCheck":true}]
     */

    private List<ParentCheck> parentChecks;

    public List<ParentCheck> getParentChecks() {
        return parentChecks;
    }

    public void setParentChecks(List<ParentCheck> parentChecks) {
        this.parentChecks = parentChecks;
    }

    public static class ParentCheck {
        /**
         * Boxed Boolean, so a parent flag can be null until it is set; any caller that unboxes it
         * must check for null first.
         */
        private Boolean parentCheck;
        /**
         * childCheck : true
         */

        private List<ChildCheck> childChecks;

        public Boolean getParentCheck() {
            return parentCheck;
        }

        public void setParentCheck(Boolean parentCheck) {
            this.parentCheck = parentCheck;
        }

        public List<ChildCheck> getChildChecks() {
            return childChecks;
        }

        public void setChildChecks(List<ChildCheck> childChecks) {
            this.childChecks = childChecks;
        }

    }

    public static class ChildCheck {
        /**
         * Primitive boolean, so a child that was never set reads as false.
         */
        private boolean childCheck;

        public boolean isChildCheck() {
            return childCheck;
        }

        public void setChildCheck(boolean childCheck) {
            this.childCheck = childCheck;
        }
    }
}

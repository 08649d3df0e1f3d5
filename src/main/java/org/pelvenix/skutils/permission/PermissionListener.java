/*
 * Single callback that PermissionUtils fires only after a full grant.
 */
package org.pelvenix.skutils.permission;

/**
 * 所申请的权限全部授予时回调
 */
public interface PermissionListener {
    void onSuccess();
}

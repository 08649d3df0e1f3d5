/*
 * Binds the generic login-state holder to `UserInfo` as its user payload.
 */
package com.ly.model;

public class MyUserState extends UserState<UserInfo>{

}

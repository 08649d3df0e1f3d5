/*
 * Declares no members; all state and behavior come from UpLoadWrapper.
 */
package com.xj.wrapper;

import java.io.Serializable;

public class AccountInfoUpLoadWrapper extends UpLoadWrapper implements Serializable{

}

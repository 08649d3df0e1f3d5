/*
 * One-method contract that takes a log string and a tag.
 */
package com.ixlario.base.internal.interfaces;

public interface IWriteLog {
	public void writeLogtoSdcard(String log, String tag);
}

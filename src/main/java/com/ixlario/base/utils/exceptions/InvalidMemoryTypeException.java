/*
 * Checked exception carrying only a message, so callers must declare or catch it.
 */
package com.ixlario.base.utils.exceptions;

/**
 * 要保存的值不是 SharedPreferences 能存的类型
 */
public class InvalidMemoryTypeException extends Exception {

    public InvalidMemoryTypeException(String message) {
        super(message);
    }
}

/*
 * Generic callback with one method that hands a single value of type T to the listener.
 */
package com.valnevan.interfaces;

public interface OnClickListener<T> {
    void onClick(T data);
}

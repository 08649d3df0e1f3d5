/*
 * Generic callback that passes a chosen item together with its position.
 */
package com.valnevan.interfaces;

public interface OnItemClickListener<T> {

    void onItemClick(T data,int position);
}

/*
 * Callback for a tap on a list row, given the row's position and item.
 */
package com.zaltabex.libbasecoreui.listener;

public interface OnListClickListener<T> {
    void itemClick(int position, T data);
}

/*
 * Stand-in for the WheelView library's adapter interface (com.contrarywind:wheelview), which no
 * package registry here serves. It supplies the items a WheelView shows.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}

/*
 * Contract for list row holders: bind one item at its adapter position.
 */
package com.pelromex.deerwar.model.holder;

public interface BaseHolder<T> {
    void update(T data, int position);
}

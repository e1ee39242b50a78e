/*
 * Generic wrapper that exposes a single payload of type T through getData. No constructor or
 * setter in this class assigns it.
 */
package com.pelromex.deerwar.model.entity;

public class BaseResp<T> {
    private T data;

    public BaseResp() {
    }

    public T getData() {
        return data;
    }
}

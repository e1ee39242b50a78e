/*
 * Generic callback whose onCall takes typed data and does nothing unless overridden.
 */
package com.pelromex.deerwar.model.biz.http;

public class ActivityCallback<T> implements SpecialCallback{
    public void onCall(T data){};
}

/*
 * Takes one page of items with the total item count, then a separate end signal.
 */
package com.pelromex.deerwar.model.biz.http;

import java.util.List;

public interface LoadMoreCallback<T> extends SpecialCallback{
    void onSuccess(List<T> dataList, int totalCnt);
    void onEnd();
}

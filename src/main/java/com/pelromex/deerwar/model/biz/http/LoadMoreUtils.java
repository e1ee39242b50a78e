/*
 * Data source contract: fetch up to limit items starting at offset and report them through the
 * callback.
 */
package com.pelromex.deerwar.model.biz.http;

public interface LoadMoreUtils {
    void refresh(int offset, int limit, LoadMoreCallback callback);
    void loadMore(int offset, int limit, LoadMoreCallback callback);
}

/*
 * Pairs one page of data with a flag telling whether more pages follow; both can be replaced later
 * through the setters.
 */
package com.ralnevio.v4.quiz;

public class PageResult<T> {
    private T data;
    private boolean moreAvailable;

    public PageResult(T data, boolean hasMore) {
        this.data = data;
        moreAvailable = hasMore;
    }

    public T getData() {
        return data;
    }

    public boolean hasMore() {
        return moreAvailable;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setHasMore(boolean hasMore) {
        moreAvailable = hasMore;
    }
}

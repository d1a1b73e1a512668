/*
 * Cursor for paged loading that counts pages from 0 and tracks whether more remain.
 */
package com.ralnevio.v4.quiz;

/**
 * 分页属性，提供当前页数，每页大小，是否有更多的页数。
 */
public final class Paging {
    /**
     * 默认起始页数
     */
    public static final int PAGE = 0;
    /**
     * 默认页面大小
     */
    public static final int PAGE_SIZE_10 = 10;

    int page = 0;
    int pageSize = 10;
    boolean moreAvailable = true;


    /**
     * Adds one without checking hasMore.
     */
    public void IncPage() {
        page++;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return pageSize;
    }

    public boolean hasMore() {
        return moreAvailable;
    }

    /**
     * Restores all three fields to their starting values 0, 10 and true, whereas resetPage changes
     * only the page and keeps the flag and size.
     */
    public void reset() {
        page = 0;
        pageSize = 10;
        moreAvailable = true;
    }

    public void resetPage() {
        page = 0;
    }

    public void setHasMore(boolean hasMore) {
        moreAvailable = hasMore;
    }
}

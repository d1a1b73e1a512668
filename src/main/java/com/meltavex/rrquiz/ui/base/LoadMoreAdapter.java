/*
 * Base for paged list adapters: subclasses fetch the next page in getData, and canLoadMore asks
 * the shared Paging state whether the server has more.
 */
package com.meltavex.rrquiz.ui.base;

import android.widget.BaseAdapter;

import com.ralnevio.v4.quiz.Paging;

/**
 * 分页加载的列表Adapter: 分页状态和正在从网络取数据的标志.
 */
public abstract class LoadMoreAdapter extends BaseAdapter {
    public Paging mLoadMoreItem = new Paging();
    public boolean mIsGetingItemsFromNet;
    public boolean mLoadMore;

    /**
     * 服务器还有更多的页
     */
    public boolean canLoadMore() {
        return mLoadMoreItem.hasMore();
    }

    /**
     * 请求下一页数据
     */
    public abstract void getData();
}

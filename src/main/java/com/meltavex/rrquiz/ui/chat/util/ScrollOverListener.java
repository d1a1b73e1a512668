/*
 * Callbacks a scroll-over list uses to request refreshed or more data.
 */
package com.meltavex.rrquiz.ui.chat.util;

public interface ScrollOverListener {
    //刷新数据
    public void onRefresh();

    //载入更多数据
    public void onMore();
}

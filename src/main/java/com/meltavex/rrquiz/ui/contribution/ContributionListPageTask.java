/*
 * Applies a fetched page to the list when run: it shows the list, replaces the items on page 0 or
 * appends them on later pages, advances the page, and clears the loading flag.
 */
package com.meltavex.rrquiz.ui.contribution;

import android.view.View;

import com.meltavex.rrquiz.util.Logger;

import java.util.ArrayList;

class ContributionListPageTask implements Runnable {
    private final ContributionListLoader loader;
    private final ArrayList items;

    ContributionListPageTask(final ContributionListLoader loader, final ArrayList items) {
        this.loader = loader;
        this.items = items;
    }

    @Override
    public void run() {
        this.loader.adapter.activity.listLayout.setVisibility(View.VISIBLE);
        this.loader.adapter.activity.emptyView.setVisibility(View.GONE);
        Logger.d(ContributionListAdapter.tag, "page: " + this.loader.adapter.mLoadMoreItem.getPage());
        // Page 0 is also the only case that dismisses the initial progress bar.
        if (this.loader.adapter.mLoadMoreItem.getPage() == 0) {
            if (this.loader.adapter.activity.isInitProgressBar()) {
                this.loader.adapter.activity.dismissProgressBar();
            } // end if
            this.loader.adapter.setData(this.items, true);
        } else {
            this.loader.adapter.setData(this.items, false);
        } // end if
        // The page number advances only while canLoadMore is true, after the loader has stored
        // hasMore.
        if (this.loader.adapter.canLoadMore()) {
            this.loader.adapter.mLoadMoreItem.IncPage();
        }
        // The loading flag is cleared only after the rows are in the adapter.
        this.loader.adapter.mIsGetingItemsFromNet = false;

    }

}

/*
 * Receives the parsed page or the error for the contribution list and posts UI work on the
 * application handler rather than changing views itself. It updates the adapter's paging and
 * loading flag, and the posted tasks read both when they run.
 */
package com.meltavex.rrquiz.ui.contribution;

import android.text.TextUtils;

import com.ralnevio.v4.api.ChanceError;
import com.ralnevio.v4.api.ResultCallback;
import com.ralnevio.v4.quiz.Contribution;
import com.ralnevio.v4.quiz.PageResult;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.RrQuizUtils;

import java.util.ArrayList;

class ContributionListLoader implements ResultCallback<PageResult<ArrayList<Contribution>>> {
    final ContributionListAdapter adapter;

    ContributionListLoader(final ContributionListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(final ChanceError ce) {
        Logger.d(ContributionListAdapter.tag, "get DataFromNet failed");
        if (!TextUtils.isEmpty(ce.mMessage)) {
            RrQuizUtils.showErrorMessage(ce.mMessage);
        } // end if
        // Clearing the flag lets the next getData try again.
        this.adapter.mIsGetingItemsFromNet = false;

        // Only a failure on page 0 posts the error task; a failure on a later page shows just the
        // message and leaves the list as it is.
        if (this.adapter.mLoadMoreItem.getPage() == 0) {
            QuizUpApplication.getApplicationHandler().post(new ContributionListErrorTask(this));
        } // end if
    }

    @Override
    public void onSuccess(PageResult<ArrayList<Contribution>> feedList) {
        Logger.d(ContributionListAdapter.tag, feedList.toString());
        boolean hasMore = false;
        if (feedList.hasMore()) {
            hasMore = true;
        }
        // hasMore is stored before the page task runs, so that task's canLoadMore check sees this
        // reply's value.
        this.adapter.mLoadMoreItem.setHasMore(hasMore);
        Logger.d(ContributionListAdapter.tag, "page: " + this.adapter.mLoadMoreItem.getPage() + " size: " + this.adapter.mLoadMoreItem.getSize() + " hasMore:" + hasMore);
        final ArrayList<Contribution> newData = feedList.getData();
        // An empty page shows the empty view whatever the page number is.
        if (newData.size() == 0) {
            QuizUpApplication.getApplicationHandler().post(new ContributionListEmptyTask(this));
        } else {
        	QuizUpApplication.getApplicationHandler().post(new ContributionListPageTask(this, newData));
        } // end if

        // Posted last to the same handler, so refreshing stops after the page task or the empty
        // task has run.
        QuizUpApplication.getApplicationHandler().post(new ContributionListFinishRefreshTask(this));
    }

}

/*
 * Opens the details screen for the clicked row, passing its question id and contribution result as
 * the "question_id" and "question_status" extras. It then hides the row's new badge.
 */
package com.meltavex.rrquiz.ui.contribution;

import android.content.Intent;
import android.view.View;

class ContributionItemOpenTask implements Runnable {
    private final ContributionItemClickListener clickListener;

    ContributionItemOpenTask(final ContributionItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        final Intent intent = new Intent(this.clickListener.adapter.activity, ContributionDetailsActivity_.class);
        intent.putExtra("question_id", this.clickListener.item.mQuestionId);
        intent.putExtra("question_status", this.clickListener.item.mContributionResult);
        this.clickListener.adapter.activity.startActivity(intent);
        this.clickListener.holder.newBadge.setVisibility(View.GONE);
        // Clearing mIsNew on the shared item keeps the badge hidden when the adapter later rebinds
        // this row through setData.
        this.clickListener.item.mIsNew = false;
    }

}

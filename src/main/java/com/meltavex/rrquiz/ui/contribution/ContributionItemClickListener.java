/*
 * Click handler for one row of the contribution list: it plays a click sound and posts a
 * ContributionItemOpenTask on the application handler, which opens the details screen.
 */
package com.meltavex.rrquiz.ui.contribution;

import android.view.View;

import com.ralnevio.v4.quiz.Contribution;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.SoundManager;

class ContributionItemClickListener implements View.OnClickListener {
    /**
     * These fields are package-private because ContributionItemOpenTask reads the adapter, item
     * and holder directly.
     */
    final ContributionListAdapter adapter;
    final Contribution item;
    final ContributionItemViewHolder holder;

    ContributionItemClickListener(final ContributionListAdapter adapter, final Contribution item, final ContributionItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        SoundManager.getInstance().playSound(1, 3, 0);
        QuizUpApplication.getApplicationHandler().post(new ContributionItemOpenTask(this));
    }

}

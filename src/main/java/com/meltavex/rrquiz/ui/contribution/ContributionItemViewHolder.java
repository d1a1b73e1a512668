/*
 * Holds the views of one contribution list row and binds a Contribution to them. The constructor
 * has ViewInjector fill the @ViewInject fields from the row view. It then stores itself as the
 * view's tag, which is how the adapter gets the holder back when the row is recycled.
 */
package com.meltavex.rrquiz.ui.contribution;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnevio.v4.quiz.Contribution;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.ViewInjector;
import com.meltavex.rrquiz.util.ViewInject;
import com.meltavex.rrquiz.util.img.recycling.AutoAttachRecyclingImageView;

class ContributionItemViewHolder {
    /**
     * Read once when the class is loaded, so the application context must be available before the
     * first holder is built.
     */
    private static final Resources resources = QuizUpApplication.getContext().getResources();
    @ViewInject(R.id.contribution_item_root)
    View root;
    @ViewInject(R.id.item_image)
    private AutoAttachRecyclingImageView image;
    @ViewInject(R.id.item_title)
    private TextView title;
    @ViewInject(R.id.item_date)
    private TextView date;
    @ViewInject(R.id.item_result)
    private TextView resultText;
    @ViewInject(R.id.new_badge)
    ImageView newBadge;

    public ContributionItemViewHolder(final View view) {
        ViewInjector.map(this, view);
        view.setTag(this);
    }

    public void setData(final Contribution item) {
        // Empty fields are skipped, not cleared, so a recycled row keeps the previous item's
        // image, date or title.
        if (!TextUtils.isEmpty(item.mTopicUrl)) {
            this.image.loadImage(item.mTopicUrl);
        }
        if (!TextUtils.isEmpty(item.mCreateTime)) {
            this.date.setText(item.mCreateTime);
        }
        if (!TextUtils.isEmpty(item.mTitle)) {
            // Titles longer than 10 characters are cut to the first 10 plus "..."; a 14-character
            // title is shown as 13 characters.
            if (item.mTitle.length() > 10) {
                final String str = item.mTitle.substring(0, 10) + "...";
                this.title.setText(str);
            } else {
                this.title.setText(item.mTitle);
            }
        }

        // Results 0, 1 and 2 choose the waiting, accepted and refused text; any other value leaves
        // the previous text and color.
        if (item.mContributionResult == 0) {
            this.resultText.setText(resources.getString(R.string.contribution_state_waiting));
            this.resultText.setTextColor(resources.getColor(R.color.black));
        } else if (item .mContributionResult == 1) {
            this.resultText.setText(resources.getString(R.string.contribution_state_accepted));
            this.resultText.setTextColor(resources.getColor(R.color.black));
        } else if (item.mContributionResult == 2) {
            this.resultText.setText(resources.getString(R.string.contribution_state_refused));
            this.resultText.setTextColor(resources.getColor(R.color.gray_white));
        } // end if

        // Both branches set the visibility, so a recycled row never keeps a badge from another
        // item.
        if (item.mIsNew) {
            this.newBadge.setVisibility(View.VISIBLE);
        } else {
            this.newBadge.setVisibility(View.GONE);
        }

    }

}

/*
 * Fills the contribution details screen from a loaded response when run. It first dismisses the
 * progress bar and reads the "data" object. It then shows the image question layout or the text
 * question layout, depending on whether imageUrl is empty. Last it sets the title bar from the
 * topic names, the question text, and the four option labels.
 */
package com.meltavex.rrquiz.ui.contribution;

import android.text.TextUtils;
import android.view.View;

import com.ralnevio.v4.json.JsonArray;
import com.ralnevio.v4.json.RequestParams;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;

class ContributionDetailsFiller implements Runnable {
    private final ContributionDetailsActivity activity;
    private final RequestParams response;

    ContributionDetailsFiller(final ContributionDetailsActivity activity, final RequestParams response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        this.activity.dismissProgressBar();

        final RequestParams data = this.response.getJsonObject("data");

        final String imageUrl = data.getString("imageUrl");
        if (!TextUtils.isEmpty(imageUrl)) {
            this.activity.textQuestionLayout.setVisibility(View.GONE);
            this.activity.imageQuestionLayout.setVisibility(View.VISIBLE);

            this.activity.questionImage.setBackgroundColor(QuizUpApplication.getContext().getResources().getColor(R.color.game_background));
            this.activity.questionImage.loadImage(imageUrl);
        } else {
            this.activity.textQuestionLayout.setVisibility(View.VISIBLE);
            this.activity.imageQuestionLayout.setVisibility(View.GONE);
        } // end if

        // 设置题目类型
        final String topicName = data.getString("topicName");
        final String subTopicName = data.getString("subTopicName");
        // The title bar changes only when both names are non-empty; "History" and "Rome" give
        // "History : Rome", while an empty subTopicName leaves the earlier title in place.
        if (!TextUtils.isEmpty(topicName) && !TextUtils.isEmpty(subTopicName)) {
            this.activity.titleBar.setTitleText(topicName + " : " + subTopicName);
        }

        // 设置问题文本
        this.activity.questionTitle.setText(data.getString("title"));

        // 设置问题选项
        final JsonArray options = data.getJsonArray("options");
        // With no array or fewer than four options, every option label is left unchanged; entries
        // after the fourth are ignored.
        if (null != options && options.size() >= 4) {
            // This is the same empty-imageUrl test that chose the layout above, so the labels go
            // into the option views of the layout that was made visible.
            if (TextUtils.isEmpty(imageUrl)) {
                this.activity.textOption1.setText(options.get(0).toString());
                this.activity.textOption2.setText(options.get(1).toString());
                this.activity.textOption3.setText(options.get(2).toString());
                this.activity.textOption4.setText(options.get(3).toString());
            } else {
                this.activity.imageOption1.setText(options.get(0).toString());
                this.activity.imageOption2.setText(options.get(1).toString());
                this.activity.imageOption3.setText(options.get(2).toString());
                this.activity.imageOption4.setText(options.get(3).toString());
            } // end if
        } // end if
    }

}

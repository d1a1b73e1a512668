/*
 * Loads one contributed question from the server and shows it. afterViews reads the question_id
 * extra (default -1) and the question_status extra (default 0), then calls loadDetails.
 * loadDetails shows the content area with a spinner and calls ApiClient.getContributionDetail.
 * onLoadFailed and showDetails pass their work to runOnUiThread, so they can be called from any
 * thread. Tapping the error layout retries only when the network check passes.
 */
package com.meltavex.rrquiz.ui.contribution;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.ralnevio.v4.api.ApiClient;
import com.ralnevio.v4.json.RequestParams;
import com.meltavex.rrquiz.ui.base.BaseActivity;
import com.meltavex.rrquiz.ui.view.TopTitleBar;
import com.meltavex.rrquiz.util.AppConfig;
import com.meltavex.rrquiz.util.RrQuizUtils;
import com.meltavex.rrquiz.util.img.recycling.AutoAttachRecyclingImageView;

/**
 * 贡献题目的详情: a text or an image question with its four options, loaded from
 * /contribute/detail for the extras question_id and question_status. ContributionDetailsActivity_
 * binds the views and calls afterViews.
 */
public class ContributionDetailsActivity extends BaseActivity {

    protected TopTitleBar titleBar;
    protected View contentLayout;
    protected View errorLayout;
    protected View progressBar;
    protected View textQuestionLayout;
    protected View imageQuestionLayout;
    protected AutoAttachRecyclingImageView questionImage;
    protected TextView questionTitle;
    protected TextView textOption1;
    protected TextView textOption2;
    protected TextView textOption3;
    protected TextView textOption4;
    protected TextView imageOption1;
    protected TextView imageOption2;
    protected TextView imageOption3;
    protected TextView imageOption4;

    int questionId;

    int questionStatus;

    /**
     * Bound to the UI thread's looper because the activity is built there; handleClick sends it
     * message 1.
     */
    final Handler messageHandler = new ContributionDetailsMessageHandler(this);

    void afterViews() {
        titleBar.setBackOnClickListener(new ContributionDetailsBackListener(this));
        // -1 when the extra is absent; loadDetails still sends it as the question id.
        questionId = getIntent().getIntExtra("question_id", -1);
        questionStatus = getIntent().getIntExtra("question_status", 0);
        loadDetails();
    }

    void loadDetails() {
        // Each attempt, including retries, hides the error layout and shows the spinner again.
        errorLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getContributionDetail(new ContributionDetailsResponseHandler(this), AppConfig.getUserId(), questionId);
    }

    /** The error layout: loads again, or tells that the network is off (message 1). */
    void handleClick() {
        if (RrQuizUtils.checkNet(this, false)) {
            loadDetails();
        } else {
            messageHandler.sendEmptyMessage(1);
        }
    }

    void dismissProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    void onLoadFailed() {
        runOnUiThread(new ContributionDetailsLoadedTask(this));
    }

    void showDetails(RequestParams response) {
        runOnUiThread(new ContributionDetailsFiller(this, response));
    }
}

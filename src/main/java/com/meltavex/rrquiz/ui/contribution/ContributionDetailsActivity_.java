/*
 * Fills ContributionDetailsActivity's view fields after each setContentView, using the
 * AndroidAnnotations notifier. onCreate installs its own OnViewChangedNotifier and registers
 * itself while the base onCreate runs, then restores the previous notifier and sets
 * contribution_details. Each setContentView override then fires onViewChanged, which looks up
 * every view, wires the error-layout click and calls afterViews. The static intent methods return
 * a ContributionDetailsIntentBuilder built from a context or from either kind of fragment.
 */
package com.meltavex.rrquiz.ui.contribution;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.view.TopTitleBar;
import com.meltavex.rrquiz.util.img.recycling.AutoAttachRecyclingImageView;

/**
 * Subclass of ContributionDetailsActivity that binds its views whenever a content view is set,
 * and then calls afterViews.
 */
public final class ContributionDetailsActivity_
    extends ContributionDetailsActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public static ContributionDetailsIntentBuilder intent(Fragment fragment_) {
        return new ContributionDetailsIntentBuilder(fragment_);
    }

    public static ContributionDetailsIntentBuilder intent(Context context_) {
        return new ContributionDetailsIntentBuilder(context_);
    }

    public static ContributionDetailsIntentBuilder intent(android.support.v4.app.Fragment fragment_) {
        return new ContributionDetailsIntentBuilder(fragment_);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap and registration surround super.onCreate, so listeners registered during it go
        // to this activity's notifier; the previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after the notifier is restored; the override below notifies viewNotifier, which
        // already holds this activity as its listener.
        setContentView(R.layout.contribution_details);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleBar = ((TopTitleBar) hasViews.findViewById(R.id.contribution_top_title_bar));
        contentLayout = hasViews.findViewById(R.id.contribution_question_layout);
        errorLayout = hasViews.findViewById(R.id.getInfo_error_text);
        progressBar = hasViews.findViewById(R.id.contribution_progress);
        textQuestionLayout = hasViews.findViewById(R.id.contribution_text_question_layout);
        imageQuestionLayout = hasViews.findViewById(R.id.contribution_img_question_layout);
        questionImage = ((AutoAttachRecyclingImageView) hasViews.findViewById(R.id.question_image));
        questionTitle = ((TextView) hasViews.findViewById(R.id.contribution_details_question));
        textOption1 = ((TextView) hasViews.findViewById(R.id.option_correct));
        textOption2 = ((TextView) hasViews.findViewById(R.id.option_wrong_1));
        textOption3 = ((TextView) hasViews.findViewById(R.id.option_wrong_2));
        textOption4 = ((TextView) hasViews.findViewById(R.id.option_wrong_3));
        imageOption1 = ((TextView) hasViews.findViewById(R.id.option_img_correct));
        imageOption2 = ((TextView) hasViews.findViewById(R.id.option_img_wrong_1));
        imageOption3 = ((TextView) hasViews.findViewById(R.id.option_img_wrong_2));
        imageOption4 = ((TextView) hasViews.findViewById(R.id.option_img_wrong_3));
        errorLayout.setOnClickListener(new ContributionDetailsClickListener(this));
        // Called last, because afterViews uses titleBar, and loadDetails uses the layouts and the
        // spinner found above.
        afterViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after super means the new views exist when onViewChanged looks them up.
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }
}

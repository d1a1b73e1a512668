/*
 * Wires ContributionQuestionActivity's view fields and click handlers after each setContentView.
 * onCreate runs the base onCreate with this activity's own OnViewChangedNotifier in place and
 * itself registered, restores the previous notifier, then sets contribution_question. Each
 * setContentView override notifies the listener, so onViewChanged runs: it fills the view fields,
 * attaches one click listener per action and finally calls initViews.
 */
package com.meltavex.rrquiz.ui.contribution;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.view.ScrollViewHideSoftInput;
import com.meltavex.rrquiz.ui.view.TopTitleBar;

/**
 * Subclass of ContributionQuestionActivity that sets its layout, binds its views and the on*Click
 * methods whenever a content view is set, and then calls initViews.
 */
public final class ContributionQuestionActivity_
    extends ContributionQuestionActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners registered while super.onCreate runs go to viewNotifier; the old notifier is
        // restored afterwards, so the shared slot is left as it was found.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set only after the notifier is restored; the override below sends the notification.
        setContentView(R.layout.contribution_question);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The field lookups come first, so every on*Click method and initViews find the fields
        // set.
        titleBar = ((TopTitleBar) hasViews.findViewById(R.id.contribution_top_title_bar));
        textModeButton = ((Button) hasViews.findViewById(R.id.contribution_question_text_btn));
        imageModeButton = ((Button) hasViews.findViewById(R.id.contribution_question_image_btn));
        imagePreview = ((ImageView) hasViews.findViewById(R.id.contribution_image_preview));
        questionEdit = ((EditText) hasViews.findViewById(R.id.question_description));
        questionCounter = ((TextView) hasViews.findViewById(R.id.question_description_count));
        submitButton = ((Button) hasViews.findViewById(R.id.question_commit));
        correctAnswerEdit = ((EditText) hasViews.findViewById(R.id.correct_answer_description));
        wrongAnswer1Edit = ((EditText) hasViews.findViewById(R.id.wrong_answer_description1));
        wrongAnswer2Edit = ((EditText) hasViews.findViewById(R.id.wrong_answer_description2));
        wrongAnswer3Edit = ((EditText) hasViews.findViewById(R.id.wrong_answer_description3));
        firstTopicView = ((TextView) hasViews.findViewById(R.id.topic_one));
        secondTopicView = ((TextView) hasViews.findViewById(R.id.topic_two));
        scrollView = ((ScrollViewHideSoftInput) hasViews.findViewById(R.id.scrollview));
        // Each listener only forwards to the superclass method; the clicked view is not passed on.
        textModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTextModeClick();
            }
        });
        imageModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onImageModeClick();
            }
        });
        imagePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onImagePreviewClick();
            }
        });
        // The topic text views are kept as fields, but their clicks are taken on
        // question_topic_one_layout and question_topic_two_layout, which are not stored.
        hasViews.findViewById(R.id.question_topic_one_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFirstTopicClick();
            }
        });
        hasViews.findViewById(R.id.question_topic_two_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSecondTopicClick();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubmitClick();
            }
        });
        // Called last, so initViews sees every field and listener in place; it runs again whenever
        // the content view is replaced.
        initViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every content change causes a full rebind, and the new listeners replace the earlier
        // ones.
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

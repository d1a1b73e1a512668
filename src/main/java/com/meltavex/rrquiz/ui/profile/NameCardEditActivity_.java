/*
 * Connects NameCardEditActivity to its layout. onCreate sets the layout, and every setContentView
 * overload then tells viewNotifier. onViewChanged finds the views, wires each button to its
 * listener and calls afterViews, so the parent's fields are set before any of its code runs. The
 * static intent methods return a NameCardEditIntentBuilder for starting it.
 */
package com.meltavex.rrquiz.ui.profile;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.util.img.RoundedImageView;

/**
 * Subclass of NameCardEditActivity that binds its views and the seven click listeners whenever a
 * content view is set, and then calls afterViews.
 */
public final class NameCardEditActivity_
    extends NameCardEditActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-activity notifier that holds this activity as its listener once onCreate has run.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public static NameCardEditIntentBuilder intent(Fragment fragment_) {
        return new NameCardEditIntentBuilder(fragment_);
    }

    public static NameCardEditIntentBuilder intent(Context context_) {
        return new NameCardEditIntentBuilder(context_);
    }

    public static NameCardEditIntentBuilder intent(android.support.v4.app.Fragment fragment_) {
        return new NameCardEditIntentBuilder(fragment_);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is the current one while super.onCreate runs, so the listener
        // registration lands on it. The previous notifier is put back afterwards so other
        // activities keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout is what triggers onViewChanged and so afterViews.
        setContentView(R.layout.profile_name_card_edit);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All fields must be assigned before the afterViews call at the end, because it reads them
        // straight away.
        avatarImage = ((RoundedImageView) hasViews.findViewById(R.id.profile_head));
        nameEdit = ((EditText) hasViews.findViewById(R.id.profile_name_input));
        schoolText = ((TextView) hasViews.findViewById(R.id.profile_school_input));
        titleText = ((TextView) hasViews.findViewById(R.id.profile_title_input));
        titleListContainer = hasViews.findViewById(R.id.title_list);
        loadingView = hasViews.findViewById(R.id.profile_name_card_loading);
        hasViews.findViewById(R.id.back_btn).setOnClickListener(new NameCardCancelClickListener(this));
        hasViews.findViewById(R.id.profile_head).setOnClickListener(new NameCardChooseAvatarClickListener(this));
        hasViews.findViewById(R.id.profile_name_input).setOnClickListener(new NameCardEditNameClickListener(this));
        hasViews.findViewById(R.id.profile_school_input).setOnClickListener(new NameCardEditSchoolClickListener(this));
        hasViews.findViewById(R.id.profile_title_input).setOnClickListener(new NameCardEditTitleClickListener(this));
        hasViews.findViewById(R.id.profile_title_more).setOnClickListener(new NameCardShowTitlesClickListener(this));
        hasViews.findViewById(R.id.btn_finish).setOnClickListener(new NameCardSaveClickListener(this));
        afterViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies only after the view exists, so setting another content view binds
        // the views and runs afterViews again.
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

package com.meltavex.rrquiz.ui.profile;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.meltavex.rrquiz.ui.view.ArcView;
import com.meltavex.rrquiz.ui.view.TopTitleBar;
import com.meltavex.rrquiz.util.img.RoundedImageView;

/**
 * Subclass of ProfileActivity that binds its view fields and click listeners whenever a content
 * view is set, and then calls bindViews.
 */
public final class ProfileActivity_
    extends ProfileActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Belongs to this instance; every setContentView overload fires it, so onViewChanged runs
     * again after each new content view.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static ProfileIntentBuilder intent(Fragment fragment_) {
        return new ProfileIntentBuilder(fragment_);
    }

    public static ProfileIntentBuilder intent(Context context_) {
        return new ProfileIntentBuilder(context_);
    }

    public static ProfileIntentBuilder intent(android.support.v4.app.Fragment fragment_) {
        return new ProfileIntentBuilder(fragment_);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is swapped in while super.onCreate runs, so listeners
        // registered during creation attach to it. The previous notifier is put back straight
        // after, leaving other instances untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Fields are bound only when this call fires onViewChanged, so they are still unset while
        // super.onCreate runs.
        setContentView(2130903129);
    }

    @Override
    public boolean onKeyDown(
        int keyCode,
        KeyEvent event) {
        // Below SDK 5, a first, non-repeated press of key code 4 is routed to onBackPressed. The
        // event still goes on to super either way.
        if ((SdkVersionHelper.getSdkInt()<5)&&(keyCode == 4)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each field is looked up by id and cast. A missing id leaves the field null, and a view
        // of another type throws at the cast.
        equalArc = ((ArcView) hasViews.findViewById(2131558641));
        ladderWinRateText = ((TextView) hasViews.findViewById(2131558978));
        ladderLevelIcon = ((ImageView) hasViews.findViewById(2131558974));
        titleBar = ((TopTitleBar) hasViews.findViewById(2131558573));
        winArc = ((ArcView) hasViews.findViewById(2131558983));
        playTimesText = ((TextView) hasViews.findViewById(2131558994));
        avatarImage = ((RoundedImageView) hasViews.findViewById(2131558953));
        userIdText = ((TextView) hasViews.findViewById(2131558970));
        nameText = ((TextView) hasViews.findViewById(2131558968));
        editIcon = ((ImageView) hasViews.findViewById(2131558967));
        ladderLevelText = ((TextView) hasViews.findViewById(2131558976));
        titleText = ((TextView) hasViews.findViewById(2131558971));
        loseText = ((TextView) hasViews.findViewById(2131558991));
        averageScoreText = ((TextView) hasViews.findViewById(2131558995));
        ladderTimesText = ((TextView) hasViews.findViewById(2131558975));
        loseArc = ((ArcView) hasViews.findViewById(2131558990));
        equalText = ((TextView) hasViews.findViewById(2131558986));
        friendStatusIcon = ((ImageView) hasViews.findViewById(2131558966));
        headerLayout = ((RelativeLayout) hasViews.findViewById(2131558999));
        schoolNameText = ((TextView) hasViews.findViewById(2131558972));
        genderIcon = ((ImageView) hasViews.findViewById(2131558969));
        rankText = ((TextView) hasViews.findViewById(2131558973));
        averageCostText = ((TextView) hasViews.findViewById(2131558998));
        actionIcon = ((ImageView) hasViews.findViewById(2131558965));
        winText = ((TextView) hasViews.findViewById(2131558984));
        moreIcon = ((ImageView) hasViews.findViewById(2131559000));
        // Listeners are attached only when the view exists. These ids are the same ones used for
        // moreIcon, friendStatusIcon, editIcon, actionIcon and headerLayout above.
        View view = hasViews.findViewById(2131559000);
        if (view != null) {
            view.setOnClickListener(new MoreClickListener(this));
        }
        View view_ = hasViews.findViewById(2131558966);
        if (view_ != null) {
            view_.setOnClickListener(new FriendStatusClickListener(this));
        }
        View view__ = hasViews.findViewById(2131558967);
        if (view__ != null) {
            view__.setOnClickListener(new EditIconClickListener(this));
        }
        View imageButton = hasViews.findViewById(2131558965);
        if (imageButton != null) {
            imageButton.setOnClickListener(new ActionIconClickListener(this));
        }
        View rel = hasViews.findViewById(2131558999);
        if (rel != null) {
            rel.setOnClickListener(new HeaderClickListener(this));
        }
        // Runs last, once every field and listener is assigned.
        bindViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each overload notifies after super returns, so findViewById sees the new hierarchy.
        super.setContentView(layoutResID);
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

/*
 * Binds the profile_stranger_homepage layout's views to fields inherited from
 * ProfileStrangerActivity and attaches star and add-friend click handlers. onCreate installs this
 * instance's notifier, registers the activity on it, runs the parent onCreate, restores the
 * previous notifier and only then sets the layout. Each setContentView overload fires the
 * notifier, which calls onViewChanged to look up views, wire listeners and finally run afterViews.
 */
package com.meltavex.rrquiz.ui.profile;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.view.ArcView;
import com.meltavex.rrquiz.ui.view.TopTitleBar;
import com.meltavex.rrquiz.util.img.RoundedImageView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProfileStrangerActivity_
    extends ProfileStrangerActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the listener registered in init; every setContentView overload notifies it after the
     * content view is in place.
     */
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    private void init(Bundle bundle)
    {
        // The static register call targets whichever notifier is currently installed, so init must
        // run between the two replaceNotifier calls in onCreate; the bundle is not read.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        profileGameTimesNum = (TextView)hasViews.findViewById(R.id.profile_game_times_num);
        profileRatioDrawNum = (TextView)hasViews.findViewById(R.id.profile_ratio_draw_num);
        profileRatioSuccessNum = (TextView)hasViews.findViewById(R.id.profile_ratio_success_num);
        profileLevelNum = (TextView)hasViews.findViewById(R.id.profile_level_num);
        profileLadderTimes = (TextView)hasViews.findViewById(R.id.profile_ladder_times);
        profileStar = (ImageView)hasViews.findViewById(R.id.profile_star);
        profileGameTimeNum = (TextView)hasViews.findViewById(R.id.profile_game_time_num);
        profileUserTitle = (TextView)hasViews.findViewById(R.id.profile_user_title);
        profileAddFriend = (ImageView)hasViews.findViewById(R.id.profile_add_friend);
        profileLadderRatio = (TextView)hasViews.findViewById(R.id.profile_ladder_ratio);
        profileHead = (RoundedImageView)hasViews.findViewById(R.id.profile_head);
        arcviewFail = (ArcView)hasViews.findViewById(R.id.arcview_fail);
        arcviewSuccess = (ArcView)hasViews.findViewById(R.id.arcview_success);
        profileUserSchool = (TextView)hasViews.findViewById(R.id.profile_user_school);
        profileGameScoreNum = (TextView)hasViews.findViewById(R.id.profile_game_score_num);
        arcviewDraw = (ArcView)hasViews.findViewById(R.id.arcview_draw);
        profileRatioFailNum = (TextView)hasViews.findViewById(R.id.profile_ratio_fail_num);
        profileUserName = (TextView)hasViews.findViewById(R.id.profile_user_name);
        topTitleBar = (TopTitleBar)hasViews.findViewById(R.id.top_title_bar);
        View view = hasViews.findViewById(R.id.profile_star);
        if(view != null)
            view.setOnClickListener(new StarClickListener(this));
        // Listeners are attached only when the view is found, so a layout without the id is
        // skipped instead of throwing.
        View view1 = hasViews.findViewById(R.id.profile_add_friend);
        if(view1 != null)
            view1.setOnClickListener(new AddFriendClickListener(this));
        // Runs last so afterViews sees every field already assigned.
        afterViews();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Keeps the previously installed notifier so it can be put back once this activity has
        // registered.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        init(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the restore; it still reaches onViewChanged because notification goes
        // through the instance field, not the static slot.
        setContentView(R.layout.profile_stranger_homepage);
    }

    @Override
    public boolean onKeyDown(int i1, KeyEvent keyevent)
    {
        // Back key handling for platforms older than API level 5
        if(SdkVersionHelper.getSdkInt() < 5 && i1 == 4 && keyevent.getRepeatCount() == 0)
            onBackPressed();
        // The key event is still passed to the parent, so it is not consumed even when
        // onBackPressed ran.
        return super.onKeyDown(i1, keyevent);
    }

    @Override
    public void setContentView(int i1)
    {
        super.setContentView(i1);
        // Notifying after super ensures the new content's views exist before lookups run.
        onViewChangedNotifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        onViewChangedNotifier.notifyViewChanged((HasViews) this);
    }
}

/*
 * Extends ProfileActivity to bind its layout's views and click listeners through an
 * OnViewChangedNotifier. onCreate installs this instance's notifier, registers itself while
 * super.onCreate runs, restores the previous notifier and then sets the profile_person_homepage
 * layout. Every setContentView override calls notifyViewChanged, which leads to onViewChanged: it
 * looks up each view field by id, attaches click listeners and finally calls bindViews. The static
 * intent methods return a ProfileIntentBuilder for a platform fragment, a support fragment or a
 * context.
 */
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
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.ui.view.ArcView;
import com.meltavex.rrquiz.ui.view.TopTitleBar;
import com.meltavex.rrquiz.util.img.RoundedImageView;

public final class ProfileActivity_
    extends ProfileActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance. It holds the listener registered during onCreate, and it is
     * the notifier each setContentView call fires.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    private void registerViewListener(Bundle savedInstanceState) {
        // The static call registers with whichever notifier is current, which is why onCreate
        // installs viewNotifier before calling this.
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
        // The order matters: viewNotifier must be current before registration and super.onCreate.
        // The previous notifier is restored afterwards so the global one is left as it was found.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the old notifier is restored. This still binds views because
        // setContentView notifies viewNotifier directly, not the current global notifier.
        setContentView(R.layout.profile_person_homepage);
    }

    @Override
    public boolean onKeyDown(
        int keyCode,
        KeyEvent event) {
        // Only on SDK levels below 5, and only for the first, non-repeated press of key code 4
        // (KeyEvent.KEYCODE_BACK), the press is routed to onBackPressed. The event is still passed
        // to super afterwards.
        if ((SdkVersionHelper.getSdkInt()<5)&&(keyCode == 4)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for any id missing from the current layout, so a field can be
        // null if a different layout is set.
        equalArc = ((ArcView) hasViews.findViewById(R.id.arcview_draw));
        ladderWinRateText = ((TextView) hasViews.findViewById(R.id.profile_ladder_ratio));
        ladderLevelIcon = ((ImageView) hasViews.findViewById(R.id.profile_level));
        titleBar = ((TopTitleBar) hasViews.findViewById(R.id.top_title_bar));
        winArc = ((ArcView) hasViews.findViewById(R.id.arcview_success));
        playTimesText = ((TextView) hasViews.findViewById(R.id.profile_game_times_num));
        avatarImage = ((RoundedImageView) hasViews.findViewById(R.id.profile_head));
        userIdText = ((TextView) hasViews.findViewById(R.id.profile_user_id));
        nameText = ((TextView) hasViews.findViewById(R.id.profile_user_name));
        editIcon = ((ImageView) hasViews.findViewById(R.id.profile_star));
        ladderLevelText = ((TextView) hasViews.findViewById(R.id.profile_level_num));
        titleText = ((TextView) hasViews.findViewById(R.id.profile_user_title));
        loseText = ((TextView) hasViews.findViewById(R.id.profile_ratio_fail_num));
        averageScoreText = ((TextView) hasViews.findViewById(R.id.profile_game_score_num));
        ladderTimesText = ((TextView) hasViews.findViewById(R.id.profile_ladder_times));
        loseArc = ((ArcView) hasViews.findViewById(R.id.arcview_fail));
        equalText = ((TextView) hasViews.findViewById(R.id.profile_ratio_draw_num));
        friendStatusIcon = ((ImageView) hasViews.findViewById(R.id.profile_add_friend));
        headerLayout = ((RelativeLayout) hasViews.findViewById(R.id.profile_mask));
        schoolNameText = ((TextView) hasViews.findViewById(R.id.profile_user_school));
        genderIcon = ((ImageView) hasViews.findViewById(R.id.profile_user_gender));
        rankText = ((TextView) hasViews.findViewById(R.id.profile_user_money));
        averageCostText = ((TextView) hasViews.findViewById(R.id.profile_game_time_num));
        actionIcon = ((ImageView) hasViews.findViewById(R.id.profile_edit));
        winText = ((TextView) hasViews.findViewById(R.id.profile_ratio_success_num));
        moreIcon = ((ImageView) hasViews.findViewById(R.id.profile_add_friend_mask));
        // The ids already read into moreIcon, friendStatusIcon, editIcon, actionIcon and
        // headerLayout are looked up again here. A listener is attached only when its view exists.
        View view = hasViews.findViewById(R.id.profile_add_friend_mask);
        if (view != null) {
            view.setOnClickListener(new MoreClickListener(this));
        }
        View view_ = hasViews.findViewById(R.id.profile_add_friend);
        if (view_ != null) {
            view_.setOnClickListener(new FriendStatusClickListener(this));
        }
        View view__ = hasViews.findViewById(R.id.profile_star);
        if (view__ != null) {
            view__.setOnClickListener(new EditIconClickListener(this));
        }
        View imageButton = hasViews.findViewById(R.id.profile_edit);
        if (imageButton != null) {
            imageButton.setOnClickListener(new ActionIconClickListener(this));
        }
        View rel = hasViews.findViewById(R.id.profile_mask);
        if (rel != null) {
            rel.setOnClickListener(new HeaderClickListener(this));
        }
        // bindViews runs last, so every field and listener is in place before it reads them.
        bindViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after super.setContentView means the new views exist when onViewChanged looks
        // them up. All three overloads do this, so replacing the content rebinds the fields.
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

/*
 * Wires the home screen through the androidannotations view-change notifier. onCreate installs its
 * own notifier around super.onCreate so that this activity is registered as the listener;
 * setContentView then fires it, and onViewChanged looks up the views and attaches the listeners.
 * Binding therefore happens only after NewHomeActivity.onCreate has set up the handlers and
 * receivers, and initHome runs last, once every view field is set.
 */
package com.meltavex.rrquiz.ui.home;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.R;

/**
 * Binds the home views and the header buttons' listeners, then runs initHome. showErrorMessage
 * and initializeTopicLayout run on the UI thread: called elsewhere they post a task that calls
 * them again there.
 */
public final class NewHomeActivity_ extends NewHomeActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
    /**
     * Tied to the main looper, so posted tasks run on the UI thread whichever thread calls.
     */
    private final Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it replaced, so the registration below lands in
        // this activity's notifier, and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after super.onCreate, so initHome finds the handlers, receivers and callbacks
        // already in place.
        setContentView(R.layout.new_home);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after the layout exists, so onViewChanged can find every view.
        notifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        headerView = hasViews.findViewById(R.id.new_home_header_area);
        recentLayout = hasViews.findViewById(R.id.new_home_recently_play);
        startButton = hasViews.findViewById(R.id.new_home_recently_play_has_more);
        editorLayout = (android.view.ViewGroup) hasViews.findViewById(R.id.new_home_recommend_topics_list);
        hotLayout = (android.view.ViewGroup) hasViews.findViewById(R.id.new_home_recently_play_topics_list);
        activityBannerLayout = (android.view.ViewGroup) hasViews.findViewById(R.id.new_home_carousel_activity_area);
        recommendBannerLayout = (android.view.ViewGroup) hasViews.findViewById(R.id.new_home_xiaomo_recommend);
        guideOverlay = hasViews.findViewById(R.id.new_home_guide_mask);
        panelLayout = hasViews.findViewById(R.id.new_home_panel_area);
        nameView = (TextView) hasViews.findViewById(R.id.new_home_name);
        levelView = (TextView) hasViews.findViewById(R.id.new_home_ladder_level);
        tabViews = new TextView[] {(TextView) hasViews.findViewById(R.id.new_home_recommend_topic),
                (TextView) hasViews.findViewById(R.id.new_home_recent_update),
                (TextView) hasViews.findViewById(R.id.new_home_hot_topics)};
        for (int i = 0; i < tabViews.length; i++) {
            // A per-iteration copy gives each tab's listener its own index.
            final int page = i;
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPage(page);
                }
            });
        }
        hasViews.findViewById(R.id.new_home_head).setOnClickListener(new OpenFriendClickListener(this));
        hasViews.findViewById(R.id.new_home_challenge).setOnClickListener(new OpenSettingsClickListener(this));
        hasViews.findViewById(R.id.new_home_chat).setOnClickListener(new OpenProfileClickListener(this));
        hasViews.findViewById(R.id.new_home_panel_task).setOnClickListener(new InitClickListener(this));
        hasViews.findViewById(R.id.new_home_contribute).setOnClickListener(new OpenShopClickListener(this));
        hasViews.findViewById(R.id.new_home_ladder_enter).setOnClickListener(new OpenLadderClickListener(this));
        hasViews.findViewById(R.id.new_home_ladder_rank).setOnClickListener(new OpenRankClickListener(this));
        hasViews.findViewById(R.id.new_home_pull_down_refresh).setOnClickListener(new RefreshClickListener(this));
        hasViews.findViewById(R.id.new_home_panel_btn).setOnClickListener(new ReloadClickListener(this));
        // Only marks the starting tab; showPage is not called here, so no topic items are added.
        tabViews[currentPageIndex].setSelected(true);
        // Runs after every field above is bound.
        initHome();
    }

    @Override
    void showErrorMessage(int code, String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.showErrorMessage(code, message);
            return;
        }
        handler_.post(new ErrorToastTask(this, code, message));
    }

    @Override
    void initializeTopicLayout(Player player) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.initializeTopicLayout(player);
            return;
        }
        handler_.post(new TopicDisplayTask(this, player));
    }
}

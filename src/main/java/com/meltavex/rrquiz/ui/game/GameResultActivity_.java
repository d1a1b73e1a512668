/*
 * Builds the result screen when it is started. onCreate sets the layout, looks up each view into
 * the parent's fields, attaches one listener per button, and only then calls afterViews with the
 * two panel roots. The order matters because afterViews writes into scrollView, resultTitle and
 * scoreList and sets a listener on achievement0Icon, all of which would still be null if
 * afterViews ran first.
 */
package com.meltavex.rrquiz.ui.game;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meltavex.rrquiz.R;

/**
 * GameResultActivity as it is started: sets layout game_result, binds its views and buttons.
 */
public final class GameResultActivity_ extends GameResultActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_result);
        scrollView = (ScrollView) findViewById(R.id.game_result_scroll);
        resultTitle = (TextView) findViewById(R.id.game_result_title);
        scoreList = (LinearLayout) findViewById(R.id.game_result_score_list);
        achievement0Icon = findViewById(R.id.game_result_achievement_0);
        spareIcon1 = findViewById(R.id.game_result_achievement_1);
        addFriendButton = findViewById(R.id.game_result_add_friend);
        // addFriendButton is kept in a field because onAddFriendClick disables it; the other
        // buttons are looked up only to attach their listeners.
        addFriendButton.setOnClickListener(new GameResultAddFriendClickListener(this));
        findViewById(R.id.game_result_back).setOnClickListener(new GameResultBackClickListener(this));
        findViewById(R.id.game_result_challenge).setOnClickListener(new GameResultChallengeClickListener(this));
        findViewById(R.id.game_result_home).setOnClickListener(new GameResultHomeClickListener(this));
        findViewById(R.id.game_result_rematch).setOnClickListener(new GameResultRematchClickListener(this));
        findViewById(R.id.game_result_report).setOnClickListener(new GameResultReportClickListener(this));
        findViewById(R.id.game_result_review).setOnClickListener(new GameResultReviewClickListener(this));
        findViewById(R.id.game_result_share).setOnClickListener(new GameResultShareClickListener(this));
        afterViews((RelativeLayout) findViewById(R.id.game_result_my_panel),
                (RelativeLayout) findViewById(R.id.game_result_opponent_panel));
    }
}

/*
 * The subclass actually started: it sets the game_gaming layout, finds every view the base class
 * uses, builds the timer and score board from their views, and then hands over to afterViews.
 */
package com.meltavex.rrquiz.ui.game;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.util.img.recycling.RecyclingImageView;

/**
 * GamingActivity as it is started: sets layout game_gaming and binds its views.
 */
public final class GamingActivity_ extends GamingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById, or every lookup returns null.
        setContentView(R.layout.game_gaming);
        titleText = (TextView) findViewById(R.id.tv_question_title);
        topicText = (TextView) findViewById(R.id.tv_source_topic);
        contributorText = (TextView) findViewById(R.id.tv_source_contributer);
        moneyText = (TextView) findViewById(R.id.prop_gold_text);
        propOnePrice = (TextView) findViewById(R.id.prop_1_text);
        propTwoPrice = (TextView) findViewById(R.id.prop_2_text);
        propOneButton = findViewById(R.id.prop_1_btnview);
        propTwoButton = findViewById(R.id.prop_2_btnview);
        itemBar = findViewById(R.id.prop_views);
        bannerView = findViewById(R.id.gaming_double_score_hint);
        mPendingView = findViewById(R.id.gaming_pending);
        shotView = findViewById(R.id.shot_view);
        questionImage = (RecyclingImageView) findViewById(R.id.question_image);
        optionsGrid = (GridView) findViewById(R.id.options_list);
        // The timer and the board wrap views from the layout, so they are made here rather than in
        // the base class.
        timer = new GameTimer((TextView) findViewById(R.id.countdown));
        mScoreBoard = new ScoreBoard(findViewById(R.id.game_header));
        // Called last, because afterViews uses every field bound above.
        afterViews();
    }
}

/*
 * A result panel that shows a player's ladder level and achievement title in place of a score. The
 * title stays hidden from construction until bindTopic runs, and calls to setTotalScore are
 * ignored.
 */
package com.meltavex.rrquiz.ui.game;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.util.LadderLevelUtil;

class LadderLevelResultView extends GameResultPanel {

	LadderLevelResultView(RelativeLayout box) {
		super(box);
		this.mTitle.setVisibility(View.GONE);
	}

	@Override
	protected void bindTopic(Player cable) {
		com.meltavex.rrquiz.util.LadderLevelUtil.showLadderLevel(this.levelText, cable.mLadderLevel, 
				LadderLevelUtil.LADDER_LEVEL_BG_GAMING);
        String ttf = "gaming_score.TTF";
        // The font is loaded from the app assets again on every bind.
        Typeface face = Typeface.createFromAsset(QuizUpApplication.getContext().getAssets(), ttf);
        levelText.setTypeface(face);
		this.mTitle.setVisibility(View.VISIBLE);
		this.mTitle.setText(cable.mAchievementTitle);
		// Clears any score text so only the level and the title show.
		this.scoreText.setText("");
	}

	@Override
	public void setTotalScore(int totalScore) {}
}

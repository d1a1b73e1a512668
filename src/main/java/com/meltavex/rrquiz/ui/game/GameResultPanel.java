/*
 * Fills one player's side of the game result screen: avatar, name, topic title, ladder level and
 * scores. The constructor injects the views from the given parent and sets the score font.
 * layoutLeft or layoutRight then mirrors the panel by adding RelativeLayout rules and a side
 * margin through the ParamsSetter helpers. bindUser fills in the player data. setTotalScore and
 * showScoreDelta update the numbers, and resetScoreColor turns the total white again. Colours and
 * the margin are read once into static fields.
 */
package com.meltavex.rrquiz.ui.game;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnevio.v4.quiz.Player;
import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.base.QuizUpApplication;
import com.meltavex.rrquiz.ui.view.ArcView;
import com.meltavex.rrquiz.util.LadderLevelUtil;
import com.meltavex.rrquiz.util.Logger;
import com.meltavex.rrquiz.util.ViewInject;
import com.meltavex.rrquiz.util.ViewInjector;
import com.meltavex.rrquiz.util.img.RoundedImageView;
import com.meltavex.rrquiz.util.img.recycling.DisplayOptions;

class GameResultPanel {
	/**
	 * Resolved when the class is first loaded, so the application context must exist by then.
	 */
	private static final Resources resources = QuizUpApplication
			.getContext().getResources();
	private static final int whiteColor = resources.getColor(android.R.color.white);
	private static final int colorNormal = resources
			.getColor(R.color.game_add_score);
	private static final int colorHighlight = resources
			.getColor(R.color.game_total_score);
	private static final int sideMargin = (int) resources
			.getDimension(R.dimen.game_result_info_side_margin);

	@ViewInject(R.id.container)
	RelativeLayout container;

	@ViewInject(R.id.avatar)
	RoundedImageView avatar;

	@ViewInject(R.id.avatar_arc)
	ArcView arcView;

	@ViewInject(R.id.avatar_ladder)
	ImageView iconView;
	@ViewInject(R.id.game_result_user_info_layout)
	private LinearLayout infoLayout;
	@ViewInject(R.id.avatar_name)
	public TextView mUsername;

	
	@ViewInject(R.id.topic_title)
	public TextView mTitle;
	
	@ViewInject(R.id.game_result_level_text)
	protected TextView levelText;

	@ViewInject(R.id.game_result_score_container)
	private RelativeLayout scoreLayout;
	@ViewInject(R.id.game_result_adding_score)
	private TextView scoreLabel;
	@ViewInject(R.id.game_result_total_score)
	protected TextView scoreText;

	@SuppressWarnings("unused")
	float offset = 0;

	public GameResultPanel(RelativeLayout parent) {
		// Runs before any field is touched, since the annotated view fields are read right after
		// it.
		ViewInjector.map(this, parent);

		AssetManager assets = parent.getContext().getAssets();
		// Loads the score font from assets each time a panel is built.
		Typeface typeface = Typeface.createFromAsset(assets,
				"gaming_score.TTF");
		scoreLabel.setTypeface(typeface);
	}

	/**
	 * Puts the avatar container at the parent's left edge, with the info block and the score to
	 * its right and the score pushed in by sideMargin. addRule keeps rules for other verbs, so the
	 * rules added here stack on top of whatever the views already hold.
	 */
	final void layoutLeft() {
		setRule(container, RelativeLayout.ALIGN_PARENT_LEFT);
		setRulePair(infoLayout, RelativeLayout.RIGHT_OF, R.id.container);
		setRule(levelText, RelativeLayout.ALIGN_PARENT_LEFT);
		setRulePair(mTitle, RelativeLayout.RIGHT_OF, R.id.game_result_level_text);
		setRulePair(scoreLayout, RelativeLayout.RIGHT_OF, R.id.container);
		setLeftMargin(scoreLayout, sideMargin);
		// Fixed arc colour for the left side; layoutRight uses a different one.
		arcView.setColor(-1480839);
		configureArc();
		infoLayout.setGravity(Gravity.LEFT);
		container.setBackgroundResource(R.drawable.game_result_title_bar_left);
	}

	private static void setRule(View v, int rule) {
		applyParams(v, new RuleSetter(rule));
	}

	private static void setRulePair(View v, int verb, int anchor) {
		applyParams(v, new PairRuleSetter(verb, anchor));
	}

	/**
	 * Reads the view's current params, lets the setter edit them and sets them back. It does
	 * nothing for a null view, a null setter or a view without params. The cast is unchecked, so
	 * RuleSetter and PairRuleSetter need the params to really be RelativeLayout.LayoutParams, or
	 * setParams throws ClassCastException.
	 */
	private static <LP extends ViewGroup.MarginLayoutParams> 
				void applyParams(View view, ParamsSetter<LP> setter) {
		if(view == null || setter == null){
			return;
		}
		
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params != null) {
			@SuppressWarnings("unchecked")
			LP castedParams = (LP)params;
			setter.setParams(castedParams);
			// Setting the params again is what requests a new layout with the edited values.
			view.setLayoutParams(castedParams);
		}
	}

	private void setTotalScoreColor(boolean highlight) {
		// The local player's total gets the highlight colour and anyone else's gets the normal
		// one.
		int color = highlight ? colorHighlight : colorNormal;
		scoreText.setTextColor(color);
	}

	final void layoutRight() {
		setRule(container, RelativeLayout.ALIGN_PARENT_RIGHT);
		setRulePair(infoLayout, RelativeLayout.LEFT_OF, R.id.container);
		setRule(levelText, RelativeLayout.ALIGN_PARENT_RIGHT);
		setRulePair(mTitle, RelativeLayout.LEFT_OF, R.id.game_result_level_text);
		setRulePair(scoreLayout, RelativeLayout.LEFT_OF, R.id.container);
		setRightMargin(scoreLayout, sideMargin);
		arcView.setColor(-9983804);
		configureArc();
		infoLayout.setGravity(Gravity.RIGHT);
		container.setBackgroundResource(R.drawable.game_result_title_bar_right);

	}

	private static void setLeftMargin(View view, int margin) {
		applyParams(view, new LeftMarginSetter(margin));
	}

	/**
	 * The same arc setup for both sides: gaming mode, ratio 100, stroke width 10.
	 */
	private void configureArc() {
		arcView.setGamingFlag(true);
		arcView.setRatio(100.0F);
		arcView.setStrokeWidth(10);
	}

	private static void setRightMargin(View view, int margin) {
		applyParams(view, new RightMarginSetter(margin));
	}

	final void resetScoreColor() {
		scoreText.setTextColor(whiteColor);
	}

	void setLevelVisibility(int visibility) {
		levelText.setVisibility(visibility);
	}

	/**
	 * Shows the round's points on the adding-score label, coloured like the total, then replays
	 * the fade on the score block. For example, a score of 120 shows "+120".
	 */
	void showScoreDelta(int score, int rightRate, boolean isWinner,
			boolean isMine) {
		setTotalScoreColor(isMine);
		int color = isMine ? colorHighlight : colorNormal;
		scoreLabel.setTextColor(color);
		
		// This local shadows the scoreText field; the total's TextView is not touched below.
		String scoreText = "+" + score;
		
		scoreLabel.setText(scoreText);
		
	     
		// Cancels a fade still running from an earlier call, so the new one starts from its
		// beginning.
		scoreLayout.clearAnimation();
		 Context app = QuizUpApplication.getContext();
	      Animation result_alpha_1 = AnimationUtils.loadAnimation(
			    		  app , R.anim.game_result_alpha); 
	      scoreLayout.startAnimation(result_alpha_1);
	}

	void bindTopic(Player player) {
		// Uses the in-game level background style, then gives levelText the score font, loaded
		// from assets again.
		LadderLevelUtil.showLadderLevel(levelText,
				player.mLadderLevel, LadderLevelUtil.LADDER_LEVEL_BG_GAMING);
		mTitle.setText(player.getTopicTitle());
		 Context app = QuizUpApplication.getContext();
		AssetManager assets = app.getAssets();
		Typeface typeface = Typeface.createFromAsset(assets,
				"gaming_score.TTF");
		levelText.setTypeface(typeface);

	}
	void bindUser(Player user) {
		// A null player only logs an error and leaves the panel's views as they were.
		if (user == null) {
			Logger.e(GameConstants.TAG, "user==null");
			return;
		}

		DisplayOptions options = new DisplayOptions();
		// The default avatar is both the placeholder while loading and the image shown on failure.
		options.stubImage = R.drawable.ic_default_avatar;
		options.imageOnFail = R.drawable.ic_default_avatar;
		avatar.loadImage(user.mHeadUrl, options, null);

		mUsername.setText(user.mUsername);
		bindTopic(user);
	}

	/**
	 * Replaces the text only; the colour is set by showScoreDelta or resetScoreColor.
	 */
	void setTotalScore(int score) {
		scoreText.setText(String.valueOf(score));
	}
}

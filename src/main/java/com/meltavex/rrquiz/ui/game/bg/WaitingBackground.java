/*
 * Background for the game waiting screen, made of a top ladder, a bottom ladder, a rotating
 * triangle and an error area. Its view fields and backAnimation are filled by WaitingBackground_,
 * so these methods need that subclass to have inflated and looked up the views first. On the first
 * size change the bottom ladder is sized to cover the rest of the height plus the 23-degree slope,
 * and both ladders slide in. startBackAnimation slides them back out vertically, and
 * startGamingAnimation slides them apart diagonally.
 */
package com.meltavex.rrquiz.ui.game.bg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltavex.rrquiz.util.Logger;

/**
 * 代表游戏等待界面背景的自定义View
 * 
 */
public class WaitingBackground extends RelativeLayout {

	protected TextView errorText;

	private TriangleRotator rotator;

	protected View topLadder;

	protected View bottomLadder;

	protected View errorContainer;

	protected View triangle;

	protected Animation backAnimation;

	private static final String TAG = WaitingBackground.class.getSimpleName();
	@SuppressWarnings("all")
	boolean triangleVisible = true;

	/**
	 * Limits the slide-in to the first size change.
	 */
	private boolean firstLayout = true;

	public WaitingBackground(Context context) {
		this(context, null);
	}

	public WaitingBackground(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WaitingBackground(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void animateSlide(View ladder, int fromY, long duration) {
		// Moves from fromY pixels away to the laid-out position; setAnimation starts it on the
		// next draw instead of at once.
		TranslateAnimation anim = new TranslateAnimation(0, 0, fromY, 0);
		anim.setDuration(duration);

		ladder.setAnimation(anim);
		anim.setAnimationListener(new RestoreTriangleListener(this));
	}

	protected void setupTriangle() {
		if (triangle == null) {
			Logger.e(TAG, "mTriangle==null");
			return;
		}

		triangle.setVisibility(View.GONE);

		// backAnimation must already be loaded; WaitingBackground_ loads it in its constructor,
		// before inflation leads here.
		backAnimation.setInterpolator(new IdentityInterpolator(this));
		// The triangle stays hidden until RestoreTriangleListener shows it. The rotator is given
		// backAnimation and the triangle.
		this.rotator = new TriangleRotator(backAnimation, triangle);
	}

	public float getBottomLadderHeight() {
		// The space below the top ladder plus width * tan 23°. For example, height 800, top ladder
		// 300 and width 480 give 500 + ≈204 = ≈704.
		double slope = Math.tan(23 * Math.PI / 180);
		float distance = (float) (getHeight() - topLadder.getMeasuredHeight() + getWidth() * slope);
		return distance;
	}

	public float getTopLadderHeight() {
		return topLadder.getMeasuredHeight();
	}

	public void hideError() {
		if (errorContainer == null) {
			Logger.e(TAG, "mErrorContainer==null");
			return;
		}

		errorContainer.setVisibility(View.GONE);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		Logger.v(TAG, "size changed");
		// The slide distances depend on the measured sizes, which are known here for the first
		// time.
		if (firstLayout) {
			firstLayout = false;
			int topTranslation = topLadder.getMeasuredHeight();
			int totalTranslation = getHeight();
			View alignView = topLadder;
			double slope = Math.tan(23 * Math.PI / 180);
			int localTranslation2 = (int) (totalTranslation - alignView.getMeasuredHeight() + getWidth() * slope);

			ViewGroup.LayoutParams lp = bottomLadder.getLayoutParams();
			// Five pixels taller than the computed distance; for example, 704 becomes 709.
			lp.height = localTranslation2 + 5;
			bottomLadder.setLayoutParams(lp);

			// The top ladder starts one full height above its place and the bottom ladder the
			// computed distance below, both over 500 ms.
			animateSlide(topLadder, -topTranslation, 500);
			animateSlide(bottomLadder, localTranslation2, 500);
		}
	}

	public void showErrorMessage(String message) {
		// Needs both views; if either is missing it only logs, and nothing changes.
		if (errorContainer == null) {
			Logger.e(TAG, "mErrorContainer==null");
			return;
		}

		if (errorText == null) {
			Logger.e(TAG, "mErrorText==null");
			return;
		}

		errorContainer.setVisibility(View.VISIBLE);
		errorText.setText(message);
	}

	/**
	 * Cancels and hides the triangle and clears triangleVisible, so a RestoreTriangleListener
	 * still pending won't show it again. Then the bottom ladder slides down by the distance it
	 * came in from and the top ladder slides up by its own height, each over 500 ms.
	 */
	public void startBackAnimation() {
		this.triangle.clearAnimation();
		this.triangle.setVisibility(View.GONE);
		this.triangleVisible = false;

		int distance = (int) (getHeight() - topLadder.getMeasuredHeight() + getWidth()
				* Math.tan(23 * Math.PI / 180));

		TranslateAnimation backBottomAnim = new TranslateAnimation(0, 0, 0, distance);
		backBottomAnim.setDuration(500);
		backBottomAnim.setAnimationListener(new BackBottomEndListener(this));

		bottomLadder.setAnimation(backBottomAnim);

		TranslateAnimation backTopAnim = new TranslateAnimation(0, 0, 0, -topLadder.getMeasuredHeight());
		backTopAnim.setDuration(500);
		backTopAnim.setAnimationListener(new BackTopEndListener(this));

		topLadder.setAnimation(backTopAnim);
	}

	/**
	 * Same triangle handling as startBackAnimation. Each ladder then moves one full width sideways
	 * along the 23° slope, the bottom one left and down and the top one right and up; width 480
	 * gives a vertical shift of ≈204.
	 */
	public void startGamingAnimation() {
		this.triangle.clearAnimation();

		this.triangle.setVisibility(View.GONE);
		this.triangleVisible = false;

		float slope = (float) Math.tan(23 * Math.PI / 180);
		TranslateAnimation anim = new TranslateAnimation(0, -getWidth(), 0, getWidth() * slope);
		anim.setDuration(500);
		anim.setAnimationListener(new GamingEndListener(this));

		bottomLadder.setAnimation(anim);

		TranslateAnimation anim2 = new TranslateAnimation(0, getWidth(), 0, -slope * getWidth());
		anim2.setDuration(500);
		anim2.setAnimationListener(new GamingTopEndListener(this));

		topLadder.setAnimation(anim2);

	}

	/**
	 * rotator is set only in setupTriangle; if the triangle view was missing it stays null, and
	 * this throws NullPointerException.
	 */
	public void startRotating() {
		this.rotator.start();
	}
}

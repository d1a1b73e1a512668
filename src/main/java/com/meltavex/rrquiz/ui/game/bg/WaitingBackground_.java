/*
 * Subclass that inflates the waiting-screen layout, looks up its child views and loads
 * backAnimation. The constructors register this view with its own notifier and load the animation.
 * onFinishInflate, called by the inflater or by the build factories, inflates game_wait_layout
 * once and triggers onViewChanged, which fills the parent's fields and sets up the triangle.
 * Public methods that touch views are posted to a main-looper Handler, so they can be called from
 * any thread.
 */
package com.meltavex.rrquiz.ui.game.bg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.view.View;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.meltavex.rrquiz.R;

/**
 * 代表游戏等待界面背景的自定义View
 */
public final class WaitingBackground_ extends WaitingBackground implements
		OnViewChangedListener {
	private boolean inflated = false;
	private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

	/**
	 * For building the view in code: these call onFinishInflate themselves, since no inflater
	 * will.
	 */
	public static WaitingBackground build(Context context) {
		WaitingBackground_ instance = new WaitingBackground_(context);
		instance.onFinishInflate();
		return instance;
	}

	public static WaitingBackground build(Context context, AttributeSet attrs) {
		WaitingBackground_ instance = new WaitingBackground_(context, attrs);
		instance.onFinishInflate();
		return instance;
	}

	public static WaitingBackground build(Context context, AttributeSet attrs,
			int defStyle) {
		WaitingBackground_ instance = new WaitingBackground_(context, attrs,
				defStyle);
		instance.onFinishInflate();
		return instance;
	}

	public WaitingBackground_(Context context) {
		super(context);
		init_();
	}

	/**
	 * Main-thread handler created in init_; each overridden public method below posts through it.
	 */
	private Handler handler;

	public WaitingBackground_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	public WaitingBackground_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init_();
	}

	private void init_() {
		handler = new Handler(Looper.getMainLooper());

		// Swaps in this view's own notifier while registering, then restores the previous one, so
		// the registration goes only to this instance.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(notifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// Loaded before inflation, so setupTriangle can set its interpolator.
		backAnimation = AnimationUtils.loadAnimation(getContext(),
				R.anim.game_waiting_back_animation);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void hideError() {
		// Posted, so the error is hidden on a later main-loop turn, not during this call.
		handler.post(new Runnable() {
			@Override
			public void run() {
				WaitingBackground_.super.hideError();
			}
		});
	}

	@Override
	public void onFinishInflate() {
		// The flag stops a second call, such as from the inflater after a factory, from inflating
		// the layout twice.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), R.layout.game_wait_layout, this);
			// A View's findViewById is final and generic, so the views are looked up through a
			// HasViews that forwards to it.
			notifier.notifyViewChanged(new HasViews() {
				@Override
				public View findViewById(int id) {
					return WaitingBackground_.this.findViewById(id);
				}
			});
		}
		super.onFinishInflate();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// An id that isn't found leaves its field null; setupTriangle, hideError and
		// showErrorMessage check for that.
		topLadder = hasViews.findViewById(R.id.top_ladder);
		bottomLadder = hasViews.findViewById(R.id.bottom_ladder);
		errorContainer = hasViews.findViewById(R.id.error_container);
		triangle = hasViews.findViewById(R.id.triangle);
		errorText = (TextView) hasViews.findViewById(R.id.error_text);
		// Must come after triangle is assigned, since setupTriangle hides it and builds the
		// rotator from it.
		setupTriangle();
	}

	@Override
	public void showErrorMessage(final String message) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				WaitingBackground_.super.showErrorMessage(message);
			}
		});
	}

	@Override
	public void startBackAnimation() {

		// Sizes are read when the posted task runs, not when this is called.
		handler.post(new Runnable() {
			@Override
			public void run() {
				WaitingBackground_.super.startBackAnimation();
			}
		});
	}

	@Override
	public void startGamingAnimation() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				WaitingBackground_.super.startGamingAnimation();
			}
		});
	}
}

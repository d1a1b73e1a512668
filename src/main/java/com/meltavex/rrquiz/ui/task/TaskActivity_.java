/*
 * Connects TaskActivity to its layout. onCreate sets the layout, and each setContentView overload
 * notifies the notifier. onViewChanged finds the title bar, mission list and money text, hooks up
 * the back button and runs initTaskView. The static intent methods return a TaskIntentBuilder.
 */
package com.meltavex.rrquiz.ui.task;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.meltavex.rrquiz.R;

/**
 * Binds the title bar, money text and mission list, then runs initTaskView. Launch this class,
 * not TaskActivity, because only it sets the views.
 */
public final class TaskActivity_ extends TaskActivity implements HasViews, OnViewChangedListener {
	private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

	/**
	 * The saved state is not used; this only registers the activity with the notifier currently
	 * installed.
	 */
	private void registerViewChangeListener(android.os.Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	public static TaskIntentBuilder intent(android.app.Fragment fragment) {
		return new TaskIntentBuilder(fragment);
	}

	public static TaskIntentBuilder intent(android.content.Context context) {
		return new TaskIntentBuilder(context);
	}

	public static TaskIntentBuilder intent(android.support.v4.app.Fragment fragment) {
		return new TaskIntentBuilder(fragment);
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		// The activity's own notifier is current while super.onCreate runs, so the registration
		// lands on it; the previous notifier is restored afterwards.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
		registerViewChangeListener(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.task_activity_layout);
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// On API levels below 5, the back key is routed to onBackPressed here; the event still
		// goes on to super.
		if (SdkVersionHelper.getSdkInt() < 5 && keyCode == android.view.KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		titleBar = (com.meltavex.rrquiz.ui.view.TopTitleBar) hasViews.findViewById(R.id.task_top_title_bar);
		taskList = (android.widget.ListView) hasViews.findViewById(R.id.task_list);
		moneyText = (android.widget.TextView) hasViews.findViewById(R.id.user_money_inof);
		// Without a title bar there is no back button handler, but initTaskView still runs.
		if (titleBar != null) {
			titleBar.setBackOnClickListener(new TaskActivityClickListener(this));
		}
		initTaskView();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Each overload notifies after the content is set, so another content view binds the views
		// and initializes again.
		notifier.notifyViewChanged(this);
	}

	@Override
	public void setContentView(android.view.View view) {
		super.setContentView(view);
		notifier.notifyViewChanged(this);
	}

	@Override
	public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		notifier.notifyViewChanged(this);
	}
}

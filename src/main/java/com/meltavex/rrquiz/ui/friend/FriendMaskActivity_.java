/*
 * Binds the mask overlay through the AndroidAnnotations notifier. onCreate registers this instance
 * on its own notifier around the parent onCreate and then sets the friend_mask layout, whose
 * notification calls onViewChanged. Unlike the other screens it fills no view fields:
 * onViewChanged only attaches the add and close handlers when those views exist. The static intent
 * methods return a builder for launching it.
 */
package com.meltavex.rrquiz.ui.friend;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.meltavex.rrquiz.R;

public final class FriendMaskActivity_ extends FriendMaskActivity implements
		HasViews, OnViewChangedListener {
	private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

	private void registerViewChangeListener(android.os.Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	public static FriendMaskActivityIntentBuilder intent(android.app.Fragment fragment) {
		return new FriendMaskActivityIntentBuilder(fragment);
	}

	public static FriendMaskActivityIntentBuilder intent(android.content.Context context) {
		return new FriendMaskActivityIntentBuilder(context);
	}

	public static FriendMaskActivityIntentBuilder intent(android.support.v4.app.Fragment fragment) {
		return new FriendMaskActivityIntentBuilder(fragment);
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		// This instance's notifier is current for the whole of super.onCreate, so
		// registerViewChangeListener attaches to it. The old notifier is restored afterwards.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
		registerViewChangeListener(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.friend_mask);
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// The back key is sent to onBackPressed here only on SDK below 5, because newer platforms
		// call it themselves.
		if (SdkVersionHelper.getSdkInt() < 5 && keyCode == android.view.KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		android.view.View view_mask_add_friend = hasViews.findViewById(R.id.mask_add_friend);
		if (view_mask_add_friend != null) {
			view_mask_add_friend.setOnClickListener(new MaskAddClickListener(this));
		}
		android.view.View view_mask_close = hasViews.findViewById(R.id.mask_close);
		if (view_mask_close != null) {
			view_mask_close.setOnClickListener(new MaskCloseClickListener(this));
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		// Every overload notifies once the content is set, so onViewChanged runs after any
		// setContentView.
		super.setContentView(layoutResID);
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

/*
 * Binds FriendAddActivity's views through the AndroidAnnotations notifier. onCreate registers this
 * instance on its own notifier around the parent onCreate, then sets the friend_add layout, and
 * the setContentView overrides send a notification so that onViewChanged runs. onViewChanged fills
 * titleBar, attaches the three source click listeners where their views exist, and then calls
 * setupTitleBar, which needs titleBar set.
 */
package com.meltavex.rrquiz.ui.friend;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.meltavex.rrquiz.R;

public final class FriendAddActivity_ extends FriendAddActivity implements HasViews,
		OnViewChangedListener {
	private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

	private void registerViewChangeListener(android.os.Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	public static FriendAddActivityIntentBuilder intent(android.app.Fragment fragment) {
		return new FriendAddActivityIntentBuilder(fragment);
	}

	public static FriendAddActivityIntentBuilder intent(android.content.Context context) {
		return new FriendAddActivityIntentBuilder(context);
	}

	public static FriendAddActivityIntentBuilder intent(android.support.v4.app.Fragment fragment) {
		return new FriendAddActivityIntentBuilder(fragment);
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
		registerViewChangeListener(savedInstanceState);
		super.onCreate(savedInstanceState);
		// The previous notifier is restored before the layout is set, and the notification still
		// reaches this instance through its own notifier field.
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.friend_add);
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// On SDK below 5 the platform does not call onBackPressed, so the back key is sent to it
		// here.
		if (SdkVersionHelper.getSdkInt() < 5 && keyCode == android.view.KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// titleBar is null if the layout lacks this id, and setupTitleBar dereferences it.
		titleBar = (com.meltavex.rrquiz.ui.view.TopTitleBar) hasViews.findViewById(R.id.title_busr_new);
		android.view.View view_add_from_renren = hasViews.findViewById(R.id.add_from_renren);
		if (view_add_from_renren != null) {
			view_add_from_renren.setOnClickListener(new RenrenAddClickListener(this));
		}
		android.view.View view_add_from_weibo = hasViews.findViewById(R.id.add_from_weibo);
		if (view_add_from_weibo != null) {
			view_add_from_weibo.setOnClickListener(new WeiboAddClickListener(this));
		}
		android.view.View view_add_from_contact = hasViews.findViewById(R.id.add_from_contact);
		if (view_add_from_contact != null) {
			view_add_from_contact.setOnClickListener(new ContactAddClickListener(this));
		}
		setupTitleBar();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Notifies after each content change, so onViewChanged runs again after any later
		// setContentView.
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

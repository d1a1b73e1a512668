/*
 * Subclass of FriendActivity that binds its views through the AndroidAnnotations view-change
 * notifier, and the class other screens launch. onCreate installs this instance's notifier,
 * registers itself on it, runs the parent onCreate, restores the previous notifier and then sets
 * the friend list layout. Each setContentView override sends a notification, which calls
 * onViewChanged. onViewChanged fills the view fields, attaches click listeners to the views that
 * exist, and calls initFriendView last, because that method uses the fields just filled. The
 * static intent methods return a builder for launching from a context or from either kind of
 * fragment.
 */
package com.meltavex.rrquiz.ui.friend;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.meltavex.rrquiz.R;

public final class FriendActivity_ extends FriendActivity implements HasViews,
		OnViewChangedListener {
	private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

	private void registerViewChangeListener(android.os.Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	public static FriendActivityIntentBuilder intent(android.app.Fragment fragment) {
		return new FriendActivityIntentBuilder(fragment);
	}

	public static FriendActivityIntentBuilder intent(android.content.Context context) {
		return new FriendActivityIntentBuilder(context);
	}

	public static FriendActivityIntentBuilder intent(android.support.v4.app.Fragment fragment) {
		return new FriendActivityIntentBuilder(fragment);
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		// replaceNotifier returns the notifier that was current so it can be put back after
		// super.onCreate. The registration in between goes to this instance's notifier.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
		registerViewChangeListener(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// The layout is set after the previous notifier is restored, but the notification still
		// reaches this instance through its own notifier field.
		setContentView(R.layout.friendlist);
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// On SDK below 5 the platform does not call onBackPressed, so the back key is sent to it
		// here. The event still goes on to super.
		if (SdkVersionHelper.getSdkInt() < 5 && keyCode == android.view.KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		mRefreshHead = hasViews.findViewById(R.id.list_page_header_root_view);
		mHasnofriendsView = hasViews.findViewById(R.id.layout_hasnofriend_alert);
		mBackButton = (android.widget.ImageView) hasViews.findViewById(R.id.head_back);
		mBindingAbstractText = (android.widget.TextView) hasViews
				.findViewById(R.id.user_abstract);
		guideView = (android.widget.RelativeLayout) hasViews.findViewById(R.id.layout_guide);
		mSearchInput = (android.widget.EditText) hasViews.findViewById(R.id.searchinput);
		mHeadTextView = (android.widget.TextView) hasViews.findViewById(R.id.head_text);
		mBindingButton = (android.widget.Button) hasViews.findViewById(R.id.btn_setting_binding);
		mHasnofriendsPrefix = (android.widget.TextView) hasViews.findViewById(R.id.user_alert);
		mBindingDetailText = (android.widget.TextView) hasViews.findViewById(R.id.user_detail);
		mAddView = (android.widget.TextView) hasViews.findViewById(R.id.add_view);
		mBindingView = hasViews.findViewById(R.id.layout_binding_or_nofriends);
		bar = (android.widget.LinearLayout) hasViews.findViewById(R.id.bar);
		refreshableView = (RefreshableView) hasViews
				.findViewById(R.id.refreshable_view);
		mFriendListView = (android.widget.ListView) hasViews.findViewById(R.id.friend_list);
		mAddBtn = (android.widget.ImageView) hasViews.findViewById(R.id.friend_add);
		mSearchBarView = hasViews.findViewById(R.id.layout_search_bar);
		android.view.View view_btn_search_back = hasViews.findViewById(R.id.btn_search_back);
		// A click listener is attached only when the layout contains the id, so a layout without
		// that view skips it instead of failing.
		if (view_btn_search_back != null) {
			view_btn_search_back.setOnClickListener(new SearchClearClickListener(this));
		}
		android.view.View view_tab_renren = hasViews.findViewById(R.id.tab_renren);
		if (view_tab_renren != null) {
			view_tab_renren.setOnClickListener(new RenrenTabClickListener(this));
		}
		android.view.View view_layout_guide = hasViews.findViewById(R.id.layout_guide);
		if (view_layout_guide != null) {
			view_layout_guide.setOnClickListener(new GuideDismissClickListener(this));
		}
		android.view.View view_friend_add = hasViews.findViewById(R.id.friend_add);
		if (view_friend_add != null) {
			view_friend_add.setOnClickListener(new AddButtonClickListener(this));
		}
		android.view.View view_head_back = hasViews.findViewById(R.id.head_back);
		if (view_head_back != null) {
			view_head_back.setOnClickListener(new BackClickListener(this));
		}
		android.view.View view_btn_setting_binding = hasViews
				.findViewById(R.id.btn_setting_binding);
		if (view_btn_setting_binding != null) {
			view_btn_setting_binding.setOnClickListener(new BindButtonClickListener(this));
		}
		android.view.View view_add_view = hasViews.findViewById(R.id.add_view);
		if (view_add_view != null) {
			view_add_view.setOnClickListener(new AddViewClickListener(this));
		}
		// Runs after every field is set, because initFriendView dereferences several of them.
		initFriendView();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Each overload notifies after the content is set, so a later setContentView binds the
		// fields again and reruns initFriendView.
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

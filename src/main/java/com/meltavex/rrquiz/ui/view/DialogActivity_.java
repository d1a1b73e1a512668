/*
 * Concrete activity started by the show methods; it binds the five dialog views from
 * activity_dialog and then runs setupDialogView. onCreate installs its own OnViewChangedNotifier
 * while the parent onCreate runs, restores the previous notifier and then sets the layout. Each
 * setContentView override notifies that notifier, which calls onViewChanged, where the views are
 * found before setupDialogView uses them. The static intent methods return a
 * DialogActivityIntentBuilder for a context, a framework fragment or a support fragment.
 */
package com.meltavex.rrquiz.ui.view;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import com.meltavex.rrquiz.R;

public final class DialogActivity_ extends DialogActivity implements
		HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// While swapped in, viewNotifier receives the registration made in initViewNotifier; the
		// previous notifier is put back before setContentView.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(viewNotifier);
		initViewNotifier(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// The layout is set after super.onCreate, so the fullscreen and showing flags are already
		// applied when the views are filled.
		setContentView(R.layout.activity_dialog);
	}

	private void initViewNotifier(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only on SDK versions below 5 is the back key mapped to onBackPressed here, because newer
		// platforms call onBackPressed themselves; the key is still passed to super.
		if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onViewChanged(HasViews view) {
		this.shareView = view.findViewById(R.id.share_view);
		this.challengePushView = view
				.findViewById(R.id.challenge_push_view);
		this.rejectChallengeView = view
				.findViewById(R.id.challenge_reject_view);
		this.achievementView = view
				.findViewById(R.id.achievement_obtain_view);
		this.contributionErrorView = view
				.findViewById(R.id.contribution_error_view);
		// Must run after the five fields above are assigned, because the setup methods call
		// methods on those views.
		setupDialogView();
	}

	public static DialogActivityIntentBuilder intent(Context context) {
		return new DialogActivityIntentBuilder(context);
	}

	public static DialogActivityIntentBuilder intent(Fragment fragment) {
		return new DialogActivityIntentBuilder(fragment);
	}

	public static DialogActivityIntentBuilder intent(android.support.v4.app.Fragment supportFragment) {
		return new DialogActivityIntentBuilder(supportFragment);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		this.viewNotifier.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		this.viewNotifier.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		this.viewNotifier.notifyViewChanged(this);
	}

}

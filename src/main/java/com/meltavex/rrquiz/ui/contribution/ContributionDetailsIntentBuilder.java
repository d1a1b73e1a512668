/*
 * Builds an Intent that opens ContributionDetailsActivity_ from a Context, a platform Fragment or
 * a support Fragment, and starts it. For fragments the context is taken from getActivity at
 * construction. startForResult uses whichever caller was stored so the result goes back to it.
 */
package com.meltavex.rrquiz.ui.contribution;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

public class ContributionDetailsIntentBuilder {

	private Context context;
	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;
	private final Intent intent;

	public ContributionDetailsIntentBuilder(Context context) {
		this.context = context;
		intent = new Intent(context, ContributionDetailsActivity_.class);
	}

	public ContributionDetailsIntentBuilder(Fragment fragment) {
		this.fragment = fragment;
		context = fragment.getActivity();
		intent = new Intent(context, ContributionDetailsActivity_.class);
	}

	public ContributionDetailsIntentBuilder(android.support.v4.app.Fragment supportFragment) {
		this.supportFragment = supportFragment;
		context = supportFragment.getActivity();
		intent = new Intent(context, ContributionDetailsActivity_.class);
	}

	/**
	 * setFlags replaces any flags set earlier, so repeated calls keep only the last value.
	 */
	public ContributionDetailsIntentBuilder flags(int flags) {
		intent.setFlags(flags);
		return this;
	}

	/**
	 * Returns the builder's own Intent, so extras added to it are used by a later start call.
	 */
	public Intent get() {
		return intent;
	}

	public void start() {
		context.startActivity(intent);
	}

	/**
	 * Tries the support fragment first, then the platform fragment, then an Activity context; a
	 * context that is not an Activity falls back to startActivity, and no result is delivered.
	 */
	public void startForResult(int requestCode) {
		if (supportFragment != null) {
			supportFragment.startActivityForResult(intent, requestCode);
		} else if (fragment != null) {
			fragment.startActivityForResult(intent, requestCode);
		} else if (context instanceof Activity) {
			Activity activity = (Activity) context;
			activity.startActivityForResult(intent, requestCode);
		} else {
			context.startActivity(intent);
		}
	}

}

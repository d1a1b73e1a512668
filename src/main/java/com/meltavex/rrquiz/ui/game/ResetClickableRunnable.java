/*
 * Makes the given view clickable again; with a null view, both prop buttons are made clickable
 * instead.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;

class ResetClickableRunnable implements Runnable {
    final GamingActivity activity;
    final View view;

    ResetClickableRunnable(GamingActivity activity, View view) {
    	this.activity = activity;
    	this.view = view;
    }

	@Override
	public void run() {
		if(this.view != null) {
			view.setClickable(true);
		} else {
	    	activity.mFirstPropButton.setClickable(true);
	    	activity.mSecondPropButton.setClickable(true);
		}
	}
}

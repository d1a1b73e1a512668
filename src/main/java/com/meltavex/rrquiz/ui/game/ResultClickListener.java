/*
 * Click handler that opens the activity's tip popup for achievement0Icon and spareIcon1, with
 * empty text and 0.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.View;

class ResultClickListener implements View.OnClickListener {
	final GameResultActivity activity;
	ResultClickListener(GameResultActivity activity){
		this.activity = activity;
	}
	public void onClick(View v) {
		activity.showTipPopup(activity.achievement0Icon, activity.spareIcon1, "", 0);
	}

}

/*
 * Marks props as unusable for the activity when the prop-use check returns 0; any other result
 * leaves mPropUsable unchanged.
 */
package com.meltavex.rrquiz.ui.game;

import com.ralnevio.v4.challenge.PropUseListener;
import com.meltavex.rrquiz.util.Logger;

class PropUseCallback implements PropUseListener {
	
    final GamingActivity activity;
    
	PropUseCallback(GamingActivity activity) {
		this.activity = activity;
	}

	public void onPropUse(int result) {
		if(result == 0) {
			Logger.d(GamingActivity.TAG, "cannot use prop!!");
			activity.mPropUsable = false;
		}
	}
}

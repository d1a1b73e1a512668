/*
 * Consumes move events on the emotion grids built by getPageAdapter so that drags do not scroll
 * them, while taps still reach item clicks.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.view.MotionEvent;
import android.view.View;

class MoveTouchListener implements View.OnTouchListener {
	final EmotionService service;

	MoveTouchListener(EmotionService service) {
		this.service = service;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_MOVE) {
			return true;
		}
		return false;
	}
}

/*
 * Consumes move events on the GIF grids so that drags do not scroll the grid, while every other
 * touch action passes on to it.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.view.MotionEvent;
import android.view.View;

class GridTouchListener implements View.OnTouchListener {
	final EmotionService service;

	GridTouchListener(EmotionService service) {
		this.service = service;
	}

	@Override
	public boolean onTouch(View view, MotionEvent arg1) {
		int action = arg1.getAction();
		if (action == MotionEvent.ACTION_MOVE) {
			return true;
		}
		return false;
	}
}

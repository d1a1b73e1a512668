/*
 * Vertical scroll view that stops intercepting a gesture once its summed sideways movement exceeds
 * its summed vertical movement, so horizontal swipes reach the children. The totals reset on
 * ACTION_DOWN and grow on every ACTION_MOVE.
 */
package com.meltavex.rrquiz.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

// 横向累计滑动距离大于纵向时不拦截触摸事件
public class ScrollViewExtend extends ScrollView {
	
	private float lastX, lastY;
	private float totalDeltaX, totalDeltaY;

	public ScrollViewExtend(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			totalDeltaX = totalDeltaY = 0;
			lastX = ev.getX();
			lastY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			final float x = ev.getX();
			final float y = ev.getY();
			final float dx = x - lastX;
			final float dy = y - lastY;
			lastX = x;
			lastY = y;

			// Absolute values make back-and-forth sideways motion count in full; when the totals
			// are equal, ScrollView's own interception decides.
			totalDeltaX += Math.abs(dx);
			totalDeltaY += Math.abs(dy);
			if (totalDeltaX > totalDeltaY) {
				return false;
			}
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}

}

/*
 * Handler that invalidates whichever of the common and renren pagers is visible so it redraws. The
 * gif pager is never invalidated here.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ViewRefreshHandler extends Handler {
	final EmotionComponent component;

	ViewRefreshHandler(EmotionComponent component) {
		this.component = component;
	}

	@Override
	public void handleMessage(Message msg) {
		if (component.commonPager.getVisibility() == View.VISIBLE) {
			component.commonPager.invalidate();
		}

		if (component.renrenPager.getVisibility() == View.VISIBLE) {
			component.renrenPager.invalidate();
		}
	}//handleMessage
}

/*
 * Runs worker-thread results on the component's thread, keyed by msg.what. 88 redraws the grid
 * after a selection, 100 installs the filtered list, 99 redraws and switches to the renren page,
 * and 66 shows gif pages for the file names in msg.obj.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.os.Handler;
import android.os.Message;

import java.util.List;

class EmotionMessageHandler extends Handler {
	final EmotionComponent component;

	EmotionMessageHandler(EmotionComponent component) {
		this.component = component;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 88:
			if (component.gridAdapter != null) {
				component.updateGridLayout();
			}
			break;
		case 100:
			// Unlike 88 and 99 this case does not check gridAdapter, so initGridViewData must have
			// run first.
			component.gridAdapter.setData(component.emotionList);
			component.updateGridLayout();
			break;
		case 99:
			if (component.gridAdapter != null) {
				component.updateGridLayout();
				component.currentEmotion = new Emotion(
						"renrenEmtion", true);
				component.showRenrenPage(component.currentEmotion);
			}
			break;
		case 66:
			List<String> emotionList = (List<String>) msg.obj;
			component.showGifPage(null, emotionList);
			// Ends the click-started switch after the gif pages are shown.
			component.emotionSwitching = false;
			break;
		}
		super.handleMessage(msg);
	}
}

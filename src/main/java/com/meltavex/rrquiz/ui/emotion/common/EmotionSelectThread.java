/*
 * Marks the chosen emotion by setting show on every list entry whose name matches and clearing it
 * on the rest. It then sends message 88 so the grid redraws with the new selection.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.os.Message;

import java.util.List;

/**
 * 显示选中表情
 */
class EmotionSelectThread extends Thread {
	final EmotionComponent component;
	final Emotion emotion;

	EmotionSelectThread(EmotionComponent component, Emotion emotion) {
		this.component = component;
		this.emotion = emotion;
	}

	@Override
	public void run() {
		List<Emotion> emotionList = EmotionComponent.emotionList;
		for (int i = 0; i < emotionList.size(); i++) {
			Emotion innerEmotion = EmotionComponent.emotionList.get(i);
			// Entries are compared by name, so a new Emotion object with the same name selects the
			// existing entry.
			if (innerEmotion.getEmtion().equals(emotion.getEmtion())) {
				innerEmotion.setShow(true);
			} else {
				innerEmotion.setShow(false);
			}
		}

		Message msg = component.messageHandler.obtainMessage();
		msg.what = 88;
		component.messageHandler.sendMessage(msg);
	}
}

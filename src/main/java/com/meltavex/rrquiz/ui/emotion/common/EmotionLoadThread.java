/*
 * Reads the stored package list into EmotionComponent.emotionList. When nothing is stored it falls
 * back to a one-item list holding the unselected ConceptEmotionLittleGirl package.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import java.util.ArrayList;

/**
 * 读取表情包列表，列表为空时使用默认表情包
 * 
 */
final class EmotionLoadThread extends Thread {

	@Override
	public void run() {
		if(EmotionComponent.emotionList != null){
			// The old list is emptied in place, so an adapter still holding it sees it empty until
			// the handler installs the new one.
			EmotionComponent.emotionList.clear();
		}
		
		EmotionComponent.emotionList = EmotionComponent.loadEmotionList();

		if (EmotionComponent.emotionList == null
				|| EmotionComponent.emotionList.size() <= 0) {
			EmotionComponent.emotionList = new ArrayList<Emotion>();
			EmotionComponent.emotionList.add(new Emotion(
					"ConceptEmotionLittleGirl", false));
		}

	}
}

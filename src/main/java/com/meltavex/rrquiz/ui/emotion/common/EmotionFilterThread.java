/*
 * Background pass that keeps only emotions named in EmotionConstants.downloadPackname, plus the
 * default ConceptEmotionLittleGirl package. It then posts message 100 so the handler gives the
 * pruned list to the grid adapter.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.os.Message;

import com.ralnevio.v4.gifcache.EmotionConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 过滤掉非人人表情下载包的其他表情包
 * 
 */
class EmotionFilterThread extends Thread {
	final EmotionComponent component;

	EmotionFilterThread(EmotionComponent component) {
		this.component = component;
	}

	@Override
	public void run() {
		// Matches are collected first and removed afterwards, so the for-each loop never sees the
		// list change.
		List<Emotion> removes = new ArrayList<Emotion>();
		for (Emotion emotion : EmotionComponent.emotionList) {
			if (!EmotionConstants.downloadPackname.contains(emotion.getEmtion())
					&& !emotion.getEmtion().equals("ConceptEmotionLittleGirl")) {
				removes.add(emotion);
			}
		}
		for (Emotion remove : removes) {
			EmotionComponent.emotionList.remove(remove);
		}
		Message msg = Message.obtain();
		msg.what = 100;
		component.messageHandler.sendMessage(msg);
	}
}

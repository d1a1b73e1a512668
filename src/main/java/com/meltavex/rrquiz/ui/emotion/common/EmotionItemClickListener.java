/*
 * Click handler for a grid cell. It switches the current package but ignores clicks while a switch
 * is in progress or on the package that is already current.
 */
package com.meltavex.rrquiz.ui.emotion.common;

import android.view.View;

import com.ralnevio.v4.gifcache.EmotionConstants;

/**
 * 当前表情项点击监听器
 */
class EmotionItemClickListener implements View.OnClickListener {
	final EmotionGridItemView itemView;
	final Emotion emotion;

	EmotionItemClickListener(EmotionGridItemView itemView, Emotion emotion) {
		this.itemView = itemView;
		this.emotion = emotion;
	}

	@Override
	public void onClick(View v) {
		// 限制在表情切换过程中点击表情
		if (EmotionComponent.emotionSwitching) {
			return;
		}

		// A repeat click on the current name is dropped, except for emotionStore, which always
		// goes through.
		if (EmotionComponent.currentEmotion.getEmtion().equals(emotion.getEmtion())
				&& !"emotionStore".equals(emotion.getEmtion())) {
			return;
		}

		// 更新当前选中的表情
		EmotionComponent.emotionSwitching = true;
		EmotionComponent.currentEmotion = emotion;

		// Only ConceptEmotionLittleGirl opens a page here, using its fixed list of gif file names.
		if ("ConceptEmotionLittleGirl".equals(emotion.getEmtion())) {
			itemView.component.showGifPage(emotion, EmotionConstants.littlegirl);
		}
	}
}

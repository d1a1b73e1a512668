/*
 * Runnable that hands a loaded emotion image to a CoolEmotionLayout. It acts only if the layout's
 * currentTag still equals the tag captured here, so a result for a layout since reused for another
 * tag is dropped; when it acts, it shows emotionView and hides loadingView.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.text.TextUtils;
import android.view.View;

import com.meltavex.rrquiz.R;
import com.meltavex.rrquiz.util.NativeGifImage;

class EmotionApplyTask implements Runnable {
	final CoolEmotionLayout layout;
	final String tag;
	final NativeGifImage emotion;

	EmotionApplyTask(CoolEmotionLayout layout, String tag,
			NativeGifImage emotion) {
		this.layout = layout;
		this.tag = tag;
		this.emotion = emotion;
	}

	@Override
	public void run() {
		// only apply the result if the layout still waits for this tag
		if (!TextUtils.isEmpty(tag) && tag.equals(layout.currentTag)) {
			if (emotion != null) {
				layout.emotionView.setVisibility(View.VISIBLE);
				layout.loadingView.setVisibility(View.GONE);
				layout.emotionView.start(emotion);
			} else {
				layout.emotionView.setVisibility(View.VISIBLE);
				layout.loadingView.setVisibility(View.GONE);
				layout.emotionView.clean();
				layout.emotionView
						.setImageResource(R.drawable.common_default_square_head);
			}
		}
	}
}

/*
 * Long-click handler for a GIF emotion that keeps the message string; it returns false on every
 * path, so the long click is never consumed.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.text.TextUtils;
import android.view.View;

class GifLongClickListener implements View.OnLongClickListener {
	final String messageStr;
	final GifEmotionFacade outer;
	GifLongClickListener(GifEmotionFacade outer,String messageStr) {
		this.outer = outer;
		this.messageStr = messageStr;
	}
	@Override
	public boolean onLongClick(View v) {
		if (TextUtils.isEmpty(messageStr)) {
			return false;
		}
		return false;
	}
}

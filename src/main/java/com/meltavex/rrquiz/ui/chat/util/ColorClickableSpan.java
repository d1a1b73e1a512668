/*
 * Clickable text span that draws its range in a fixed color with no underline and forwards clicks
 * to an optional View.OnClickListener; with a null listener a click does nothing.
 */
package com.meltavex.rrquiz.ui.chat.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ColorClickableSpan extends ClickableSpan {
	int color;
	String text;
	View.OnClickListener listener;

	public ColorClickableSpan(int color, View.OnClickListener listener) {
		this.listener = listener;
		this.color = color;
	}

	public ColorClickableSpan(String text, int color,
			View.OnClickListener listener) {
		this.listener = listener;
		this.color = color;
		this.text = text;
	}

	@Override
	public void onClick(View widget) {
		if (listener != null) {
			listener.onClick(widget);
		}
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(color);
		ds.setUnderlineText(false);
	}
}

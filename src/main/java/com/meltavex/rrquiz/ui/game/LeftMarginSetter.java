/*
 * ParamsSetter that writes a fixed left margin into a view's margin params, for
 * GameResultPanel.setLeftMargin.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.ViewGroup;

final class LeftMarginSetter implements
		ParamsSetter<ViewGroup.MarginLayoutParams> {
	final int margin;

	LeftMarginSetter(int margin) {
		this.margin = margin;
	}

	@Override
	public void setParams(ViewGroup.MarginLayoutParams params) {
		params.leftMargin = margin;
	}
}

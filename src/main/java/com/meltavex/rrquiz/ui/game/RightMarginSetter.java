/*
 * ParamsSetter that writes a fixed right margin into a view's margin params, for
 * GameResultPanel.setRightMargin.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.ViewGroup;

final class RightMarginSetter implements
		ParamsSetter<ViewGroup.MarginLayoutParams> {
	final int margin;

	RightMarginSetter(int margin) {
		this.margin = margin;
	}

	@Override
	public void setParams(ViewGroup.MarginLayoutParams params) {
		params.rightMargin = margin;
	}
}

/*
 * ParamsSetter that adds one anchorless RelativeLayout rule, such as ALIGN_PARENT_LEFT, to a
 * view's params.
 */
package com.meltavex.rrquiz.ui.game;

import android.widget.RelativeLayout;

final class RuleSetter implements ParamsSetter<RelativeLayout.LayoutParams> {
	final int rule;

	RuleSetter(int rule) {
		this.rule = rule;
	}

	@Override
	public void setParams(RelativeLayout.LayoutParams params) {
		params.addRule(rule);
	}
}

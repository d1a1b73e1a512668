/*
 * ParamsSetter that adds one RelativeLayout rule tied to an anchor view id, such as RIGHT_OF a
 * given view.
 */
package com.meltavex.rrquiz.ui.game;

import android.widget.RelativeLayout;

final class PairRuleSetter implements ParamsSetter<RelativeLayout.LayoutParams> {
	final int verb;
	final int anchor;

	PairRuleSetter(int verb, int anchor) {
		this.verb = verb;
		this.anchor = anchor;
	}

	@Override
	public void setParams(RelativeLayout.LayoutParams params) {
		params.addRule(verb, anchor);
	}
}

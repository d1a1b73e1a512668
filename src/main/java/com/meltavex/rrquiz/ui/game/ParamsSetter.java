/*
 * One edit to a view's layout params, applied by GameResultPanel.applyParams.
 */
package com.meltavex.rrquiz.ui.game;

import android.view.ViewGroup;

interface ParamsSetter<LP extends ViewGroup.MarginLayoutParams> {
	void setParams(LP params);
}

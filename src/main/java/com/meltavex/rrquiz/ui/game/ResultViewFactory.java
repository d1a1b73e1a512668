package com.meltavex.rrquiz.ui.game;

import android.widget.RelativeLayout;

/**
 * Creates a result panel inside the given root layout, so callers can pick which panel variant to
 * use.
 */
interface ResultViewFactory {
	GameResultPanel create(RelativeLayout rootLayout);
}

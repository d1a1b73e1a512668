/*
 * Layout values shared by the text and picture option modes, filled in by each subclass
 * constructor.
 */
package com.meltavex.rrquiz.ui.game;

abstract class GameModeConfig {
	int dimenStart;
	boolean firstFlag;
	int dimenSecond;
	int iconNormal;
	int iconSelected;
	int iconPressed;
	int modeType;
	int defaultValue;
	int dimenThird;
	int dimenFourth;
}

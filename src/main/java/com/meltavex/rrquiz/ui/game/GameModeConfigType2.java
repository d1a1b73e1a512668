/*
 * Picture-option mode settings. Holds the same fields as the text mode but with picture-mode
 * dimensions and drawables, and firstFlag set. defaultValue is the picture option width rather
 * than GamingActivity.getDefaultValue(). GamingActivity.sResources must be set before
 * construction.
 */
package com.meltavex.rrquiz.ui.game;

import com.meltavex.rrquiz.R;

final class GameModeConfigType2 extends GameModeConfig {
	GameModeConfigType2() {
		this.dimenStart = GamingActivity.sResources.getDimensionPixelSize(R.dimen.gaming_pic_question_title_marigtop);
		this.firstFlag = true;
		this.dimenSecond = GamingActivity.sResources.getDimensionPixelSize(R.dimen.gaming_pic_optionlist_margintop);
		this.iconNormal = R.drawable.gaming_option_pic_bg;
		this.iconSelected = R.drawable.gaming_option_pic_right;
		this.iconPressed = R.drawable.gaming_option_pic_wrong;
		this.modeType = 2;
		this.defaultValue = GamingActivity.sResources.getDimensionPixelSize(R.dimen.gaming_pic_option_width);
		this.dimenThird = GamingActivity.sResources.getDimensionPixelSize(R.dimen.gaming_pic_option_margin_lr);
		this.dimenFourth = GamingActivity.sResources.getDimensionPixelSize(R.dimen.gaming_pic_option_margin_tb);
	}
}

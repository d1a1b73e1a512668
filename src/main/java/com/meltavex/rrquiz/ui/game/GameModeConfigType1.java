/*
 * Text-option mode settings. Reads the text-mode dimensions from GamingActivity.sResources and
 * takes the text option drawables for the normal, right and wrong states. sResources must be set
 * before construction, and defaultValue comes from GamingActivity.getDefaultValue().
 */
package com.meltavex.rrquiz.ui.game;

import com.meltavex.rrquiz.R;

final class GameModeConfigType1 extends GameModeConfig {
	GameModeConfigType1() {
		this.dimenStart = GamingActivity.sResources.getDimensionPixelSize(R.dimen.gaming_txt_question_title_marigtop);
		this.firstFlag = false;
		this.dimenSecond = GamingActivity.sResources.getDimensionPixelSize(R.dimen.gaming_txt_optionlist_margintop);
		this.iconNormal = R.drawable.gaming_option_txt_bg;
		this.iconSelected = R.drawable.gaming_option_txt_right;
		this.iconPressed = R.drawable.gaming_option_txt_wrong;
		this.modeType = 1;
		this.defaultValue = GamingActivity.getDefaultValue();
		this.dimenThird = GamingActivity.sResources.getDimensionPixelSize(R.dimen.gaming_txt_option_margin_lr);
		this.dimenFourth = GamingActivity.sResources.getDimensionPixelSize(R.dimen.gaming_txt_option_margin_tb);
	}
}

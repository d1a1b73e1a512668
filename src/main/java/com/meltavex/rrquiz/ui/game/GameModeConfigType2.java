package com.meltavex.rrquiz.ui.game;

/**
 * Mode type 2. firstFlag is true, and every size, including defaultValue, is read from dimension
 * resources.
 */
final class GameModeConfigType2 extends GameModeConfig {
	GameModeConfigType2() {
		this.dimenStart = GamingActivity.sResources.getDimensionPixelSize(2131427342);
		this.firstFlag = true;
		this.dimenSecond = GamingActivity.sResources.getDimensionPixelSize(2131427343);
		this.iconNormal = 2130837880;
		this.iconSelected = 2130837572;
		this.iconPressed = 2130837573;
		this.modeType = 2;
		this.defaultValue = GamingActivity.sResources.getDimensionPixelSize(2131427344);
		this.dimenThird = GamingActivity.sResources.getDimensionPixelSize(2131427345);
		this.dimenFourth = GamingActivity.sResources.getDimensionPixelSize(2131427346);
	}
}

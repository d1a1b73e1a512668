package com.meltavex.rrquiz.ui.game;

/**
 * Mode type 1. firstFlag is false, and defaultValue comes from GamingActivity.getDefaultValue()
 * rather than from a resource. GamingActivity.sResources must be set before this is constructed.
 */
final class GameModeConfigType1 extends GameModeConfig {
	GameModeConfigType1() {
		this.dimenStart = GamingActivity.sResources.getDimensionPixelSize(2131427338);
		this.firstFlag = false;
		this.dimenSecond = GamingActivity.sResources.getDimensionPixelSize(2131427339);
		this.iconNormal = 2130837881;
		this.iconSelected = 2130837576;
		this.iconPressed = 2130837577;
		this.modeType = 1;
		this.defaultValue = GamingActivity.getDefaultValue();
		this.dimenThird = GamingActivity.sResources.getDimensionPixelSize(2131427340);
		this.dimenFourth = GamingActivity.sResources.getDimensionPixelSize(2131427341);
	}
}

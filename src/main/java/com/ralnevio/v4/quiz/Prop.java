package com.ralnevio.v4.quiz;

/**
 * Only isPropCanClick has an explicit default, true; the numeric fields start at 0.
 */
public class Prop {
    /**道具id*/
	public int id;
    /**道具拥有的数量*/
	public int value;
    /**道具的图片地址*/
	public String icon;
    /**道具介绍标题*/
	public String title;
	/**道具是否可点击*/
	public boolean isPropCanClick=true;
	
	/**道具类型*/
	public int type;
}

/*
 * Holds the int IDs of raw resources, which Resources.openRawResource opens by ID. All 22
 * constants have type byte 0x06, with entries 0x0000 to 0x0015 in name-sorted order.
 */
package com.meltavex.rrquiz;

public final class R$raw {
	public static final int music1=0x7F060000;
	public static final int music2=0x7F060001;
	public static final int music3=0x7F060002;
	public static final int sound1=0x7F060003;
	/**
	 * Because names sort as text, sound10 (0x0004) follows sound1 (0x0003) and sound2 is 0x000E,
	 * so an ID can't be computed from the number in a name.
	 */
	public static final int sound10=0x7F060004;
	public static final int sound11=0x7F060005;
	public static final int sound12=0x7F060006;
	public static final int sound13=0x7F060007;
	public static final int sound14=0x7F060008;
	public static final int sound15=0x7F060009;
	public static final int sound16=0x7F06000A;
	public static final int sound17=0x7F06000B;
	public static final int sound18=0x7F06000C;
	public static final int sound19=0x7F06000D;
	public static final int sound2=0x7F06000E;
	public static final int sound3=0x7F06000F;
	public static final int sound4=0x7F060010;
	public static final int sound5=0x7F060011;
	public static final int sound6=0x7F060012;
	public static final int sound7=0x7F060013;
	public static final int sound8=0x7F060014;
	public static final int sound9=0x7F060015;
}

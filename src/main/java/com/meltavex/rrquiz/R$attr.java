/*
 * Holds the int IDs of custom XML attributes; such an ID names an attribute, not its value, which
 * comes from the layout or style that sets it and is read through a TypedArray. All 61 constants
 * share type byte 0x01, and their entries cover 0x0000 to 0x003C with no gap or repeat, though not
 * in declaration order.
 */
package com.meltavex.rrquiz;

public final class R$attr {
	public static final int allowSingleTap=0x7F010002;
	public static final int content=0x7F010003;
	public static final int head=0x7F010004;
	public static final int handle=0x7F010005;
	/**
	 * leftOffset (0x0001) and rightOffset (0x0000) are in reverse order, so sorting these
	 * constants by line does not sort them by value.
	 */
	public static final int leftOffset=0x7F010001;
	public static final int rightOffset=0x7F010000;
	public static final int title=0x7F010006;
	public static final int icon=0x7F010007;
	public static final int corner_radius=0x7F010008;
	public static final int border_width=0x7F010009;
	public static final int border_color=0x7F01000A;
	public static final int round_background=0x7F01000B;
	/**
	 * Entry 0x000C is not here but further down at recycling_src, so counting entries by line
	 * position would misplace every value from max onward.
	 */
	public static final int max=0x7F01000D;
	public static final int fill=0x7F01000E;
	public static final int paint_width=0x7F01000F;
	public static final int round_paint_color=0x7F010010;
	public static final int secondary_paint_color=0x7F010011;
	public static final int bottom_paint_color=0x7F010012;
	public static final int rotate=0x7F010015;
	public static final int show_bottom=0x7F010013;
	public static final int inside_interval=0x7F010014;
	public static final int right_vertex_y=0x7F010016;
	public static final int area_color_down=0x7F010019;
	public static final int area_color_up=0x7F010018;
	public static final int rotation=0x7F010017;
	public static final int recycling_src=0x7F01000C;
	public static final int usertitle=0x7F01001B;
	public static final int userlevel=0x7F01001C;
	public static final int username=0x7F01001A;
	public static final int username_size=0x7F01001D;
	public static final int username_color=0x7F01001E;
	public static final int usertitlelevel_size=0x7F01001F;
	public static final int usertitlelevel_color=0x7F010020;
	public static final int user_ladder_level_color=0x7F010021;
	public static final int user_ladder_location=0x7F010022;
	public static final int round_color=0x7F010023;
	public static final int title_text=0x7F010024;
	public static final int show_backbtn=0x7F010025;
	public static final int triangle_color=0x7F010026;
	public static final int triangle_degree=0x7F010027;
	public static final int ladder_degree=0x7F010029;
	public static final int ladder_color=0x7F010028;
	public static final int is_from_top=0x7F01002A;
	public static final int color=0x7F01002B;
	public static final int degree=0x7F01002C;
	public static final int top_ladder_right_height=0x7F01002D;
	public static final int home_degree=0x7F01002E;
	public static final int pw_text=0x7F01002F;
	public static final int pw_textColor=0x7F010030;
	public static final int pw_textSize=0x7F010031;
	public static final int pw_barColor=0x7F010032;
	public static final int pw_rimColor=0x7F010033;
	public static final int pw_rimWidth=0x7F010034;
	public static final int pw_circleColor=0x7F010035;
	public static final int pw_radius=0x7F010036;
	public static final int pw_barWidth=0x7F010037;
	public static final int pw_barLength=0x7F010038;
	/**
	 * pw_contourSize is 0x003A and pw_contourColor 0x0039, again swapped against declaration
	 * order.
	 */
	public static final int pw_contourSize=0x7F01003A;
	public static final int pw_contourColor=0x7F010039;
	public static final int gifview_id=0x7F01003B;
	/**
	 * progress_id at 0x003C is the highest entry, matching the count of 61 constants (0x3C + 1).
	 */
	public static final int progress_id=0x7F01003C;
}

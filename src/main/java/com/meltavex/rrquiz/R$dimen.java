/*
 * Holds the int IDs of dimension resources; Resources.getDimension or getDimensionPixelSize turns
 * an ID into a size scaled for the device, so the ID itself is never a length. The 30 constants
 * have type byte 0x0B, and their entries climb by one per line from 0x0000 to 0x001D.
 */
package com.meltavex.rrquiz;

public final class R$dimen {
	public static final int ladder_home_bar_height=0x7F0B0000;
	public static final int ladder_home_star_size=0x7F0B0001;
	public static final int ladder_home_star_margin_lr=0x7F0B0002;
	public static final int ladder_topic_square_margin_lr=0x7F0B0003;
	public static final int ladder_topiclist_margin_lr=0x7F0B0004;
	public static final int ladder_topic_item_height=0x7F0B0005;
	public static final int friendlist_header_bar_height=0x7F0B0006;
	public static final int game_waiting_name_text_size=0x7F0B0007;
	public static final int game_waiting_title_level_text_size=0x7F0B0008;
	/**
	 * Example: gaming_header_tmpscore_margin = 0x7F0B0009 is entry 9, the tenth line, since
	 * entries start at zero.
	 */
	public static final int gaming_header_tmpscore_margin=0x7F0B0009;
	public static final int gaming_txt_question_title_marigtop=0x7F0B000A;
	public static final int gaming_txt_optionlist_margintop=0x7F0B000B;
	public static final int gaming_txt_option_margin_lr=0x7F0B000C;
	public static final int gaming_txt_option_margin_tb=0x7F0B000D;
	public static final int gaming_pic_question_title_marigtop=0x7F0B000E;
	public static final int gaming_pic_optionlist_margintop=0x7F0B000F;
	public static final int gaming_pic_option_width=0x7F0B0010;
	public static final int gaming_pic_option_margin_lr=0x7F0B0011;
	public static final int gaming_pic_option_margin_tb=0x7F0B0012;
	public static final int gaming_added_score=0x7F0B0013;
	public static final int game_result_divider_height=0x7F0B0014;
	public static final int head_size_40=0x7F0B0015;
	public static final int left_menu_head_size=0x7F0B0016;
	public static final int chat_head_img_top=0x7F0B0017;
	/**
	 * The fontsize_ names end in px, but the size returned comes from the resource definition and
	 * the getter used, not from the name.
	 */
	public static final int fontsize_12px=0x7F0B0018;
	public static final int fontsize_14px=0x7F0B0019;
	public static final int fontsize_15px=0x7F0B001A;
	public static final int fontsize_16px=0x7F0B001B;
	public static final int vc_0_0_1_newsfeed_refresh_head_height=0x7F0B001C;
	public static final int vc_0_0_1_newsfeed_border_width=0x7F0B001D;
}

/*
 * Holds the int IDs of color resources; each is a lookup key, not an ARGB color, so it has to be
 * resolved through the resources system, for example Resources.getColor, before it can serve as a
 * paint or text color. All 86 constants have type byte 0x0A, and their entries fill 0x0000 to
 * 0x0055 without gaps or repeats, but in a different order from the declarations.
 */
package com.meltavex.rrquiz;

public final class R$color {
	/**
	 * The value 0x7F0A0001 has nothing to do with the color black; handed straight to a setter
	 * such as TextView.setTextColor(int), its bits would read as ARGB with alpha 0x7F, red 0x0A,
	 * green 0x00 and blue 0x01, a half-transparent near-black.
	 */
	public static final int black=0x7F0A0001;
	public static final int white=0x7F0A0002;
	public static final int red=0x7F0A0003;
	public static final int green=0x7F0A0004;
	public static final int gray_bg=0x7F0A0005;
	public static final int red_bg=0x7F0A0006;
	public static final int brown_bg=0x7F0A0007;
	public static final int blue=0x7F0A0008;
	/**
	 * white_fifty_percent_transParent (0x000A) is declared before white_twenty_percent_transParent
	 * (0x0009), one of several places where line order and entry order differ.
	 */
	public static final int white_fifty_percent_transParent=0x7F0A000A;
	public static final int white_twenty_percent_transParent=0x7F0A0009;
	public static final int black_seventy_percent_transParent=0x7F0A000B;
	public static final int gray_white=0x7F0A000E;
	public static final int bg_gray=0x7F0A000F;
	public static final int common_edit_text_text_hint=0x7F0A0010;
	public static final int common_edit_text_text=0x7F0A0011;
	/**
	 * The green button border is 0x0014 and its solid fill 0x0013, while the shared shadow two
	 * lines below is 0x0012: the three entries run backwards against their lines.
	 */
	public static final int common_green_button_bg_border=0x7F0A0014;
	public static final int common_green_button_bg_solid=0x7F0A0013;
	public static final int common_button_bg_shadow=0x7F0A0012;
	public static final int transparent_background=0x7F0A0015;
	/**
	 * The fourteen quizup_dialog_ colors hold entries 0x0017 to 0x0024 as one unbroken block,
	 * though their lines are interleaved with other names.
	 */
	public static final int quizup_dialog_bg_shadow=0x7F0A0017;
	public static final int quizup_dialog_bg_shadow_pressed=0x7F0A0018;
	public static final int quizup_dialog_content_text=0x7F0A001A;
	public static final int quizup_dialog_content_bg=0x7F0A0019;
	public static final int quizup_dialog_list_item_text=0x7F0A001C;
	public static final int quizup_dialog_list_special_item_text=0x7F0A001D;
	public static final int quizup_dialog_list_divider=0x7F0A001F;
	public static final int quizup_dialog_content_divider=0x7F0A001B;
	/**
	 * This pressed entry is 0x000D, one above renren_dialog_list_item_bg (0x000C), which is
	 * declared much further down.
	 */
	public static final int renren_dialog_list_item_bg_pressed=0x7F0A000D;
	public static final int common_disable_button_bg_border=0x7F0A002B;
	public static final int common_disable_button_bg_solid=0x7F0A002A;
	public static final int common_blue_button_bg_border=0x7F0A0027;
	public static final int quizup_dialog_btn_divider=0x7F0A0020;
	public static final int quizup_dialog_list_item_bg_pressed_special=0x7F0A001E;
	public static final int quizup_dialog_btn_bg=0x7F0A0021;
	public static final int quizup_dialog_btn_cancel_text=0x7F0A0023;
	public static final int quizup_dialog_btn_ok_text=0x7F0A0024;
	public static final int quizup_interaction_button_text=0x7F0A0025;
	public static final int share_dialog_transparent_bg=0x7F0A0016;
	public static final int common_button_text_white=0x7F0A002C;
	public static final int quizup_dialog_btn_bg_pressed=0x7F0A0022;
	public static final int tab_mark_unread_num_text_color=0x7F0A0032;
	public static final int game_background=0x7F0A0034;
	public static final int common_button_text_black=0x7F0A002D;
	public static final int common_button_text_disabled=0x7F0A002E;
	public static final int common_edit_text_bg_solid=0x7F0A0030;
	public static final int common_edit_text_bg_border=0x7F0A002F;
	public static final int game_waiting_name=0x7F0A0035;
	public static final int game_waiting_title_level=0x7F0A0036;
	public static final int common_blue_button_bg_solid=0x7F0A0026;
	public static final int thirty_percent_alpha_black=0x7F0A0028;
	public static final int common_edit_text_bg_box_shadow=0x7F0A0031;
	public static final int thirty_percent_alpha_white=0x7F0A0029;
	public static final int renren_dialog_btn_text_pressed=0x7F0A0033;
	public static final int renren_dialog_list_item_bg=0x7F0A000C;
	/**
	 * transparent holds the lowest entry, 0x0000, though it is declared late.
	 */
	public static final int transparent=0x7F0A0000;
	public static final int ladder_selecting_topic=0x7F0A0037;
	public static final int ladder_selecting_topic_selected=0x7F0A0038;
	public static final int ladder_selecting_topic_userinfo=0x7F0A0039;
	public static final int ladder_selecting_topic_userinfo_selected=0x7F0A003A;
	public static final int friendlist_searchbar_bg=0x7F0A003B;
	public static final int friendlist_button_text=0x7F0A003C;
	public static final int topictree_alltopic_text=0x7F0A003E;
	public static final int friendlist_text=0x7F0A003D;
	public static final int challenger_name=0x7F0A0040;
	public static final int challenge_topic=0x7F0A0041;
	public static final int challenge_state=0x7F0A0042;
	public static final int achievement_description=0x7F0A003F;
	/**
	 * girdView_bg (0x0053) and grid_item_bg (0x0054) are separate entries, so they can resolve to
	 * different colors.
	 */
	public static final int girdView_bg=0x7F0A0053;
	public static final int renren_add_emotion_button_unselect=0x7F0A0052;
	public static final int renren_add_emotion_button_select=0x7F0A0051;
	public static final int new_home_panel=0x7F0A0043;
	public static final int store_money_text_color=0x7F0A0044;
	public static final int store_money_half_transparent_text_color=0x7F0A0045;
	public static final int chat_message_from_text_color=0x7F0A0046;
	public static final int chat_message_to_text_color=0x7F0A0048;
	public static final int chat_message_name_color=0x7F0A0047;
	public static final int chat_bottom_divider_color=0x7F0A0049;
	public static final int chat_message_link_color_to=0x7F0A004A;
	public static final int chat_message_link_color_from=0x7F0A004B;
	public static final int get_free_gold_coin_title_color=0x7F0A004C;
	public static final int get_free_gold_coin_content_color=0x7F0A004D;
	public static final int get_free_gold_coin_no_color=0x7F0A004E;
	public static final int get_free_gold_coin_no_bg_color=0x7F0A0050;
	public static final int get_free_gold_coin_yes_color=0x7F0A004F;
	public static final int grid_item_bg=0x7F0A0054;
	/**
	 * checkbox_switch_text holds 0x0055, the top entry, giving 86 entries in all.
	 */
	public static final int checkbox_switch_text=0x7F0A0055;
}

/*
 * Holds the int IDs of the app's animation resources, one constant per animation; Android calls
 * such as AnimationUtils.loadAnimation take an ID of this kind and return the animation it names.
 * Each value follows Android's 0xPPTTEEEE layout: 0x7F marks the app's own package, 0x04 is the
 * type byte shared by every constant here, and the low 16 bits are the entry, which run without
 * gaps from 0x0000 to 0x0015 in declaration order.
 */
package com.meltavex.rrquiz;

public final class R$anim {
	public static final int activity_dync_in_from_left=0x7F040000;
	public static final int activity_dync_in_from_right=0x7F040001;
	public static final int activity_dync_out_to_left=0x7F040002;
	public static final int activity_dync_out_to_right=0x7F040003;
	public static final int dialog_push_bottom_in=0x7F040004;
	public static final int dialog_push_bottom_out=0x7F040005;

	/**
	 * Example: 0x7F040006 splits into package 0x7F, type 0x04 and entry 0x0006, the seventh
	 * constant counting from zero.
	 */
	public static final int game_gaming_all_fade_out=0x7F040006;
	public static final int game_gaming_current_score=0x7F040007;
	public static final int game_gaming_options_fade_in=0x7F040008;
	public static final int game_gaming_prop_move_in=0x7F040009;
	public static final int game_gaming_question_fade_in=0x7F04000A;
	public static final int game_gaming_wrong_options_fade_out=0x7F04000B;

	public static final int game_ladder_topic_choose_a_topic_fade_out=0x7F04000C;
	public static final int game_ladder_topic_disappear=0x7F04000D;
	public static final int game_ladder_topic_list_fade_out=0x7F04000E;
	public static final int game_ladder_topic_waiting_for_question_fade_in=0x7F04000F;

	public static final int game_waiting_fade_out=0x7F040010;
	public static final int game_waiting_rotate=0x7F040011;
	public static final int public_notice_dialog_enter_in=0x7F040012;
	public static final int public_notice_dialog_enter_out=0x7F040013;
	public static final int share_from_down_to_up=0x7F040014;
	public static final int share_from_up_to_down=0x7F040015;
}

/*
 * Holds the int IDs of integer resources; Resources.getInteger returns the configured number, so
 * the durations, counts and offsets named here must be read through it, never taken from these hex
 * values. The 20 constants have type byte 0x0C and fill entries 0x0000 to 0x0013, but some groups
 * are declared out of entry order.
 */
package com.meltavex.rrquiz;

public final class R$integer {
	public static final int common_rotation_left=0x7F0C0000;
	public static final int common_rotation_right=0x7F0C0001;

	public static final int home_animation_duration=0x7F0C0002;
	public static final int home_animation_down_dy=0x7F0C0003;

	public static final int challenge_wait_count_down_max=0x7F0C0004;
	public static final int challenge_wait_count_down_display_max=0x7F0C0005;

	public static final int gaming_count_down_max=0x7F0C0006;
	public static final int gaming_count_down_display_max=0x7F0C0007;

	/**
	 * Example: this fade-out duration is entry 0x0009 while the wait on the next line is 0x0008.
	 */
	public static final int game_waiting_duration_fade_out=0x7F0C0009;
	public static final int game_waiting_time_before_entering_next_page=0x7F0C0008;

	public static final int game_gaming_duration_all_fade_out=0x7F0C000C;
	public static final int game_gaming_duration_options_fade_in=0x7F0C000B;
	public static final int game_gaming_duration_question_fade_in=0x7F0C000A;
	public static final int game_gaming_duration_wrong_options_fade_out=0x7F0C000D;
	public static final int game_gaming_time_before_showing_options=0x7F0C000E;
	public static final int game_gaming_time_before_hiding_wrong_options=0x7F0C000F;


	public static final int game_ladder_duration_item_disappear=0x7F0C0011;
	public static final int game_ladder_duration_item_move=0x7F0C0012;
	public static final int game_ladder_duration_topic_list_fade_out=0x7F0C0010;
	public static final int game_ladder_duration_topic_list_move=0x7F0C0013;

}

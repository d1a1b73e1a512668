/*
 * Describes the custom XML attributes of the app's views for styled-attribute lookups. Each int[]
 * lists the attribute identifiers one view reads, and each Name_attr constant is an index into
 * that view's array, so the two are used together: the array selects which attributes to resolve
 * and the index picks one value out of the result. Index constants are listed alphabetically by
 * attribute name, not in index order, and every index stays below its array's length.
 */
package com.meltavex.rrquiz;

public final class R$styleable
{
    /**
     * A single-entry array, so AutoRecyclingImageView_recycling_src at 0 is the only valid index.
     */
    public static final int[] AutoRecyclingImageView = { 2130771980 };
    public static final int AutoRecyclingImageView_recycling_src = 0;
    public static final int[] BaseSecondList = { 2130771974, 2130771975 };
    public static final int BaseSecondList_icon = 1;
    public static final int BaseSecondList_title = 0;
    public static final int[] CoolEmotionLayout = { 2130772027, 2130772028 };
    public static final int CoolEmotionLayout_gifview_id = 0;
    public static final int CoolEmotionLayout_progress_id = 1;
    /**
     * Six entries, indices 0 to 5; Flipper_handle is 5 and reads the sixth identifier, while
     * Flipper_rightOffset is 0 and reads the first even though it is declared last.
     */
    public static final int[] Flipper = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973 };
    public static final int Flipper_allowSingleTap = 2;
    public static final int Flipper_content = 3;
    public static final int Flipper_handle = 5;
    public static final int Flipper_head = 4;
    public static final int Flipper_leftOffset = 1;
    public static final int Flipper_rightOffset = 0;
    public static final int[] HomeBackground = { 2130772013, 2130772014 };
    public static final int HomeBackground_home_degree = 1;
    public static final int HomeBackground_top_ladder_right_height = 0;
    public static final int[] LadderShape = { 2130772008, 2130772009, 2130772010 };
    public static final int LadderShape_is_from_top = 2;
    public static final int LadderShape_ladder_color = 0;
    public static final int LadderShape_ladder_degree = 1;
    public static final int[] Parallelogram = { 2130772011, 2130772012 };
    public static final int Parallelogram_color = 0;
    public static final int Parallelogram_degree = 1;
    /**
     * Twelve entries with indices 0 to 11 and no gaps, each used by exactly one constant;
     * ProgressWheel_pw_text is 0 and ProgressWheel_pw_contourSize is 11.
     */
    public static final int[] ProgressWheel = { 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026 };
    public static final int ProgressWheel_pw_barColor = 3;
    public static final int ProgressWheel_pw_barLength = 9;
    public static final int ProgressWheel_pw_barWidth = 8;
    public static final int ProgressWheel_pw_circleColor = 6;
    public static final int ProgressWheel_pw_contourColor = 10;
    public static final int ProgressWheel_pw_contourSize = 11;
    public static final int ProgressWheel_pw_radius = 7;
    public static final int ProgressWheel_pw_rimColor = 4;
    public static final int ProgressWheel_pw_rimWidth = 5;
    public static final int ProgressWheel_pw_text = 0;
    public static final int ProgressWheel_pw_textColor = 1;
    public static final int ProgressWheel_pw_textSize = 2;
    public static final int[] RotateTextView = { 2130771989 };
    public static final int RotateTextView_rotate = 0;
    /**
     * Eight entries; RoteProgressBar_max reads index 0 and RoteProgressBar_inside_interval reads
     * 7, the last valid index.
     */
    public static final int[] RoteProgressBar = { 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988 };
    public static final int RoteProgressBar_bottom_paint_color = 5;
    public static final int RoteProgressBar_fill = 1;
    public static final int RoteProgressBar_inside_interval = 7;
    public static final int RoteProgressBar_max = 0;
    public static final int RoteProgressBar_paint_width = 2;
    public static final int RoteProgressBar_round_paint_color = 3;
    public static final int RoteProgressBar_secondary_paint_color = 4;
    public static final int RoteProgressBar_show_bottom = 6;
    public static final int[] RoundView = { 2130772003 };
    public static final int RoundView_round_color = 0;
    /**
     * The first entry is the one RoundedImageView_android_scaleType reads at index 0; the four
     * custom attributes follow at indices 1 to 4, with RoundedImageView_round_background at 4.
     */
    public static final int[] RoundedImageView = { 16843037, 2130771976, 2130771977, 2130771978, 2130771979 };
    public static final int RoundedImageView_android_scaleType = 0;
    public static final int RoundedImageView_border_color = 3;
    public static final int RoundedImageView_border_width = 2;
    public static final int RoundedImageView_corner_radius = 1;
    public static final int RoundedImageView_round_background = 4;
    public static final int[] TopTitleBar = { 2130772004, 2130772005 };
    public static final int TopTitleBar_show_backbtn = 1;
    public static final int TopTitleBar_title_text = 0;
    public static final int[] Triangle = { 2130772006, 2130772007 };
    public static final int Triangle_triangle_color = 0;
    public static final int Triangle_triangle_degree = 1;
    /**
     * Nine entries with indices 0 to 8; UserTextInfoView_username is 0 and
     * UserTextInfoView_user_ladder_location is 8.
     */
    public static final int[] UserTextInfoView = { 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002 };
    public static final int UserTextInfoView_user_ladder_level_color = 7;
    public static final int UserTextInfoView_user_ladder_location = 8;
    public static final int UserTextInfoView_userlevel = 2;
    public static final int UserTextInfoView_username = 0;
    public static final int UserTextInfoView_username_color = 4;
    public static final int UserTextInfoView_username_size = 3;
    public static final int UserTextInfoView_usertitle = 1;
    public static final int UserTextInfoView_usertitlelevel_color = 6;
    public static final int UserTextInfoView_usertitlelevel_size = 5;
    /**
     * Four entries; WaitingBackground_right_vertex_y reads index 0 and
     * WaitingBackground_area_color_down reads index 3.
     */
    public static final int[] WaitingBackground = { 2130771990, 2130771991, 2130771992, 2130771993 };
    public static final int WaitingBackground_area_color_down = 3;
    public static final int WaitingBackground_area_color_up = 2;
    public static final int WaitingBackground_right_vertex_y = 0;
    public static final int WaitingBackground_rotation = 1;

    /**
     * No instance state; every member is a static constant.
     */
    public R$styleable()
    {
    }
}

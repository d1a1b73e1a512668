/*
 * Gives fixed int values to a long list of names that, going by the names, label screen elements
 * such as buttons, lists, title bars, masks and dialogs, so other code can refer to each one by
 * name rather than by raw number. There are no methods and no mutable state: every member is a
 * public static final int with a literal hex initializer, so the whole table is fixed when the
 * class is compiled. Fields are listed in plain character-code order of their names, capitals
 * first. Their numbers follow a different order, so names that sit next to each other often carry
 * far-apart values. Code only reads these fields, and there is no call order to respect.
 */
package com.meltavex.rrquiz;

/**
 * Being final, the class cannot be subclassed to add or shadow names. Every field is a constant
 * variable, so javac copies its value into each class that reads it. Editing a number here changes
 * nothing in callers that were already compiled until they are rebuilt. Renaming a field, by
 * contrast, stops every reference to it from compiling.
 */
public final class R$id {
    /**
     * Capitalised names come first because the order compares character codes: 'R' is 82 and 'a'
     * is 97, so RejectChallengeDialog precedes about. The five capitalised names ending in Dialog
     * share the unbroken run 0x7f0d00a2 to 0x7f0d00a6, but not in listing order.
     * AchievementObtainDialog is listed first yet holds the highest of the five, 0x7f0d00a6.
     */
    public static final int AchievementObtainDialog = 0x7f0d00a6;
    public static final int ChallengePushDialog = 0x7f0d00a5;
    public static final int ContributionErrorDialog = 0x7f0d00a3;
    public static final int QQblog_name = 0x7f0d017e;
    public static final int RejectChallengeDialog = 0x7f0d00a4;
    public static final int RennShareDialog = 0x7f0d00a2;
    /**
     * about, about_name and about_btn hold 0x7f0d0183, 0x7f0d0184 and 0x7f0d0185. In value order
     * the name therefore sits between the base and the button, even though about_btn is listed
     * before about_name. Anything that walks ids as a numeric range must follow value order, not
     * this listing.
     */
    public static final int about = 0x7f0d0183;
    public static final int about_btn = 0x7f0d0185;
    public static final int about_name = 0x7f0d0184;
    /**
     * The three about_version_detected names hold 0x7f0d0224, 0x7f0d0226 and 0x7f0d0225, with
     * _text between the base and _new. They sit far from the other about values near 0x7f0d0183,
     * so a shared prefix says nothing about numeric closeness.
     */
    public static final int about_version_detected = 0x7f0d0224;
    public static final int about_version_detected_new = 0x7f0d0226;
    public static final int about_version_detected_text = 0x7f0d0225;
    /**
     * accept (0x7f0d0084) and accept_btn (0x7f0d0023) are unrelated in value. reject and
     * reject_btn split the same way at 0x7f0d0085 and 0x7f0d0025, so picking the _btn form or the
     * bare form reaches a different element.
     */
    public static final int accept = 0x7f0d0084;
    public static final int accept_btn = 0x7f0d0023;
    /**
     * The eight achievement_obtain names fill 0x7f0d0000 through 0x7f0d0007 with no gap, though
     * the alphabetical listing scrambles them. btn_area_block, listed first, is 0x7f0d0003, while
     * capture_area holds 0x7f0d0000, the lowest value this 0x7f0d prefix allows.
     */
    public static final int achievement_obtain_btn_area_block = 0x7f0d0003;
    public static final int achievement_obtain_capture_area = 0x7f0d0000;
    public static final int achievement_obtain_description = 0x7f0d0007;
    public static final int achievement_obtain_hint = 0x7f0d0006;
    public static final int achievement_obtain_icon = 0x7f0d0002;
    public static final int achievement_obtain_name = 0x7f0d0001;
    public static final int achievement_obtain_ok_btn = 0x7f0d0004;
    public static final int achievement_obtain_share_btn = 0x7f0d0005;
    /**
     * ad_dialog_container, ad_dialog_image and ad_dialog_close_btn hold 0x7f0d0008, 0x7f0d0009 and
     * 0x7f0d000a, directly after the achievement_obtain run. In value order, close_btn comes last
     * even though it is listed first of the three.
     */
    public static final int ad_dialog_close_btn = 0x7f0d000a;
    public static final int ad_dialog_container = 0x7f0d0008;
    public static final int ad_dialog_image = 0x7f0d0009;
    public static final int ad_layout = 0x7f0d01dc;
    public static final int add_friend_btn = 0x7f0d00b2;
    public static final int add_friend_view = 0x7f0d00b1;
    /**
     * arcview_success and arcview_fail (0x7f0d0247 and 0x7f0d024e) fall inside the profile_ratio
     * values that run from 0x7f0d0244 to 0x7f0d024f. arcview_draw sits far away at 0x7f0d00f1,
     * between head_container (0x7f0d00f0) and iv_head (0x7f0d00f2).
     */
    public static final int arcview_draw = 0x7f0d00f1;
    public static final int arcview_fail = 0x7f0d024e;
    public static final int arcview_success = 0x7f0d0247;
    public static final int arrow_on_left = 0x7f0d00eb;
    public static final int arrow_on_right = 0x7f0d00ec;
    /**
     * back_arrow (0x7f0d0191), back_btn (0x7f0d0227) and back_container (0x7f0d02a8) share a
     * prefix but lie in three distant parts of the number range. Each is a separate element, and
     * choosing between them cannot go by prefix alone.
     */
    public static final int back_arrow = 0x7f0d0191;
    public static final int back_btn = 0x7f0d0227;
    public static final int back_container = 0x7f0d02a8;
    public static final int bar_layout = 0x7f0d02cd;
    public static final int bottom_ladder = 0x7f0d0192;
    public static final int btn_cancel = 0x7f0d025b;
    public static final int btn_finish = 0x7f0d022e;
    public static final int btn_show_current_server = 0x7f0d009c;
    public static final int btn_start_now = 0x7f0d01a5;
    /**
     * buttom must be written exactly as it stands in every reference. It sits at 0x7f0d02c7,
     * inside the run from viewPage_layout (0x7f0d02c1) to iv_content (0x7f0d02ce), next to
     * switch_point at 0x7f0d02c6.
     */
    public static final int buttom = 0x7f0d02c7;
    /**
     * challenge (0x7f0d0029) and challenge_result (0x7f0d002a) close the run that begins with
     * challenge_record_top_title_bar at 0x7f0d001b. That run also takes root_view, info_tx,
     * topic_tx, later_btn, name and topic, which are listed under other letters. Searching for the
     * challenge prefix alone misses part of that block.
     */
    public static final int challenge = 0x7f0d0029;
    public static final int challenge_header = 0x7f0d0026;
    public static final int challenge_item_title = 0x7f0d0020;
    public static final int challenge_list = 0x7f0d001f;
    public static final int challenge_pull_down_refresh = 0x7f0d001e;
    public static final int challenge_record_top_title_bar = 0x7f0d001b;
    public static final int challenge_result = 0x7f0d002a;
    public static final int challenge_state = 0x7f0d0083;
    /**
     * chat_content_root (0x7f0d000d) starts a run that ends with chat_content_challenge_btn_mask
     * at 0x7f0d0017. The run includes message_edit (0x7f0d0013), emotion_button (0x7f0d0014) and
     * send_button (0x7f0d0015), which are listed far below under their own first letters.
     */
    public static final int chat_add_btn = 0x7f0d003c;
    public static final int chat_bottom_bar_enable = 0x7f0d0011;
    /**
     * chat_content (0x7f0d0033) and chat_content_root (0x7f0d000d) are unrelated values despite
     * the shared stem. chat_content lies in the message-row run 0x7f0d002b to 0x7f0d0037, between
     * chat_softmessage (0x7f0d0032) and chat_to_layout (0x7f0d0034).
     */
    public static final int chat_content = 0x7f0d0033;
    public static final int chat_content_challenge_btn = 0x7f0d000f;
    public static final int chat_content_challenge_btn_mask = 0x7f0d0017;
    public static final int chat_content_root = 0x7f0d000d;
    public static final int chat_content_title_bar = 0x7f0d000e;
    /**
     * chat_from (0x7f0d004a) and chat_from_layout (0x7f0d002b) are separate fields. The same holds
     * for chat_to (0x7f0d004e) and chat_to_layout (0x7f0d0034), so the _layout suffix decides
     * which element a reference reaches.
     */
    public static final int chat_from = 0x7f0d004a;
    public static final int chat_from_layout = 0x7f0d002b;
    public static final int chat_gif_layout = 0x7f0d02b9;
    public static final int chat_gifview_coolemotion = 0x7f0d02bb;
    public static final int chat_guide_mask = 0x7f0d0016;
    public static final int chat_head = 0x7f0d002c;
    public static final int chat_head_img = 0x7f0d002d;
    public static final int chat_layout_coolemotion = 0x7f0d02ba;
    public static final int chat_main_view = 0x7f0d004d;
    public static final int chat_message_layout = 0x7f0d002e;
    public static final int chat_message_list = 0x7f0d0010;
    public static final int chat_name_view = 0x7f0d002f;
    public static final int chat_notification_count = 0x7f0d0042;
    public static final int chat_notification_icon = 0x7f0d0043;
    public static final int chat_progress_coolemotion = 0x7f0d02bc;
    public static final int chat_publisher_layout = 0x7f0d0038;
    public static final int chat_publisher_switch_point_layout = 0x7f0d003a;
    public static final int chat_publisher_viewpagger = 0x7f0d0039;
    public static final int chat_realmessage_layout = 0x7f0d0030;
    public static final int chat_send_fail = 0x7f0d0036;
    public static final int chat_send_progressbar = 0x7f0d0037;
    /**
     * The session names chat_session_lasttime (0x7f0d0045) and chat_session_lastcontent
     * (0x7f0d0048) have last_content_layout (0x7f0d0046) and send (0x7f0d0047) between them in
     * value. The 0x7f0d003b to 0x7f0d004e block mixes chat_ names with short unprefixed ones.
     */
    public static final int chat_session_lastcontent = 0x7f0d0048;
    public static final int chat_session_lasttime = 0x7f0d0045;
    public static final int chat_session_title_bar = 0x7f0d003b;
    public static final int chat_session_username = 0x7f0d0044;
    public static final int chat_softmessage = 0x7f0d0032;
    public static final int chat_softmessage_layout = 0x7f0d0031;
    public static final int chat_status_layout = 0x7f0d0035;
    public static final int chat_time = 0x7f0d004c;
    public static final int chat_to = 0x7f0d004e;
    public static final int chat_to_layout = 0x7f0d0034;
    public static final int chatbar_text_input_layout = 0x7f0d0012;
    /**
     * choose_a_topic (0x7f0d01cd), gv_topics (0x7f0d01ce) and topics_views (0x7f0d01cf) lead
     * directly into topic_view_0 at 0x7f0d01d0. In value terms, the topic picker names form one
     * unbroken block even though they are listed under c, g and t.
     */
    public static final int choose_a_topic = 0x7f0d01cd;
    public static final int clock_bg = 0x7f0d0081;
    public static final int college_name = 0x7f0d025d;
    /**
     * The seven common_web_view names fill 0x7f0d004f to 0x7f0d0055 without a gap. title_bar is
     * the lowest, then share_btn, progress_bar, the view itself, bottom_left, bottom_right and
     * bottom_refresh. Listing order puts bottom_refresh ahead of bottom_right, the reverse of
     * their values.
     */
    public static final int common_web_view = 0x7f0d0052;
    public static final int common_web_view_bottom_left = 0x7f0d0053;
    public static final int common_web_view_bottom_refresh = 0x7f0d0055;
    public static final int common_web_view_bottom_right = 0x7f0d0054;
    public static final int common_web_view_progress_bar = 0x7f0d0051;
    public static final int common_web_view_share_btn = 0x7f0d0050;
    public static final int common_web_view_title_bar = 0x7f0d004f;
    public static final int confirm_btn = 0x7f0d006d;
    /**
     * contribution_add (0x7f0d0058) and contribution_add_btn (0x7f0d0057) are adjacent, with the
     * _btn form one lower. Both are part of the block that runs from contribution_top_title_bar at
     * 0x7f0d0056 into the question editor values up to 0x7f0d0080.
     */
    public static final int contribution_add = 0x7f0d0058;
    public static final int contribution_add_btn = 0x7f0d0057;
    public static final int contribution_create_time = 0x7f0d0089;
    public static final int contribution_details_question = 0x7f0d0060;
    public static final int contribution_img_question_layout = 0x7f0d0066;
    /**
     * The contribution list row uses contribution_item_layout 0x7f0d0086, topic_header 0x7f0d0087,
     * title 0x7f0d0088, create_time 0x7f0d0089, state 0x7f0d008a and state_bubble 0x7f0d008b.
     * These are consecutive, and they are separate from the editor values below 0x7f0d0081.
     */
    public static final int contribution_item_layout = 0x7f0d0086;
    public static final int contribution_list = 0x7f0d005b;
    public static final int contribution_pull_down_refresh = 0x7f0d005a;
    public static final int contribution_question_btns = 0x7f0d0075;
    public static final int contribution_question_image_btn = 0x7f0d0077;
    public static final int contribution_question_layout = 0x7f0d005f;
    public static final int contribution_question_text_btn = 0x7f0d0076;
    public static final int contribution_select_topic = 0x7f0d006e;
    public static final int contribution_share = 0x7f0d005d;
    public static final int contribution_state = 0x7f0d008a;
    public static final int contribution_state_bubble = 0x7f0d008b;
    public static final int contribution_text_question_layout = 0x7f0d0061;
    public static final int contribution_title = 0x7f0d0088;
    public static final int contribution_title_layout = 0x7f0d005c;
    public static final int contribution_top_title_bar = 0x7f0d0056;
    public static final int contribution_topic_header = 0x7f0d0087;
    /**
     * correct_answer_description (0x7f0d007c) is followed directly by wrong_answer_description1 to
     * 3 at 0x7f0d007d to 0x7f0d007f. option_correct and option_wrong_1 to _3 repeat this pattern
     * at 0x7f0d0062 to 0x7f0d0065. The suffixes differ, with an underscore before the digit in one
     * set and none in the other, so neither name can be built from the other's pattern.
     */
    public static final int correct_answer_description = 0x7f0d007c;
    /**
     * count_down (0x7f0d019e) and countdown (0x7f0d00ef) are separate fields with separate values.
     * Using one where the other was meant still compiles but reaches a different element.
     */
    public static final int count_down = 0x7f0d019e;
    public static final int countdown = 0x7f0d00ef;
    public static final int current_score_container = 0x7f0d00f9;
    /**
     * The debug_ names occupy most of 0x7f0d008c to 0x7f0d00a1. btn_show_current_server
     * (0x7f0d009c), tv_servername, http_server_container, tv_http_server and tv_talk_server (up to
     * 0x7f0d00a0) sit inside that span under other letters. debug_text alone lies far off at
     * 0x7f0d01e1.
     */
    public static final int debug_clear_cache_btn = 0x7f0d0095;
    public static final int debug_custom_talk_address = 0x7f0d008f;
    public static final int debug_custom_talk_http_port = 0x7f0d0090;
    public static final int debug_custom_talk_socket_port = 0x7f0d0091;
    public static final int debug_custome_info = 0x7f0d008e;
    /**
     * debug_custome_radiobtn (0x7f0d0092) and debug_selected_radio_btn (0x7f0d0096) differ in how
     * radio and btn are joined. Each reference must use the exact spelling of the field it means.
     */
    public static final int debug_custome_radiobtn = 0x7f0d0092;
    public static final int debug_custome_title = 0x7f0d008d;
    public static final int debug_custome_view = 0x7f0d008c;
    public static final int debug_info_content = 0x7f0d0094;
    public static final int debug_info_listview = 0x7f0d00a1;
    public static final int debug_info_tag = 0x7f0d0093;
    /**
     * The four debug_item values are not in listing order. develop is 0x7f0d0098, qa is
     * 0x7f0d0099, online is 0x7f0d009a and tmptest is 0x7f0d009b, so online is listed before qa
     * but numbered after it.
     */
    public static final int debug_item_develop = 0x7f0d0098;
    public static final int debug_item_online = 0x7f0d009a;
    public static final int debug_item_qa = 0x7f0d0099;
    public static final int debug_item_tmptest = 0x7f0d009b;
    public static final int debug_selected_radio_btn = 0x7f0d0096;
    public static final int debug_text = 0x7f0d01e1;
    public static final int debug_top_title_bar = 0x7f0d0097;
    /**
     * delete_emotion (0x7f0d02cc) belongs to the emotion panel run 0x7f0d02c8 to 0x7f0d02cc,
     * together with horizontal_emotion_scroll_view, selected_emotion_view, emotion_grid_View and
     * gridview.
     */
    public static final int delete_emotion = 0x7f0d02cc;
    /**
     * divider_top (0x7f0d02bd), divider_border (0x7f0d02bf) and divider_center (0x7f0d02c0) are
     * not consecutive: one field listed under r takes 0x7f0d02be between them.
     */
    public static final int divider_border = 0x7f0d02bf;
    public static final int divider_center = 0x7f0d02c0;
    public static final int divider_top = 0x7f0d02bd;
    public static final int duomeng_layout = 0x7f0d01a7;
    public static final int duomeng_name = 0x7f0d01a8;
    /**
     * emontion_layout, imageView_gone and emtoinImageView hold 0x7f0d00a7 to 0x7f0d00a9, right
     * after AchievementObtainDialog's 0x7f0d00a6. All three are referenced by these exact
     * spellings, including the capital V in both View-suffixed names.
     */
    public static final int emontion_layout = 0x7f0d00a7;
    public static final int emotion_button = 0x7f0d0014;
    public static final int emotion_grid_View = 0x7f0d02ca;
    public static final int emtoinImageView = 0x7f0d00a9;
    public static final int error_container = 0x7f0d0195;
    public static final int exit_btn = 0x7f0d018a;
    /**
     * feedback, feedback_name and feedback_btn hold 0x7f0d0180 to 0x7f0d0182. feedback_text
     * (0x7f0d00ab) and feedback_submit_btn (0x7f0d00ac) are a separate pair beside
     * game_feedback_title_bar (0x7f0d00aa).
     */
    public static final int feedback = 0x7f0d0180;
    public static final int feedback_btn = 0x7f0d0182;
    public static final int feedback_name = 0x7f0d0181;
    public static final int feedback_submit_btn = 0x7f0d00ac;
    public static final int feedback_text = 0x7f0d00ab;
    public static final int forbide_icon = 0x7f0d0049;
    public static final int free_money = 0x7f0d029f;
    /**
     * friend_add_btn/friend_add_view (0x7f0d00c2 and 0x7f0d00c1) and
     * add_friend_btn/add_friend_view (0x7f0d00b2 and 0x7f0d00b1) are four distinct fields. Only
     * the reversed word order tells the two pairs apart, and in both pairs the view is one below
     * its button.
     */
    public static final int friend_add_btn = 0x7f0d00c2;
    public static final int friend_add_view = 0x7f0d00c1;
    public static final int friend_contact_btn = 0x7f0d00b0;
    public static final int friend_guide_mask = 0x7f0d00b9;
    public static final int friend_renn_btn = 0x7f0d00ae;
    public static final int friend_weibo_btn = 0x7f0d00af;
    /**
     * The friendlist block runs from friendlist_header (0x7f0d00b3) to
     * friendlist_search_cancel_button (0x7f0d00cd). It includes pullDownView1 (0x7f0d00b7),
     * friend_guide_mask (0x7f0d00b9) and tv_header_center (0x7f0d00c0) from other letters.
     */
    public static final int friendlist_back = 0x7f0d00bf;
    public static final int friendlist_binding = 0x7f0d00b5;
    public static final int friendlist_binding_button = 0x7f0d00bd;
    public static final int friendlist_binding_text_abstract = 0x7f0d00bb;
    public static final int friendlist_binding_text_detail = 0x7f0d00bc;
    public static final int friendlist_btn_area = 0x7f0d00c4;
    public static final int friendlist_button = 0x7f0d00c6;
    public static final int friendlist_chat_button = 0x7f0d00c5;
    public static final int friendlist_gender = 0x7f0d00c8;
    public static final int friendlist_hasnofriends = 0x7f0d00b6;
    public static final int friendlist_hasnofriends_prefix = 0x7f0d00be;
    public static final int friendlist_head = 0x7f0d00c3;
    public static final int friendlist_header = 0x7f0d00b3;
    public static final int friendlist_id = 0x7f0d00c9;
    public static final int friendlist_listview = 0x7f0d00b8;
    /**
     * friendlist_loadmore (0x7f0d00ca) is one below friendlist_loadmore_btn (0x7f0d00cb). The
     * search input and its mask are not adjacent: friendlist_search_input is 0x7f0d00cc and
     * friendlist_search_input_mask is 0x7f0d00ba.
     */
    public static final int friendlist_loadmore = 0x7f0d00ca;
    public static final int friendlist_loadmore_btn = 0x7f0d00cb;
    public static final int friendlist_name = 0x7f0d00c7;
    public static final int friendlist_search_cancel_button = 0x7f0d00cd;
    public static final int friendlist_search_input = 0x7f0d00cc;
    public static final int friendlist_search_input_mask = 0x7f0d00ba;
    public static final int friendlist_searchbar = 0x7f0d00b4;
    /**
     * The game_achievement names fill 0x7f0d00ce to 0x7f0d00d6 without a gap, starting with
     * title_bar and pull_down_refresh and ending with progress. game_header follows at 0x7f0d00d7.
     */
    public static final int game_achievement_item_des = 0x7f0d00d5;
    public static final int game_achievement_item_detail_cell = 0x7f0d00d4;
    public static final int game_achievement_item_main_cell = 0x7f0d00d1;
    public static final int game_achievement_item_name = 0x7f0d00d2;
    public static final int game_achievement_item_progress = 0x7f0d00d6;
    public static final int game_achievement_item_reward = 0x7f0d00d3;
    public static final int game_achievement_list = 0x7f0d00d0;
    public static final int game_achievement_pull_down_refresh = 0x7f0d00cf;
    public static final int game_achievement_title_bar = 0x7f0d00ce;
    public static final int game_feedback_title_bar = 0x7f0d00aa;
    public static final int game_header = 0x7f0d00d7;
    public static final int game_product_about_title_bar = 0x7f0d0223;
    /**
     * The game_rank block runs from game_rank_title_bar at 0x7f0d00fb to game_rank_item_divider at
     * 0x7f0d0113. It also takes share_btn (0x7f0d00fc) and rank_pull_down_refresh (0x7f0d0101),
     * which are listed under s and r.
     */
    public static final int game_rank_bottom_btn = 0x7f0d00fd;
    public static final int game_rank_friend = 0x7f0d00fe;
    public static final int game_rank_item_divider = 0x7f0d0113;
    /**
     * The row item values run order 0x7f0d010d, head 0x7f0d010e, level 0x7f0d010f, score
     * 0x7f0d0110, name 0x7f0d0111, school 0x7f0d0112 and divider 0x7f0d0113. In value order, score
     * comes before name.
     */
    public static final int game_rank_item_head = 0x7f0d010e;
    public static final int game_rank_item_level = 0x7f0d010f;
    public static final int game_rank_item_name = 0x7f0d0111;
    public static final int game_rank_item_order = 0x7f0d010d;
    public static final int game_rank_item_school = 0x7f0d0112;
    public static final int game_rank_item_score = 0x7f0d0110;
    public static final int game_rank_list = 0x7f0d0102;
    public static final int game_rank_no_school_has_renren = 0x7f0d0109;
    public static final int game_rank_no_school_no_renren = 0x7f0d0103;
    public static final int game_rank_on_school_has_renren_commit = 0x7f0d010c;
    public static final int game_rank_on_school_has_renren_hint = 0x7f0d010a;
    public static final int game_rank_on_school_has_renren_school = 0x7f0d010b;
    public static final int game_rank_on_school_no_renren_account = 0x7f0d0104;
    public static final int game_rank_on_school_no_renren_bind = 0x7f0d0107;
    public static final int game_rank_on_school_no_renren_commit = 0x7f0d0108;
    public static final int game_rank_on_school_no_renren_password = 0x7f0d0105;
    public static final int game_rank_on_school_no_renren_school = 0x7f0d0106;
    public static final int game_rank_school = 0x7f0d00ff;
    public static final int game_rank_title_bar = 0x7f0d00fb;
    public static final int game_rank_total = 0x7f0d0100;
    /**
     * The game_result names cover 0x7f0d0114 (title_bar) to 0x7f0d016d (topic_more_text), the
     * largest single-prefix block in the class. A new game_result element cannot take a number
     * inside that span without meeting one already in use.
     */
    public static final int game_result_achievement_text = 0x7f0d0128;
    public static final int game_result_bottom_button_part = 0x7f0d0125;
    /**
     * cai, fankui, zan and share_opponent each take three consecutive values in the order base,
     * _img, _text. zan is 0x7f0d0129 to 0x7f0d012b, cai 0x7f0d012c to 0x7f0d012e, fankui
     * 0x7f0d012f to 0x7f0d0131, and share_opponent 0x7f0d0133 to 0x7f0d0135.
     * ladder_btn_last_divider sits between the last two at 0x7f0d0132.
     */
    public static final int game_result_cai_opponent = 0x7f0d012c;
    public static final int game_result_cai_opponent_img = 0x7f0d012d;
    public static final int game_result_cai_opponent_text = 0x7f0d012e;
    public static final int game_result_capture_area = 0x7f0d0116;
    public static final int game_result_fankui_opponent = 0x7f0d012f;
    public static final int game_result_fankui_opponent_img = 0x7f0d0130;
    public static final int game_result_fankui_opponent_text = 0x7f0d0131;
    public static final int game_result_guide_mask = 0x7f0d0126;
    public static final int game_result_ladder_btn_last_divider = 0x7f0d0132;
    public static final int game_result_ladder_button_part = 0x7f0d011b;
    public static final int game_result_ladder_find_new_opponent = 0x7f0d0146;
    public static final int game_result_ladder_find_new_opponent_img = 0x7f0d0147;
    /**
     * game_result_ladder_level, _bg, _num, rule_enter, _progress and _title run 0x7f0d0136 to
     * 0x7f0d013b. rule_enter (0x7f0d0139) is numbered between _num and _progress, which is not
     * where its name is listed.
     */
    public static final int game_result_ladder_level = 0x7f0d0136;
    public static final int game_result_ladder_level_bg = 0x7f0d0137;
    public static final int game_result_ladder_level_num = 0x7f0d0138;
    public static final int game_result_ladder_level_progress = 0x7f0d013a;
    public static final int game_result_ladder_level_title = 0x7f0d013b;
    public static final int game_result_ladder_more = 0x7f0d014c;
    public static final int game_result_ladder_more_img = 0x7f0d014d;
    public static final int game_result_ladder_more_text = 0x7f0d014e;
    /**
     * Each of the five ladder arrow/icon pairs sits at adjacent values with the arrow one lower:
     * xueshen 0x7f0d013c/013d, xueba 013e/013f, xuezha 0140/0141, xueruo 0142/0143 and nue
     * 0144/0145. nue is listed first but numbered last.
     */
    public static final int game_result_ladder_nue_arrow = 0x7f0d0144;
    public static final int game_result_ladder_nue_icon = 0x7f0d0145;
    public static final int game_result_ladder_part = 0x7f0d0119;
    public static final int game_result_ladder_rule_enter = 0x7f0d0139;
    public static final int game_result_ladder_share_pk_result = 0x7f0d014a;
    public static final int game_result_ladder_share_pk_result_img = 0x7f0d014b;
    public static final int game_result_ladder_xueba_arrow = 0x7f0d013e;
    public static final int game_result_ladder_xueba_icon = 0x7f0d013f;
    public static final int game_result_ladder_xueruo_arrow = 0x7f0d0142;
    public static final int game_result_ladder_xueruo_icon = 0x7f0d0143;
    public static final int game_result_ladder_xueshen_arrow = 0x7f0d013c;
    public static final int game_result_ladder_xueshen_icon = 0x7f0d013d;
    public static final int game_result_ladder_xuezha_arrow = 0x7f0d0140;
    public static final int game_result_ladder_xuezha_icon = 0x7f0d0141;
    public static final int game_result_load_image_fail = 0x7f0d0124;
    /**
     * game_result_my_current_exp is 0x7f0d0161, while _current_level and _next_level are
     * 0x7f0d015f and 0x7f0d0160, so exp is the highest of the three despite being listed first.
     */
    public static final int game_result_my_current_exp = 0x7f0d0161;
    public static final int game_result_my_current_level = 0x7f0d015f;
    public static final int game_result_my_gender = 0x7f0d0153;
    public static final int game_result_my_head = 0x7f0d0150;
    public static final int game_result_my_id = 0x7f0d011c;
    public static final int game_result_my_name = 0x7f0d0152;
    public static final int game_result_my_next_level = 0x7f0d0160;
    public static final int game_result_my_score = 0x7f0d011d;
    public static final int game_result_my_topic_title = 0x7f0d0154;
    public static final int game_result_opponent_gender = 0x7f0d0157;
    public static final int game_result_opponent_head = 0x7f0d0155;
    public static final int game_result_opponent_head_mask = 0x7f0d0127;
    public static final int game_result_opponent_id = 0x7f0d011e;
    public static final int game_result_opponent_name = 0x7f0d0156;
    public static final int game_result_opponent_score = 0x7f0d011f;
    public static final int game_result_opponent_topic_title = 0x7f0d0158;
    public static final int game_result_question_view_pager = 0x7f0d0122;
    public static final int game_result_quiz_friend_ladder = 0x7f0d0148;
    public static final int game_result_quiz_friend_ladder_img = 0x7f0d0149;
    public static final int game_result_quiz_friend_topic = 0x7f0d0166;
    public static final int game_result_quiz_friend_topic_img = 0x7f0d0167;
    public static final int game_result_report_bug_to_server = 0x7f0d0120;
    /**
     * The statistic values run score 0x7f0d0159, finish 0x7f0d015a, win 0x7f0d015b, times
     * 0x7f0d015c and exp 0x7f0d015d. game_result_topic_progress_area follows at 0x7f0d015e.
     */
    public static final int game_result_score = 0x7f0d014f;
    public static final int game_result_scroll_view = 0x7f0d0115;
    public static final int game_result_share_opponent = 0x7f0d0133;
    public static final int game_result_share_opponent_img = 0x7f0d0134;
    public static final int game_result_share_opponent_text = 0x7f0d0135;
    public static final int game_result_share_this_question = 0x7f0d0121;
    public static final int game_result_statistic_exp = 0x7f0d015d;
    public static final int game_result_statistic_finish = 0x7f0d015a;
    public static final int game_result_statistic_score = 0x7f0d0159;
    public static final int game_result_statistic_times = 0x7f0d015c;
    public static final int game_result_statistic_win = 0x7f0d015b;
    public static final int game_result_title_bar = 0x7f0d0114;
    public static final int game_result_topic_btn_last_divider = 0x7f0d016a;
    public static final int game_result_topic_button_part = 0x7f0d011a;
    /**
     * On the topic side the base name is game_result_topic_find_new_opponent_button, while the
     * ladder side uses game_result_ladder_find_new_opponent with no _button. References must use
     * each form as written; neither can be derived from the other.
     */
    public static final int game_result_topic_find_new_opponent_button = 0x7f0d0162;
    public static final int game_result_topic_find_new_opponent_img = 0x7f0d0163;
    public static final int game_result_topic_more = 0x7f0d016b;
    public static final int game_result_topic_more_img = 0x7f0d016c;
    public static final int game_result_topic_more_text = 0x7f0d016d;
    public static final int game_result_topic_part = 0x7f0d0118;
    /**
     * pk_again_with_him, quiz_friend_topic and share_pk_result each pair a base with its _img at
     * consecutive values (0x7f0d0164/0165, 0x7f0d0166/0167, 0x7f0d0168/0169). They lead into
     * topic_btn_last_divider at 0x7f0d016a.
     */
    public static final int game_result_topic_pk_again_with_him = 0x7f0d0164;
    public static final int game_result_topic_pk_again_with_him_img = 0x7f0d0165;
    public static final int game_result_topic_progress_area = 0x7f0d015e;
    public static final int game_result_topic_share_pk_result = 0x7f0d0168;
    public static final int game_result_topic_share_pk_result_img = 0x7f0d0169;
    public static final int game_result_topic_vs_icon = 0x7f0d0151;
    public static final int game_result_view_pager_dot = 0x7f0d0123;
    public static final int game_result_win_or_lose = 0x7f0d0117;
    public static final int game_result_zan_opponent = 0x7f0d0129;
    public static final int game_result_zan_opponent_img = 0x7f0d012a;
    public static final int game_result_zan_opponent_text = 0x7f0d012b;
    public static final int game_rule = 0x7f0d0187;
    public static final int game_rules_title_bar = 0x7f0d016e;
    /**
     * gameover_skull (0x7f0d00f3) starts a run that continues through info_container, tv_username,
     * tv_level, tv_title, tv_title_or_score and current_score_container to tv_tmp_score at
     * 0x7f0d00fa. This block is spread over g, i, t and c in the listing.
     */
    public static final int gameover_skull = 0x7f0d00f3;
    public static final int gamerule_btn = 0x7f0d0189;
    public static final int gamerule_name = 0x7f0d0188;
    public static final int gaming_double_score_hint = 0x7f0d00dd;
    public static final int gaming_moon = 0x7f0d00df;
    /**
     * gender_select, gender_male and gender_female (0x7f0d022b to 0x7f0d022d) mirror
     * profile_name_card_gender_select/_male/_female (0x7f0d022f to 0x7f0d0231). They are two
     * separate trios, with btn_finish (0x7f0d022e) between them.
     */
    public static final int gender_female = 0x7f0d022d;
    public static final int gender_male = 0x7f0d022c;
    public static final int gender_select = 0x7f0d022b;
    public static final int getInfo_error_text = 0x7f0d005e;
    /**
     * get_free_gold_coin_title_bar is 0x7f0d01a6, but the rest of its group starts at 0x7f0d01b0.
     * The nine values 0x7f0d01a7 to 0x7f0d01af in between belong to fields listed under other
     * letters.
     */
    public static final int get_free_gold_coin_no_button = 0x7f0d01b3;
    public static final int get_free_gold_coin_picture = 0x7f0d01b1;
    public static final int get_free_gold_coin_title = 0x7f0d01b0;
    public static final int get_free_gold_coin_title_bar = 0x7f0d01a6;
    public static final int get_free_gold_coin_yes_button = 0x7f0d01b2;
    public static final int gif_pop_up_layout = 0x7f0d01b4;
    public static final int gif_pop_view = 0x7f0d01b5;
    public static final int gridview = 0x7f0d02cb;
    /**
     * The guide values run guide_item_close_icon 0x7f0d01b6, guide_item_image 0x7f0d01b7,
     * guide_item_start_btn 0x7f0d01b8, guide_view_pager 0x7f0d01b9 and guide_dot_container
     * 0x7f0d01ba, directly after gif_pop_up_layout and gif_pop_view at 0x7f0d01b4 and 0x7f0d01b5.
     */
    public static final int guide_dot_container = 0x7f0d01ba;
    public static final int guide_item_close_icon = 0x7f0d01b6;
    public static final int guide_item_image = 0x7f0d01b7;
    public static final int guide_item_start_btn = 0x7f0d01b8;
    public static final int guide_view_pager = 0x7f0d01b9;
    public static final int gv_topics = 0x7f0d01ce;
    public static final int head_container = 0x7f0d00f0;
    public static final int head_img = 0x7f0d0041;
    public static final int head_img_area = 0x7f0d0040;
    public static final int horizontal_emotion_scroll_view = 0x7f0d02c8;
    public static final int http_server_container = 0x7f0d009e;
    public static final int imageView_gone = 0x7f0d00a8;
    public static final int info_container = 0x7f0d00f4;
    public static final int info_tx = 0x7f0d0021;
    public static final int item_button = 0x7f0d02a5;
    public static final int item_user_title = 0x7f0d025f;
    public static final int iv_content = 0x7f0d02ce;
    public static final int iv_head = 0x7f0d00f2;
    /**
     * The ladder_guide names fill 0x7f0d01bb (layout) to 0x7f0d01cc (dot_container) with no other
     * prefix in between. The three circles are small, middle, large at 0x7f0d01bc to 0x7f0d01be,
     * and the three balls are red, blue, yellow at 0x7f0d01bf to 0x7f0d01c1.
     */
    public static final int ladder_guide_blue_ball = 0x7f0d01c0;
    public static final int ladder_guide_dot_container = 0x7f0d01cc;
    public static final int ladder_guide_enter = 0x7f0d01cb;
    public static final int ladder_guide_fly_left = 0x7f0d01c3;
    public static final int ladder_guide_fly_right = 0x7f0d01c4;
    public static final int ladder_guide_head_left = 0x7f0d01c5;
    public static final int ladder_guide_head_right = 0x7f0d01c6;
    public static final int ladder_guide_large_circle = 0x7f0d01be;
    public static final int ladder_guide_layout = 0x7f0d01bb;
    public static final int ladder_guide_middle_circle = 0x7f0d01bd;
    public static final int ladder_guide_moon = 0x7f0d01c2;
    public static final int ladder_guide_red_ball = 0x7f0d01bf;
    public static final int ladder_guide_small_circle = 0x7f0d01bc;
    /**
     * ladder_guide_topic_1 to _3 count from 1, at 0x7f0d01c8 to 0x7f0d01ca, whereas topic_view_0
     * to _6 count from 0. An index used with one set does not carry over to the other.
     */
    public static final int ladder_guide_topic_1 = 0x7f0d01c8;
    public static final int ladder_guide_topic_2 = 0x7f0d01c9;
    public static final int ladder_guide_topic_3 = 0x7f0d01ca;
    public static final int ladder_guide_vs = 0x7f0d01c7;
    public static final int ladder_guide_yellow_ball = 0x7f0d01c1;
    public static final int last_content_layout = 0x7f0d0046;
    public static final int later_btn = 0x7f0d0024;
    public static final int limei_layout = 0x7f0d01ac;
    public static final int limei_name = 0x7f0d01ad;
    public static final int limei_take_num = 0x7f0d01ae;
    public static final int limei_text_layout = 0x7f0d01af;
    public static final int load_progressbar = 0x7f0d00e9;
    public static final int log_image = 0x7f0d01e0;
    public static final int login_360_btn = 0x7f0d01e5;
    public static final int login_other_btn = 0x7f0d01e4;
    public static final int login_qq_btn = 0x7f0d01e7;
    public static final int login_register_btn = 0x7f0d01e3;
    public static final int login_renren_btn = 0x7f0d01e2;
    public static final int login_weibo_btn = 0x7f0d01e6;
    public static final int lv_topic_tree = 0x7f0d02ab;
    /**
     * mainView and webView take 0x7f0d000b and 0x7f0d000c, immediately after ad_dialog_close_btn
     * (0x7f0d000a). main_layout (0x7f0d0260) and web_view_default_bg (0x7f0d0264) are unrelated
     * fields despite the similar names.
     */
    public static final int mainView = 0x7f0d000b;
    public static final int main_layout = 0x7f0d0260;
    public static final int menu_list_item = 0x7f0d0274;
    public static final int menu_text = 0x7f0d0275;
    public static final int message_edit = 0x7f0d0013;
    public static final int middlle_parallegoram = 0x7f0d0196;
    public static final int money_layout = 0x7f0d029d;
    /**
     * music, sound and vibrate each have a _name value one below the matching _btn: music
     * 0x7f0d0171/0172, sound 0x7f0d0173/0174, vibrate 0x7f0d0175/0176. private_name and
     * private_btn continue the pattern at 0x7f0d0177/0178.
     */
    public static final int music_btn = 0x7f0d0172;
    public static final int music_name = 0x7f0d0171;
    public static final int my_info = 0x7f0d00ed;
    public static final int my_text_info = 0x7f0d019d;
    public static final int my_topic_info = 0x7f0d01d9;
    public static final int name = 0x7f0d0027;
    public static final int name_time = 0x7f0d004b;
    /**
     * new_home_ad_webview_layout, new_home_ad_webview and new_home_ad_webview_close are
     * 0x7f0d0212, 0x7f0d0213 and 0x7f0d0214, so the layout value is the lowest and the close
     * control the highest.
     */
    public static final int new_home_ad_webview = 0x7f0d0213;
    public static final int new_home_ad_webview_close = 0x7f0d0214;
    public static final int new_home_ad_webview_layout = 0x7f0d0212;
    public static final int new_home_all_topics_list = 0x7f0d020e;
    public static final int new_home_carousel_activity_area = 0x7f0d0211;
    /**
     * Three new_home_carousel_activity names (close, dot_container, pager) sit at 0x7f0d0018 to
     * 0x7f0d001a, far below the rest of new_home, which starts at new_home_title_and_panel
     * (0x7f0d01e9). new_home_carousel_activity_area itself is 0x7f0d0211.
     */
    public static final int new_home_carousel_activity_close = 0x7f0d0019;
    public static final int new_home_carousel_activity_dot_container = 0x7f0d001a;
    public static final int new_home_carousel_activity_pager = 0x7f0d0018;
    public static final int new_home_challenge = 0x7f0d01f3;
    public static final int new_home_chat = 0x7f0d01f6;
    public static final int new_home_contribute = 0x7f0d01f0;
    public static final int new_home_footer_contribute = 0x7f0d0210;
    public static final int new_home_guide_mask = 0x7f0d020f;
    public static final int new_home_head = 0x7f0d0208;
    public static final int new_home_head_area = 0x7f0d0207;
    public static final int new_home_hot_topics = 0x7f0d021b;
    public static final int new_home_ladder_area = 0x7f0d0215;
    public static final int new_home_ladder_enter = 0x7f0d0218;
    public static final int new_home_ladder_level = 0x7f0d0216;
    public static final int new_home_ladder_rank = 0x7f0d0219;
    public static final int new_home_name = 0x7f0d020c;
    /**
     * Several home panel entries form three consecutive values: the entry, its _icon, and a
     * message marker. Examples are achievement 0x7f0d01ed/01ee/01ef, contribute
     * 0x7f0d01f0/01f1/01f2, challenge 0x7f0d01f3/01f4 with the push message at 0x7f0d01f5, and
     * chat 0x7f0d01f6/01f7/01f8.
     */
    public static final int new_home_new_achievement_message = 0x7f0d01ef;
    public static final int new_home_new_chat_message = 0x7f0d01f8;
    public static final int new_home_new_contribute_message = 0x7f0d01f2;
    public static final int new_home_new_push_message = 0x7f0d01f5;
    public static final int new_home_other = 0x7f0d0204;
    public static final int new_home_other_message = 0x7f0d0206;
    public static final int new_home_panel_achievement = 0x7f0d01ed;
    public static final int new_home_panel_achievement_icon = 0x7f0d01ee;
    public static final int new_home_panel_area = 0x7f0d01ea;
    public static final int new_home_panel_btn = 0x7f0d0209;
    public static final int new_home_panel_btn_img = 0x7f0d020a;
    public static final int new_home_panel_challenge_icon = 0x7f0d01f4;
    public static final int new_home_panel_chat_icon = 0x7f0d01f7;
    public static final int new_home_panel_contribute_icon = 0x7f0d01f1;
    public static final int new_home_panel_friend = 0x7f0d01eb;
    public static final int new_home_panel_friend_icon = 0x7f0d01ec;
    public static final int new_home_panel_new_message = 0x7f0d020b;
    public static final int new_home_panel_other_icon = 0x7f0d0205;
    public static final int new_home_panel_public_notice_icon = 0x7f0d0200;
    public static final int new_home_panel_setting = 0x7f0d0202;
    public static final int new_home_panel_setting_icon = 0x7f0d0203;
    public static final int new_home_panel_store_icon = 0x7f0d01fd;
    public static final int new_home_panel_task = 0x7f0d01f9;
    public static final int new_home_panel_task_icon = 0x7f0d01fa;
    public static final int new_home_public_notice = 0x7f0d01ff;
    /**
     * The trailing underscore is part of this identifier, so every reference must include it. Its
     * value, 0x7f0d0201, follows new_home_panel_public_notice_icon (0x7f0d0200).
     */
    public static final int new_home_public_notice_message_ = 0x7f0d0201;
    /**
     * new_home_pull_down_refresh (0x7f0d020d) is one of several pull-down fields. Others are
     * challenge_pull_down_refresh, contribution_pull_down_refresh,
     * game_achievement_pull_down_refresh and rank_pull_down_refresh, each with its own value.
     */
    public static final int new_home_pull_down_refresh = 0x7f0d020d;
    public static final int new_home_recent_update = 0x7f0d021a;
    /**
     * new_home_recently_play, _topics_list and _has_more are 0x7f0d0220, 0x7f0d0221 and
     * 0x7f0d0222. has_more is listed second but holds the highest value.
     */
    public static final int new_home_recently_play = 0x7f0d0220;
    public static final int new_home_recently_play_has_more = 0x7f0d0222;
    public static final int new_home_recently_play_topics_list = 0x7f0d0221;
    public static final int new_home_recommend_topic = 0x7f0d021c;
    public static final int new_home_recommend_topics_list = 0x7f0d021d;
    public static final int new_home_star_container = 0x7f0d0217;
    public static final int new_home_store = 0x7f0d01fc;
    public static final int new_home_store_message = 0x7f0d01fe;
    public static final int new_home_title_and_panel = 0x7f0d01e9;
    public static final int new_home_xiaomo_recommend = 0x7f0d021e;
    public static final int new_home_xiaomo_recommend_carousel = 0x7f0d021f;
    /**
     * new_task_head (0x7f0d029c) through task_item_status (0x7f0d02a7) form one run that also
     * takes money_layout, user_money_inof, free_money, rounting_task, new_user_task and
     * item_button. It ends just before back_container at 0x7f0d02a8.
     */
    public static final int new_task_head = 0x7f0d029c;
    public static final int new_user_task = 0x7f0d02a1;
    public static final int no_challenge_tv = 0x7f0d001d;
    public static final int no_contribution_tv = 0x7f0d0059;
    /**
     * ok_btn (0x7f0d0276) is distinct from confirm_btn (0x7f0d006d), achievement_obtain_ok_btn
     * (0x7f0d0004), quizup_dialog_ok_btn (0x7f0d0273) and unlock_ladder_ok_btn (0x7f0d02b8).
     */
    public static final int ok_btn = 0x7f0d0276;
    public static final int opponent_info = 0x7f0d00ee;
    public static final int opponent_text_info = 0x7f0d01a4;
    public static final int opponent_topic_info = 0x7f0d01da;
    public static final int option_correct = 0x7f0d0062;
    /**
     * option_img_correct and option_img_wrong_1 to _3 occupy 0x7f0d0069 to 0x7f0d006c. They follow
     * options_layout (0x7f0d0068) and mirror the text option set at 0x7f0d0062 to 0x7f0d0065.
     */
    public static final int option_img_correct = 0x7f0d0069;
    public static final int option_img_wrong_1 = 0x7f0d006a;
    public static final int option_img_wrong_2 = 0x7f0d006b;
    public static final int option_img_wrong_3 = 0x7f0d006c;
    public static final int option_wrong_1 = 0x7f0d0063;
    public static final int option_wrong_2 = 0x7f0d0064;
    public static final int option_wrong_3 = 0x7f0d0065;
    public static final int options_layout = 0x7f0d0068;
    public static final int options_list = 0x7f0d00dc;
    public static final int private_btn = 0x7f0d0178;
    public static final int private_name = 0x7f0d0177;
    public static final int private_ntoe = 0x7f0d0179;
    public static final int profile_add_friend = 0x7f0d0236;
    public static final int profile_add_friend_mask = 0x7f0d0258;
    public static final int profile_edit = 0x7f0d0235;
    /**
     * Each profile game label is two below its _num: times 0x7f0d0250 to 0x7f0d0252, score
     * 0x7f0d0251 to 0x7f0d0253, time 0x7f0d0254 to 0x7f0d0256. profile_game_times is numbered
     * below profile_game_score even though it is listed after it.
     */
    public static final int profile_game_score = 0x7f0d0251;
    public static final int profile_game_score_num = 0x7f0d0253;
    public static final int profile_game_time = 0x7f0d0254;
    public static final int profile_game_time_num = 0x7f0d0256;
    public static final int profile_game_times = 0x7f0d0250;
    public static final int profile_game_times_num = 0x7f0d0252;
    public static final int profile_head = 0x7f0d0229;
    public static final int profile_header_center = 0x7f0d0228;
    /**
     * profile_level (0x7f0d023e), profile_ladder_times (0x7f0d023f), profile_level_num
     * (0x7f0d0240), profile_ratio_layout (0x7f0d0241), profile_ladder_ratio (0x7f0d0242) and its
     * _symbol (0x7f0d0243) are consecutive, interleaving level and ladder names.
     */
    public static final int profile_ladder_ratio = 0x7f0d0242;
    public static final int profile_ladder_ratio_symbol = 0x7f0d0243;
    public static final int profile_ladder_times = 0x7f0d023f;
    public static final int profile_level = 0x7f0d023e;
    public static final int profile_level_num = 0x7f0d0240;
    /**
     * profile_mask (0x7f0d0257) and profile_add_friend_mask (0x7f0d0258) are followed by
     * school_input (0x7f0d0259). That field is separate from profile_school_input (0x7f0d0234)
     * despite the shared words.
     */
    public static final int profile_mask = 0x7f0d0257;
    public static final int profile_name_card_gender_female = 0x7f0d0231;
    public static final int profile_name_card_gender_male = 0x7f0d0230;
    public static final int profile_name_card_gender_select = 0x7f0d022f;
    public static final int profile_name_input = 0x7f0d022a;
    public static final int profile_ratio_draw = 0x7f0d0249;
    public static final int profile_ratio_draw_all = 0x7f0d0245;
    public static final int profile_ratio_draw_num = 0x7f0d024a;
    public static final int profile_ratio_draw_text = 0x7f0d024b;
    public static final int profile_ratio_fail = 0x7f0d024d;
    public static final int profile_ratio_fail_all = 0x7f0d024c;
    public static final int profile_ratio_fail_num = 0x7f0d024f;
    public static final int profile_ratio_layout = 0x7f0d0241;
    public static final int profile_ratio_success = 0x7f0d0246;
    public static final int profile_ratio_success_all = 0x7f0d0244;
    public static final int profile_ratio_success_num = 0x7f0d0248;
    public static final int profile_school_input = 0x7f0d0234;
    public static final int profile_star = 0x7f0d0237;
    public static final int profile_time_layout = 0x7f0d0255;
    public static final int profile_title_input = 0x7f0d0232;
    public static final int profile_user_gender = 0x7f0d0239;
    public static final int profile_user_id = 0x7f0d023a;
    public static final int profile_user_money = 0x7f0d023d;
    public static final int profile_user_name = 0x7f0d0238;
    public static final int profile_user_school = 0x7f0d023c;
    public static final int profile_user_title = 0x7f0d023b;
    public static final int progress = 0x7f0d018b;
    /**
     * The prop names run prop_views 0x7f0d00de, then the gold trio at 0x7f0d00e0 to 0x7f0d00e2,
     * then prop_2 at 0x7f0d00e3 to 0x7f0d00e5, then prop_1 at 0x7f0d00e6 to 0x7f0d00e8. prop_2 is
     * numbered below prop_1, and gaming_moon takes 0x7f0d00df.
     */
    public static final int prop_1_btnview = 0x7f0d00e7;
    public static final int prop_1_text = 0x7f0d00e8;
    public static final int prop_1_view = 0x7f0d00e6;
    public static final int prop_2_btnview = 0x7f0d00e4;
    public static final int prop_2_text = 0x7f0d00e5;
    public static final int prop_2_view = 0x7f0d00e3;
    public static final int prop_gold_imageview = 0x7f0d00e1;
    public static final int prop_gold_text = 0x7f0d00e2;
    public static final int prop_gold_view = 0x7f0d00e0;
    public static final int prop_views = 0x7f0d00de;
    /**
     * public_notice_title_bar (0x7f0d0261) through public_notice_button (0x7f0d0269) form one run.
     * It includes web_view_default_bg at 0x7f0d0264, and it holds two separate web views:
     * activity_webview at 0x7f0d0263 and webview at 0x7f0d0267.
     */
    public static final int public_notice_activity_bar = 0x7f0d0265;
    public static final int public_notice_activity_webview = 0x7f0d0263;
    public static final int public_notice_bar = 0x7f0d0268;
    public static final int public_notice_button = 0x7f0d0269;
    public static final int public_notice_text = 0x7f0d0266;
    public static final int public_notice_title_bar = 0x7f0d0261;
    public static final int public_notice_webview = 0x7f0d0267;
    public static final int public_notice_webview_container = 0x7f0d0262;
    public static final int pullDownView1 = 0x7f0d00b7;
    /**
     * The four pull_to_refresh names fill 0x7f0d026a to 0x7f0d026d: head, loading, loading_left,
     * loading_right.
     */
    public static final int pull_to_refresh_head = 0x7f0d026a;
    public static final int pull_to_refresh_loading = 0x7f0d026b;
    public static final int pull_to_refresh_loading_left = 0x7f0d026c;
    public static final int pull_to_refresh_loading_right = 0x7f0d026d;
    public static final int qq_btn = 0x7f0d017f;
    /**
     * question_commit (0x7f0d0080) ends the editor run and is directly followed by clock_bg, time
     * and challenge_state at 0x7f0d0081 to 0x7f0d0083.
     */
    public static final int question_commit = 0x7f0d0080;
    public static final int question_description = 0x7f0d007a;
    public static final int question_description_count = 0x7f0d007b;
    public static final int question_image = 0x7f0d0067;
    public static final int question_layout = 0x7f0d0079;
    public static final int question_topic_one_layout = 0x7f0d006f;
    public static final int question_topic_two_layout = 0x7f0d0072;
    /**
     * The quizup_dialog names hold 0x7f0d0270 to 0x7f0d0273 in the order list_view, cancel_btn,
     * btn_divider, ok_btn. Their listing order differs from this.
     */
    public static final int quizup_dialog_btn_divider = 0x7f0d0272;
    public static final int quizup_dialog_cancel_btn = 0x7f0d0271;
    public static final int quizup_dialog_list_view = 0x7f0d0270;
    public static final int quizup_dialog_ok_btn = 0x7f0d0273;
    public static final int rank_pull_down_refresh = 0x7f0d0101;
    public static final int real_item_root = 0x7f0d01db;
    public static final int reject = 0x7f0d0085;
    public static final int reject_btn = 0x7f0d0025;
    public static final int renren_add_emotion_button_item = 0x7f0d02be;
    public static final int renren_btn = 0x7f0d017b;
    public static final int renren_dialog_content_layout = 0x7f0d026e;
    public static final int renren_dialog_message_view = 0x7f0d026f;
    public static final int renren_name = 0x7f0d017a;
    public static final int root_view = 0x7f0d001c;
    public static final int rounting_task = 0x7f0d02a0;
    public static final int school_input = 0x7f0d0259;
    public static final int school_list = 0x7f0d025c;
    public static final int school_search = 0x7f0d025a;
    public static final int scrollview = 0x7f0d0078;
    public static final int select_pay_method_item_ico = 0x7f0d027e;
    public static final int select_pay_method_item_text = 0x7f0d027f;
    public static final int selected_emotion_view = 0x7f0d02c9;
    public static final int send = 0x7f0d0047;
    public static final int send_button = 0x7f0d0015;
    public static final int session_list_view = 0x7f0d003d;
    public static final int session_no_icon = 0x7f0d003f;
    public static final int session_no_session_view = 0x7f0d003e;
    public static final int setting_title_bar = 0x7f0d0170;
    public static final int setting_version_detected_new = 0x7f0d0186;
    public static final int share_btn = 0x7f0d00fc;
    /**
     * share_cancel (0x7f0d027d) and share_dialog_cancel (0x7f0d0287) are two separate cancel
     * fields. The first closes the share_* run from 0x7f0d0278, and the second is the last of the
     * eight share_dialog values starting at 0x7f0d0280.
     */
    public static final int share_cancel = 0x7f0d027d;
    public static final int share_close = 0x7f0d0278;
    public static final int share_description = 0x7f0d027a;
    public static final int share_dialog_cancel = 0x7f0d0287;
    public static final int share_dialog_pengyouquan = 0x7f0d0282;
    public static final int share_dialog_qq_friend = 0x7f0d0285;
    public static final int share_dialog_qzone = 0x7f0d0284;
    public static final int share_dialog_renren_friend = 0x7f0d0281;
    public static final int share_dialog_renren_web = 0x7f0d0280;
    public static final int share_dialog_weibo = 0x7f0d0286;
    public static final int share_dialog_wx_friend = 0x7f0d0283;
    public static final int share_head = 0x7f0d0279;
    public static final int share_renn_text = 0x7f0d0277;
    public static final int share_send = 0x7f0d027c;
    public static final int share_thumbImg = 0x7f0d027b;
    public static final int shot_view = 0x7f0d00d8;
    public static final int show_toast = 0x7f0d02c5;
    public static final int sinablog_btn = 0x7f0d017d;
    public static final int sinablog_name = 0x7f0d017c;
    public static final int skip_view = 0x7f0d01de;
    public static final int sound_btn = 0x7f0d0174;
    public static final int sound_name = 0x7f0d0173;
    public static final int splash_container = 0x7f0d01dd;
    public static final int splash_holder = 0x7f0d01df;
    /**
     * The left and right goods slots mirror each other four values apart: item_layout
     * 0x7f0d0293/0297, item_title 0294/0298, item_but 0295/0299 and icon 0296/029a. Adding a field
     * to one side without the other would break that spacing.
     */
    public static final int store_goods_icon_left = 0x7f0d0296;
    public static final int store_goods_icon_right = 0x7f0d029a;
    public static final int store_goods_item_but_left = 0x7f0d0295;
    public static final int store_goods_item_but_right = 0x7f0d0299;
    public static final int store_goods_item_layout_left = 0x7f0d0293;
    public static final int store_goods_item_layout_right = 0x7f0d0297;
    public static final int store_goods_item_title_left = 0x7f0d0294;
    public static final int store_goods_item_title_right = 0x7f0d0298;
    /**
     * The store block starts at store_title_bar (0x7f0d0288) and runs through
     * store_goods_main_layout (0x7f0d0292) before the left/right slots. store_more_free_coin
     * (0x7f0d028b) and its _mask (0x7f0d0290) are five values apart.
     */
    public static final int store_goods_listview = 0x7f0d028d;
    public static final int store_goods_main_layout = 0x7f0d0292;
    public static final int store_guide_mask = 0x7f0d028f;
    public static final int store_load_progressbar = 0x7f0d028e;
    public static final int store_more_free_coin = 0x7f0d028b;
    public static final int store_more_free_coin_mask = 0x7f0d0290;
    public static final int store_my_total_golds = 0x7f0d028a;
    public static final int store_shelf = 0x7f0d0291;
    public static final int store_time_compute = 0x7f0d028c;
    public static final int store_title_bar = 0x7f0d0288;
    public static final int store_view_container = 0x7f0d0289;
    public static final int switch_point = 0x7f0d02c6;
    public static final int task_info = 0x7f0d02a3;
    public static final int task_item_status = 0x7f0d02a7;
    public static final int task_list = 0x7f0d02a2;
    public static final int task_money_info = 0x7f0d02a4;
    public static final int task_progress = 0x7f0d02a6;
    public static final int task_top_title_bar = 0x7f0d029b;
    public static final int task_version_detected_new = 0x7f0d01fb;
    public static final int time = 0x7f0d0082;
    public static final int title_list = 0x7f0d0233;
    public static final int title_name = 0x7f0d025e;
    public static final int top_ladder = 0x7f0d0194;
    /**
     * top_title_bar (0x7f0d00ad) is a separate field from the many prefixed title bars, such as
     * challenge_record_top_title_bar, contribution_top_title_bar, task_top_title_bar and
     * topic_tree_top_title_bar.
     */
    public static final int top_title_bar = 0x7f0d00ad;
    public static final int topic = 0x7f0d0028;
    public static final int topic_detail = 0x7f0d02b3;
    /**
     * topic_frame (0x7f0d02af) and topic_detail (0x7f0d02b3) belong to the topic tree run
     * 0x7f0d02a9 to 0x7f0d02b6. That run mixes topic_tree_ names, topictree_ names written without
     * the underscore, and lv_topic_tree, each used exactly as spelled.
     */
    public static final int topic_frame = 0x7f0d02af;
    public static final int topic_one = 0x7f0d0071;
    public static final int topic_one_hint = 0x7f0d0070;
    public static final int topic_tree_item_label = 0x7f0d02b2;
    public static final int topic_tree_top_title_bar = 0x7f0d02a9;
    public static final int topic_two = 0x7f0d0074;
    public static final int topic_two_hint = 0x7f0d0073;
    public static final int topic_tx = 0x7f0d0022;
    /**
     * topic_view_0 to topic_view_6 are 0x7f0d01d0 plus the digit in the name, so topic_view_3 is
     * 0x7f0d01d3. This arithmetic holds only for these seven as written. Referring to them by name
     * keeps callers correct if a value changes.
     */
    public static final int topic_view_0 = 0x7f0d01d0;
    public static final int topic_view_1 = 0x7f0d01d1;
    public static final int topic_view_2 = 0x7f0d01d2;
    public static final int topic_view_3 = 0x7f0d01d3;
    public static final int topic_view_4 = 0x7f0d01d4;
    public static final int topic_view_5 = 0x7f0d01d5;
    public static final int topic_view_6 = 0x7f0d01d6;
    public static final int topics_views = 0x7f0d01cf;
    public static final int topictree_alltopic_text = 0x7f0d02aa;
    public static final int topictree_challenge_friends = 0x7f0d02b5;
    public static final int topictree_item_arrow = 0x7f0d02b1;
    public static final int topictree_level_or_lock = 0x7f0d02ae;
    public static final int topictree_random_match = 0x7f0d02b4;
    public static final int topictree_ranking = 0x7f0d02b6;
    public static final int topictree_topic_icon = 0x7f0d02ad;
    public static final int topictree_topic_item = 0x7f0d02ac;
    public static final int topictree_topic_name = 0x7f0d02b0;
    /**
     * tvTextToast (0x7f0d01e8) sits between debug_text territory and new_home_title_and_panel
     * (0x7f0d01e9). Its camel-case name must be used exactly.
     */
    public static final int tvTextToast = 0x7f0d01e8;
    public static final int tv_current_version = 0x7f0d016f;
    public static final int tv_dot_container = 0x7f0d018f;
    public static final int tv_error_message = 0x7f0d0197;
    public static final int tv_header_center = 0x7f0d00c0;
    public static final int tv_http_server = 0x7f0d009f;
    public static final int tv_level = 0x7f0d00f6;
    public static final int tv_option = 0x7f0d00ea;
    public static final int tv_question_title = 0x7f0d00db;
    public static final int tv_servername = 0x7f0d009d;
    public static final int tv_source_contributer = 0x7f0d00da;
    public static final int tv_source_topic = 0x7f0d00d9;
    public static final int tv_talk_server = 0x7f0d00a0;
    public static final int tv_title = 0x7f0d00f7;
    public static final int tv_title_or_score = 0x7f0d00f8;
    public static final int tv_tmp_score = 0x7f0d00fa;
    public static final int tv_topic_name = 0x7f0d01d8;
    /**
     * tv_usertitle, tv_userlevel, tv_user_ladder_level and tv_dot_container hold 0x7f0d018c to
     * 0x7f0d018f, directly after progress (0x7f0d018b). Only the ladder form has an underscore
     * after user.
     */
    public static final int tv_user_ladder_level = 0x7f0d018e;
    public static final int tv_userlevel = 0x7f0d018d;
    public static final int tv_username = 0x7f0d00f5;
    public static final int tv_usertitle = 0x7f0d018c;
    public static final int unlock_ladder_message = 0x7f0d02b7;
    public static final int unlock_ladder_ok_btn = 0x7f0d02b8;
    public static final int user_money_inof = 0x7f0d029e;
    public static final int vibrate_btn = 0x7f0d0176;
    public static final int vibrate_name = 0x7f0d0175;
    public static final int viewPage_layout = 0x7f0d02c1;
    public static final int viewPager = 0x7f0d02c2;
    public static final int viewPagerCommon = 0x7f0d02c3;
    public static final int viewPagerGif = 0x7f0d02c4;
    public static final int waiting_background = 0x7f0d0198;
    /**
     * The myself and opponent sides follow the same order: container, head, female, male. Myself
     * uses 0x7f0d0199 to 0x7f0d019c. Opponent uses 0x7f0d019f to 0x7f0d01a3, with
     * head_opponent_wenhao inserted at 0x7f0d01a0. my_text_info and count_down fill the two values
     * between the sides.
     */
    public static final int waiting_female_myself = 0x7f0d019b;
    public static final int waiting_female_opponent = 0x7f0d01a2;
    public static final int waiting_for_question = 0x7f0d01d7;
    public static final int waiting_head_myself = 0x7f0d019a;
    public static final int waiting_head_myself_container = 0x7f0d0199;
    public static final int waiting_head_opponent = 0x7f0d01a1;
    public static final int waiting_head_opponent_container = 0x7f0d019f;
    public static final int waiting_head_opponent_wenhao = 0x7f0d01a0;
    public static final int waiting_male_myself = 0x7f0d019c;
    public static final int waiting_male_opponent = 0x7f0d01a3;
    /**
     * waiting_triangle (0x7f0d0193) falls between bottom_ladder (0x7f0d0192) and top_ladder
     * (0x7f0d0194). waiting_view is 0x7f0d0190 and waiting_background is 0x7f0d0198, so the
     * waiting_ names are spread through this run rather than grouped.
     */
    public static final int waiting_triangle = 0x7f0d0193;
    public static final int waiting_view = 0x7f0d0190;
    public static final int webView = 0x7f0d000c;
    public static final int web_view_default_bg = 0x7f0d0264;
    public static final int wrong_answer_description1 = 0x7f0d007d;
    public static final int wrong_answer_description2 = 0x7f0d007e;
    public static final int wrong_answer_description3 = 0x7f0d007f;
    /**
     * xiaomo_carousel_pager (0x7f0d02cf) and xiaomo_carousel_dot_container (0x7f0d02d0) hold the
     * largest values listed. new_home_xiaomo_recommend_carousel (0x7f0d021f) is a separate field
     * in the home block.
     */
    public static final int xiaomo_carousel_dot_container = 0x7f0d02d0;
    public static final int xiaomo_carousel_pager = 0x7f0d02cf;
    public static final int youmeng_take_note = 0x7f0d01aa;
    public static final int youmeng_take_num = 0x7f0d01a9;
    public static final int youmeng_text_layout = 0x7f0d01ab;
}

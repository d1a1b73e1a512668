/*
 * Holds the int IDs of layout resources, one per layout, for APIs such as Activity.setContentView
 * and LayoutInflater.inflate, which build the view tree the layout describes. All 120 constants
 * have type byte 0x03, and their entries rise by one per line from 0x0000 to 0x0077 in
 * alphabetical order of the names, so any constant's entry equals its position in the list counted
 * from zero.
 */
package com.meltavex.rrquiz;

public final class R$layout {

    /**
     * Example: achievement_obtain_dialog is first, so its entry is 0x0000 and its ID 0x7F030000.
     */
    public static final int achievement_obtain_dialog = 0x7F030000;
    public static final int ad_dialog = 0x7F030001;
    public static final int alipay_h5_main = 0x7F030002;
    /**
     * c_chat_activity (0x0003) sorts among names starting with c, apart from the chat_ group that
     * follows at 0x0009 to 0x0012.
     */
    public static final int c_chat_activity = 0x7F030003;
    public static final int carousel_activity = 0x7F030004;
    /**
     * challenge and its three challenge_ layouts take 0x0005 to 0x0008, the bare name sorting
     * first.
     */
    public static final int challenge = 0x7F030005;
    public static final int challenge_item_title = 0x7F030006;
    public static final int challenge_push_dialog = 0x7F030007;
    public static final int challenge_record_item = 0x7F030008;
    /**
     * chat_item_from_view through chat_view_to form a contiguous block of ten entries, 0x0009 to
     * 0x0012.
     */
    public static final int chat_item_from_view = 0x7F030009;
    public static final int chat_item_softmessage_view = 0x7F03000A;
    public static final int chat_item_text_from_view = 0x7F03000B;
    public static final int chat_item_text_to_view = 0x7F03000C;
    public static final int chat_item_to_view = 0x7F03000D;
    public static final int chat_publisher_layout = 0x7F03000E;
    public static final int chat_session = 0x7F03000F;
    public static final int chat_session_list_item = 0x7F030010;
    public static final int chat_view_from = 0x7F030011;
    public static final int chat_view_to = 0x7F030012;
    public static final int common_web_view = 0x7F030013;
    /**
     * The four contribution layouts hold 0x0014 to 0x0017; current_contribution_item sorts later,
     * at 0x001B, with the other current_ names.
     */
    public static final int contribution = 0x7F030014;
    public static final int contribution_details = 0x7F030015;
    public static final int contribution_error_dialog = 0x7F030016;
    public static final int contribution_question = 0x7F030017;
    public static final int countdown = 0x7F030018;
    public static final int current_challenge_item_myself = 0x7F030019;
    public static final int current_challenge_item_otherselves = 0x7F03001A;
    public static final int current_contribution_item = 0x7F03001B;
    /**
     * The five debug_ layouts hold entries 0x001C to 0x0020.
     */
    public static final int debug_custom_view = 0x7F03001C;
    public static final int debug_info_list_item_view = 0x7F03001D;
    public static final int debug_layout = 0x7F03001E;
    public static final int debug_server_item = 0x7F03001F;
    public static final int debug_tool_view = 0x7F030020;
    public static final int dialog_activity = 0x7F030021;
    public static final int emotion = 0x7F030022;
    public static final int emotion_item = 0x7F030023;
    public static final int feedback_question = 0x7F030024;
    public static final int friend_add = 0x7F030025;
    public static final int friend_mask = 0x7F030026;
    /**
     * friendlist and its six friendlist_ variants take 0x0027 to 0x002D; the bare name sorts first
     * because it is a prefix of the others.
     */
    public static final int friendlist = 0x7F030027;
    public static final int friendlist_binding = 0x7F030028;
    public static final int friendlist_hasnofriends = 0x7F030029;
    public static final int friendlist_header = 0x7F03002A;
    public static final int friendlist_item = 0x7F03002B;
    public static final int friendlist_loadmore = 0x7F03002C;
    public static final int friendlist_searchbar = 0x7F03002D;
    /**
     * The game_ layouts span 0x002E to 0x0043, 22 entries, the largest block in the class.
     */
    public static final int game_achievement = 0x7F03002E;
    public static final int game_achievement_item = 0x7F03002F;
    public static final int game_gaming = 0x7F030030;
    public static final int game_gaming_option = 0x7F030031;
    public static final int game_header = 0x7F030032;
    public static final int game_header_userinfo = 0x7F030033;
    public static final int game_rank = 0x7F030034;
    public static final int game_rank_item = 0x7F030035;
    /**
     * game_result and its seven game_result_ variants occupy 0x0036 to 0x003D.
     */
    public static final int game_result = 0x7F030036;
    public static final int game_result_achievement_hint = 0x7F030037;
    public static final int game_result_bottom_button_area = 0x7F030038;
    public static final int game_result_ladder = 0x7F030039;
    public static final int game_result_ladder_button_area = 0x7F03003A;
    public static final int game_result_score_item = 0x7F03003B;
    public static final int game_result_topic = 0x7F03003C;
    public static final int game_result_topic_button_area = 0x7F03003D;
    public static final int game_rules = 0x7F03003E;
    public static final int game_setting = 0x7F03003F;
    public static final int game_user_text_info_view = 0x7F030040;
    public static final int game_waiting = 0x7F030041;
    public static final int game_waiting_background = 0x7F030042;
    public static final int game_waiting_view = 0x7F030043;
    /**
     * gaming_load_progressbar (0x0044) and load_progressbar (0x004F) are distinct entries and can
     * inflate different views.
     */
    public static final int gaming_load_progressbar = 0x7F030044;
    public static final int get_free_gold_coin = 0x7F030045;
    public static final int get_free_gold_coin_dialog = 0x7F030046;
    public static final int gifpopwindow = 0x7F030047;
    public static final int guide_item = 0x7F030048;
    public static final int guide_new_user = 0x7F030049;
    /**
     * The four ladder_ layouts hold 0x004A to 0x004D.
     */
    public static final int ladder_guide = 0x7F03004A;
    public static final int ladder_topics = 0x7F03004B;
    public static final int ladder_topics_item = 0x7F03004C;
    public static final int ladder_topics_item_wrapper = 0x7F03004D;
    public static final int launcher = 0x7F03004E;
    public static final int load_progressbar = 0x7F03004F;
    public static final int login = 0x7F030050;
    public static final int login_other = 0x7F030051;
    public static final int net_error_toast = 0x7F030052;
    /**
     * new_home with its footer and header variants takes 0x0053 to 0x0055.
     */
    public static final int new_home = 0x7F030053;
    public static final int new_home_footer = 0x7F030054;
    public static final int new_home_header = 0x7F030055;
    public static final int product_about = 0x7F030056;
    /**
     * The seven profile_ layouts run 0x0057 to 0x005D.
     */
    public static final int profile_input_info = 0x7F030057;
    public static final int profile_name_card_edit = 0x7F030058;
    public static final int profile_person_homepage = 0x7F030059;
    public static final int profile_select_college = 0x7F03005A;
    public static final int profile_select_college_item = 0x7F03005B;
    public static final int profile_select_title_item = 0x7F03005C;
    public static final int profile_user_title_item = 0x7F03005D;
    public static final int progressdialog = 0x7F03005E;
    public static final int public_notice_activity = 0x7F03005F;
    public static final int public_notice_dialog = 0x7F030060;
    public static final int pull_to_refresh = 0x7F030061;
    public static final int quizup_dialog_layout = 0x7F030062;
    public static final int quizup_dialog_list_item = 0x7F030063;
    public static final int reject_challenge_dialog = 0x7F030064;
    /**
     * renn_share_dialog (0x0065) and share_dialog (0x0067) are different layouts with different
     * IDs.
     */
    public static final int renn_share_dialog = 0x7F030065;
    public static final int select_pay_method_dialog_item = 0x7F030066;
    public static final int share_dialog = 0x7F030067;
    public static final int store = 0x7F030068;
    public static final int store_listview_item = 0x7F030069;
    public static final int task_activity_layout = 0x7F03006A;
    public static final int task_child_item = 0x7F03006B;
    public static final int top_title_bar = 0x7F03006C;
    public static final int topic_tree = 0x7F03006D;
    public static final int topic_tree_item = 0x7F03006E;
    public static final int unlock_ladder_dialog = 0x7F03006F;
    /**
     * Names starting with v and a digit, such as this one, sort before the vc_ and viewpage_ names
     * in this list, giving them 0x0070 and 0x0071.
     */
    public static final int v6_0_chat_item_gif_from_view = 0x7F030070;
    public static final int v6_0_chat_item_gif_to_view = 0x7F030071;
    public static final int vc_0_0_1_emotion_grid_item_view = 0x7F030072;
    /**
     * The three viewpage_ layouts take 0x0073 to 0x0075.
     */
    public static final int viewpage_button_layout = 0x7F030073;
    public static final int viewpage_gifitem = 0x7F030074;
    public static final int viewpage_item = 0x7F030075;
    public static final int vw_update_bar = 0x7F030076;
    /**
     * xiaomo_carousel holds 0x0077, the highest entry, so the class has 120 layouts (0x77 + 1).
     */
    public static final int xiaomo_carousel = 0x7F030077;


}
